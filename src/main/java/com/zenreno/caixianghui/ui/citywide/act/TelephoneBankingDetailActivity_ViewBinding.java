/*
 * Connects TelephoneBankingDetailActivity's annotated view fields and its click handler to the
 * inflated layout, and undoes that wiring on unbind. The constructor finds each required view by
 * id and casts it to its field's type. It sends taps on the two scroll arrows, the back icon and
 * the call icon to the activity's single onViewClicked. The four clickable views are kept in
 * fields so unbind can detach their listeners. unbind then nulls every view field and the target,
 * and a second call throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class TelephoneBankingDetailActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null value here marks the bindings as already released.
   */
  private TelephoneBankingDetailActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view. The three fields below
   * serve the same purpose.
   */
  private View view7f0900a3;

  private View view7f0900a4;

  private View view7f0901ca;

  private View view7f0901ce;

  /**
   * Uses the window's decor view as the search root, so ids are found anywhere in the activity's
   * content.
   */
  public TelephoneBankingDetailActivity_ViewBinding(TelephoneBankingDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TelephoneBankingDetailActivity_ViewBinding(final TelephoneBankingDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws, with the given field description in the message, if the id is
    // missing or the view has another type. A layout change therefore fails at bind time rather
    // than on first use.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivGwPic = Utils.findRequiredViewAsType(source, R.id.ivGwPic, "field 'ivGwPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.ivPfIcon = Utils.findRequiredViewAsType(source, R.id.ivPfIcon, "field 'ivPfIcon'", ImageView.class);
    target.tvPfText = Utils.findRequiredViewAsType(source, R.id.tvPfText, "field 'tvPfText'", TextView.class);
    target.ivSmrzIcon = Utils.findRequiredViewAsType(source, R.id.ivSmrzIcon, "field 'ivSmrzIcon'", ImageView.class);
    target.tvSmrzText = Utils.findRequiredViewAsType(source, R.id.tvSmrzText, "field 'tvSmrzText'", TextView.class);
    target.ivBzjIcon = Utils.findRequiredViewAsType(source, R.id.ivBzjIcon, "field 'ivBzjIcon'", ImageView.class);
    target.tvBzjText = Utils.findRequiredViewAsType(source, R.id.tvBzjText, "field 'tvBzjText'", TextView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressIcon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tvAddressText, "field 'tvAddressText'", TextView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tvPhoneText, "field 'tvPhoneText'", TextView.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tvMoreTitle, "field 'tvMoreTitle'", TextView.class);
    // A view that is both a field and a click target is found once, then cast, then given a
    // listener. Its description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft' and method 'onViewClicked'");
    target.btnDetailInfoServerLeft = Utils.castView(view, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft'", ImageView.class);
    view7f0900a3 = view;
    // The debouncing listener drops rapid repeat taps, so one quick double tap does not run
    // onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llDetailInfoServerItem = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_item, "field 'llDetailInfoServerItem'", LinearLayout.class);
    target.svDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.sv_detailInfo_server, "field 'svDetailInfoServer'", HorizontalScrollView.class);
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight' and method 'onViewClicked'");
    target.btnDetailInfoServerRight = Utils.castView(view, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight'", ImageView.class);
    view7f0900a4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.llServiceType = Utils.findRequiredViewAsType(source, R.id.llServiceType, "field 'llServiceType'", LinearLayout.class);
    target.tvLine1 = Utils.findRequiredViewAsType(source, R.id.tv_line1, "field 'tvLine1'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tvJobTitle, "field 'tvJobTitle'", TextView.class);
    // The back and call icons have no field, only the click handler, so just the view reference is
    // kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCall, "method 'onViewClicked'");
    view7f0901ce = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local before nulling it lets the rest of the method still clear the
    // activity's fields. A second call finds target null and throws.
    TelephoneBankingDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the activity's references into the view tree.
    target.tvTitle = null;
    target.ivGwPic = null;
    target.tvName = null;
    target.ivRank = null;
    target.ivPfIcon = null;
    target.tvPfText = null;
    target.ivSmrzIcon = null;
    target.tvSmrzText = null;
    target.ivBzjIcon = null;
    target.tvBzjText = null;
    target.ivAddressIcon = null;
    target.tvAddressText = null;
    target.tvPhoneText = null;
    target.rlDetails = null;
    target.tvMoreTitle = null;
    target.btnDetailInfoServerLeft = null;
    target.llDetailInfoServerItem = null;
    target.svDetailInfoServer = null;
    target.btnDetailInfoServerRight = null;
    target.llProductList = null;
    target.tvServiceType = null;
    target.llServiceType = null;
    target.tvLine1 = null;
    target.tvJobTitle = null;

    // Detaching the listeners means the views no longer hold anonymous listeners that refer to the
    // activity.
    view7f0900a3.setOnClickListener(null);
    view7f0900a3 = null;
    view7f0900a4.setOnClickListener(null);
    view7f0900a4 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901ce.setOnClickListener(null);
    view7f0901ce = null;
  }
}
