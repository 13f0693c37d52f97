/*
 * Links KnowledgeBaseActivity's view fields to the layout by id and clears them again. The
 * one-argument constructor looks the views up under the window's decor view, so it needs the
 * content view to be set first. Each findRequiredViewAsType call throws, naming the field, if the
 * id is missing or the view has a different type.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class KnowledgeBaseActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; null marks the bindings as already cleared.
   */
  private KnowledgeBaseActivity target;

  @UiThread
  public KnowledgeBaseActivity_ViewBinding(KnowledgeBaseActivity target) {
    // Uses the whole window as the search root, so every id must be found somewhere in the
    // activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeBaseActivity_ViewBinding(KnowledgeBaseActivity target, View source) {
    this.target = target;

    // The description string is only used in the error message when the view cannot be found or
    // cast.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
    target.ivUnDataPic = Utils.findRequiredViewAsType(source, R.id.ivUnDataPic, "field 'ivUnDataPic'", ImageView.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.tvButton = Utils.findRequiredViewAsType(source, R.id.tvButton, "field 'tvButton'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeBaseActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views; any later use of them after
    // unbind throws a NullPointerException.
    target.tvTitle = null;
    target.etSearch = null;
    target.llSearch = null;
    target.ivUnDataPic = null;
    target.tvMsg = null;
    target.tvButton = null;
    target.llNudate = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
