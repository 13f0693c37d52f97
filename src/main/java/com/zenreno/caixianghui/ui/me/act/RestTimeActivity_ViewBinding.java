/*
 * Connects RestTimeActivity's views. The title and extra text views are only looked up, while the
 * start and end labels also get debouncing click listeners that call onViewClicked. The two
 * clickable views are stored so unbind can detach their listeners after clearing the activity's
 * fields. unbind may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class RestTimeActivity_ViewBinding implements Unbinder {
  private RestTimeActivity target;

  private View viewTvStartTime;

  private View viewTvEndTime;

  public RestTimeActivity_ViewBinding(RestTimeActivity target) {
    // The decor view is the search root, so all four ids must exist in the content layout; a
    // missing one throws.
    this(target, target.getWindow().getDecorView());
  }

  public RestTimeActivity_ViewBinding(final RestTimeActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // tvMore gets no listener here. RestTimeActivity attaches its save handler itself in initView.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_More, "field 'tvMore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvStartTime, "field 'tvStartTime' and method 'onViewClicked'");
    target.tvStartTime = Utils.castView(view, R.id.tvStartTime, "field 'tvStartTime'", TextView.class);
    viewTvStartTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvEndTime, "field 'tvEndTime' and method 'onViewClicked'");
    target.tvEndTime = Utils.castView(view, R.id.tvEndTime, "field 'tvEndTime'", TextView.class);
    viewTvEndTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    RestTimeActivity target = this.target;
    // Rejects a second call, because the first call already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
    target.tvStartTime = null;
    target.tvEndTime = null;

    viewTvStartTime.setOnClickListener(null);
    viewTvStartTime = null;
    viewTvEndTime.setOnClickListener(null);
    viewTvEndTime = null;
  }
}
