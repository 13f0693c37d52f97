/*
 * Connects the annotated fields of B_Huandan_OrderDetailsActivity to the views in its layout, and
 * sends clicks on back, call and confirm to onViewClicked. The constructor looks up each id under
 * the source view and fails at once if a required view is missing or has the wrong type. It also
 * keeps the three clickable views so unbind can detach their listeners. unbind nulls every field
 * so the activity no longer holds its views, and it may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class B_Huandan_OrderDetailsActivity_ViewBinding implements Unbinder {
  private B_Huandan_OrderDetailsActivity target;

  /**
   * These three are kept only so unbind can remove the click listeners set in the constructor.
   */
  private View ivBackView;
  private View rlCallView;
  private View btnConfirmView;

  public B_Huandan_OrderDetailsActivity_ViewBinding(
      B_Huandan_OrderDetailsActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  public B_Huandan_OrderDetailsActivity_ViewBinding(final B_Huandan_OrderDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not found under source. The description names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores a click that comes right after another one, so a fast double
    // tap on back reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvLevelDescribe = Utils.findRequiredViewAsType(source, R.id.tv_level_describe, "field 'tvLevelDescribe'", TextView.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
    target.tvRealAuth = Utils.findRequiredViewAsType(source, R.id.tv_realAuth, "field 'tvRealAuth'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvOrderStatus = Utils.findRequiredViewAsType(source, R.id.tvOrderStatus, "field 'tvOrderStatus'", TextView.class);
    // Bound as a plain View with no cast, because the field is declared as View.
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.btnImmediatelyCall = Utils.findRequiredViewAsType(source, R.id.btn_immediately_call, "field 'btnImmediatelyCall'", TextView.class);
    // The call row is bound as a RelativeLayout. Its click dials the text held in
    // btnImmediatelyCall.
    view = Utils.findRequiredView(source, R.id.rl_call, "field 'rlCall' and method 'onViewClicked'");
    target.rlCall = Utils.castView(view, R.id.rl_call, "field 'rlCall'", RelativeLayout.class);
    rlCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llInformation = Utils.findRequiredViewAsType(source, R.id.ll_information, "field 'llInformation'", LinearLayout.class);
    target.tvInstructionsTitle = Utils.findRequiredViewAsType(source, R.id.tv_instructions_title, "field 'tvInstructionsTitle'", TextView.class);
    target.tvInstructions = Utils.findRequiredViewAsType(source, R.id.tv_instructions, "field 'tvInstructions'", TextView.class);
    target.tvWelfare = Utils.findRequiredViewAsType(source, R.id.tv_welfare, "field 'tvWelfare'", TextView.class);
    target.llWelfare = Utils.findRequiredViewAsType(source, R.id.ll_welfare, "field 'llWelfare'", LinearLayout.class);
    // The confirm button's click goes to onViewClicked, which cancels the order, so it gets the
    // same debouncing as back.
    view = Utils.findRequiredView(source, R.id.btn_confirm, "field 'btnConfirm' and method 'onViewClicked'");
    target.btnConfirm = Utils.castView(view, R.id.btn_confirm, "field 'btnConfirm'", Button.class);
    btnConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Bound last, but the activity needs it before its first load, because initSrlCar uses it.
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    B_Huandan_OrderDetailsActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields makes later view access in the activity, such as the srlRefresh null
    // check, see null instead of detached views.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvLevelDescribe = null;
    target.tvServicePoints = null;
    target.tvRealAuth = null;
    target.tvMargin = null;
    target.tvOrderType = null;
    target.tvAddress = null;
    target.tvOrderStatus = null;
    target.view = null;
    target.tvPhone = null;
    target.btnImmediatelyCall = null;
    target.rlCall = null;
    target.llInformation = null;
    target.tvInstructionsTitle = null;
    target.tvInstructions = null;
    target.tvWelfare = null;
    target.llWelfare = null;
    target.btnConfirm = null;
    target.srlRefresh = null;

    // The listeners are removed as well, because each one holds the activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlCallView.setOnClickListener(null);
    rlCallView = null;
    btnConfirmView.setOnClickListener(null);
    btnConfirmView = null;
  }
}
