/*
 * ButterKnife view binding for BoutiqueArticleActivity: the constructor finds each of the five
 * annotated views by id in the source view and casts it to its field type, and unbind sets the
 * same fields back to null.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class BoutiqueArticleActivity_ViewBinding implements Unbinder {
  private BoutiqueArticleActivity target;

  @UiThread
  public BoutiqueArticleActivity_ViewBinding(BoutiqueArticleActivity target) {
    // This form uses the window's decor view as the source, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BoutiqueArticleActivity_ViewBinding(BoutiqueArticleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout, and its message names
    // the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BoutiqueArticleActivity target = this.target;
    // unbind is single-use: target is cleared first, so a second call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.tabLayout = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
