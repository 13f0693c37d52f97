/*
 * Copies the report layout's views into a ReportDialog's package-visible fields and sends clicks
 * on the cancel and submit views to its onViewClicked. The constructor looks up each id in the
 * source view and casts it to the field's type. It keeps the two clickable views so unbind can
 * detach their listeners, and unbind clears everything and may run only once.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ReportDialog_ViewBinding implements Unbinder {
  private ReportDialog target;

  private View ivCancelView;

  private View tvSubmitView;

  @UiThread
  public ReportDialog_ViewBinding(ReportDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string is
    // used in that error's message.
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelView = view;
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's debounce
    // resets, so a fast double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Looks up the view and casts it in one step, failing with the given description if the id is
    // missing or the type differs.
    target.ivBeComments = Utils.findRequiredViewAsType(source, R.id.iv_be_comments, "field 'ivBeComments'", ImageView.class);
    target.tvBeComments = Utils.findRequiredViewAsType(source, R.id.tv_be_comments, "field 'tvBeComments'", TextView.class);
    target.llBeComments = Utils.findRequiredViewAsType(source, R.id.ll_be_comments, "field 'llBeComments'", LinearLayout.class);
    target.recyclerViewReport = Utils.findRequiredViewAsType(source, R.id.recyclerView_report, "field 'recyclerViewReport'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportDialog target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views from the dialog object.
    target.ivCancel = null;
    target.ivBeComments = null;
    target.tvBeComments = null;
    target.llBeComments = null;
    target.recyclerViewReport = null;
    target.tvSubmit = null;
    target.tvTitle = null;

    // Detaching the listeners stops the views from calling into the released target.
    ivCancelView.setOnClickListener(null);
    ivCancelView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
  }
}
