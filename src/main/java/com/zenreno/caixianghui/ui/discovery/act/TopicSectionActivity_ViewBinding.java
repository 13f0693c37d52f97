/*
 * Finds the title, list and refresh views of TopicSectionActivity by id under the given root,
 * casts each one to its field's type and stores it on the activity. unbind() nulls these fields
 * once. No click listeners are attached.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class TopicSectionActivity_ViewBinding implements Unbinder {
  private TopicSectionActivity target;

  public TopicSectionActivity_ViewBinding(TopicSectionActivity target) {
    // The one-argument form uses the window's decor view as the search root.
    this(target, target.getWindow().getDecorView());
  }

  public TopicSectionActivity_ViewBinding(TopicSectionActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    TopicSectionActivity target = this.target;
    // A second unbind() throws, because target was cleared by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvList = null;
    target.srlCar = null;
  }
}
