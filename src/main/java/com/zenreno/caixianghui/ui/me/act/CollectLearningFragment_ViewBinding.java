/*
 * Takes the fragment's tab layout, list and refresh views from the given root and stores them in
 * its fields; unbind clears them again. A second unbind throws, because target is already null by
 * then.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class CollectLearningFragment_ViewBinding implements Unbinder {
  private CollectLearningFragment target;

  /**
   * Each lookup fails with an error that names the field if the id is missing from source.
   */
  public CollectLearningFragment_ViewBinding(CollectLearningFragment target, View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    CollectLearningFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
