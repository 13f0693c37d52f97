/*
 * Connects CustomerDetailActivity's @BindView fields and its @OnClick handler to views found by
 * id, and undoes that in unbind. The constructor looks up each view once, failing if one is
 * missing or of the wrong type, and routes clicks on btnContact to onViewClicked. unbind may run
 * only once: it nulls the activity's view fields and detaches the click listener.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class CustomerDetailActivity_ViewBinding implements Unbinder {
  private CustomerDetailActivity target;

  /**
   * The button is kept so unbind can remove the listener, which holds a reference to the activity.
   */
  private View btnContactView;

  public CustomerDetailActivity_ViewBinding(CustomerDetailActivity target) {
    // Without an explicit root, views are searched in the activity's window decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public CustomerDetailActivity_ViewBinding(final CustomerDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFinancingType = Utils.findRequiredViewAsType(source, R.id.tvFinancingType, "field 'tvFinancingType'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tvAmount, "field 'tvAmount'", TextView.class);
    target.ivConsultantHead = Utils.findRequiredViewAsType(source, R.id.ivConsultantHead, "field 'ivConsultantHead'", RoundImageView.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tvConsultantName, "field 'tvConsultantName'", TextView.class);
    target.rtvAddress = Utils.findRequiredViewAsType(source, R.id.rtvAddress, "field 'rtvAddress'", RoundTextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnContact, "method 'onViewClicked'");
    btnContactView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled, so a double tap triggers onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    CustomerDetailActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFinancingType = null;
    target.tvLine = null;
    target.tvAmount = null;
    target.ivConsultantHead = null;
    target.tvConsultantName = null;
    target.rtvAddress = null;
    target.tvReleaseTime = null;
    target.llContent = null;

    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
