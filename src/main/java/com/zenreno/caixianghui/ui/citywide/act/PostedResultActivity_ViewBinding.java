/*
 * Wires PostedResultActivity to its layout: it finds the four TextViews by id, stores them in the
 * activity's fields, and routes clicks on tvTo and tvBack to the single onViewClicked, which tells
 * them apart by view id. unbind later undoes all of this.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class PostedResultActivity_ViewBinding implements Unbinder {
  private PostedResultActivity target;

  private View tvToView;

  private View tvBackView;

  /**
   * Uses the window's decor view as the root, so every id is searched for across the whole window.
   */
  public PostedResultActivity_ViewBinding(PostedResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostedResultActivity_ViewBinding(final PostedResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.tvTo, "field 'tvTo' and method 'onViewClicked'");
    target.tvTo = Utils.castView(view, R.id.tvTo, "field 'tvTo'", TextView.class);
    tvToView = view;
    // DebouncingOnClickListener ignores further clicks until the main thread has moved past the
    // current one, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvBack, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tvBack, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvResultMsg = Utils.findRequiredViewAsType(source, R.id.tvResultMsg, "field 'tvResultMsg'", TextView.class);
    target.tvResultEnd = Utils.findRequiredViewAsType(source, R.id.tvResultEnd, "field 'tvResultEnd'", TextView.class);
  }

  @Override
  public void unbind() {
    PostedResultActivity target = this.target;
    // A second unbind throws because the first cleared target; removing the listeners stops the
    // views from calling back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTo = null;
    target.tvBack = null;
    target.tvResultMsg = null;
    target.tvResultEnd = null;

    tvToView.setOnClickListener(null);
    tvToView = null;
    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}
