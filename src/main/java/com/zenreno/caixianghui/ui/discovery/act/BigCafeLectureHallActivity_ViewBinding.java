/*
 * ButterKnife view binding for BigCafeLectureHallActivity: the constructor finds the three
 * annotated views by id in the source view and assigns them to the activity's fields, and unbind
 * clears those fields again.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class BigCafeLectureHallActivity_ViewBinding implements Unbinder {
  private BigCafeLectureHallActivity target;

  @UiThread
  public BigCafeLectureHallActivity_ViewBinding(BigCafeLectureHallActivity target) {
    // This form searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BigCafeLectureHallActivity_ViewBinding(BigCafeLectureHallActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigCafeLectureHallActivity target = this.target;
    // unbind works only once, because target is cleared, and a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
