/*
 * Connects PersonalDataActivity's annotated fields and its onViewClicked handler to views found in
 * a layout. The constructor looks up each id in the source view, casts the view to the field's
 * type and assigns it. Clickable views also get a listener that forwards the click to
 * onViewClicked, and they are kept in private fields. unbind reverses this by clearing the
 * activity's fields and removing those listeners, and it may be called only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null to mark that the bindings are already
   * cleared.
   */
  private PersonalDataActivity target;

  /**
   * These references exist only so unbind can remove the click listeners; the perfect-information
   * row has no matching field on the activity.
   */
  private View ivBackView;
  private View flHeadView;
  private View flBusinessCardView;
  private View flPromotionCodeView;
  private View flCertificationView;
  private View flBankCardView;
  private View flMembersView;
  private View tvTimeView;
  private View flPerfectInformationView;

  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // With no explicit root, the window's decor view is searched, so any id in the activity's
    // whole layout is found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalDataActivity_ViewBinding(final PersonalDataActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source; the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap does not open the
    // same screen twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click handler use findRequiredViewAsType, which finds and casts in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.flHead, "field 'flHead' and method 'onViewClicked'");
    target.flHead = Utils.castView(view, R.id.flHead, "field 'flHead'", FrameLayout.class);
    flHeadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvNc = Utils.findRequiredViewAsType(source, R.id.tvNc, "field 'tvNc'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flBusinessCard, "field 'flBusinessCard' and method 'onViewClicked'");
    target.flBusinessCard = Utils.castView(view, R.id.flBusinessCard, "field 'flBusinessCard'", FrameLayout.class);
    flBusinessCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.flServiceTime = Utils.findRequiredViewAsType(source, R.id.flServiceTime, "field 'flServiceTime'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.flPromotionCode, "field 'flPromotionCode' and method 'onViewClicked'");
    target.flPromotionCode = Utils.castView(view, R.id.flPromotionCode, "field 'flPromotionCode'", FrameLayout.class);
    flPromotionCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flCertification, "field 'flCertification' and method 'onViewClicked'");
    target.flCertification = Utils.castView(view, R.id.flCertification, "field 'flCertification'", FrameLayout.class);
    flCertificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.flBankCard, "field 'flBankCard' and method 'onViewClicked'");
    target.flBankCard = Utils.castView(view, R.id.flBankCard, "field 'flBankCard'", FrameLayout.class);
    flBankCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMembers = Utils.findRequiredViewAsType(source, R.id.tvMembers, "field 'tvMembers'", TextView.class);
    view = Utils.findRequiredView(source, R.id.flMembers, "field 'flMembers' and method 'onViewClicked'");
    target.flMembers = Utils.castView(view, R.id.flMembers, "field 'flMembers'", FrameLayout.class);
    flMembersView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_More, "field 'tvMore'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'tvCertification'", TextView.class);
    target.llSettingBg = Utils.findRequiredViewAsType(source, R.id.ll_setting_bg, "field 'llSettingBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tvTime, "field 'tvTime' and method 'onViewClicked'");
    target.tvTime = Utils.castView(view, R.id.tvTime, "field 'tvTime'", TextView.class);
    tvTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivPerfectInformation = Utils.findRequiredViewAsType(source, R.id.ivPerfectInformation, "field 'ivPerfectInformation'", ImageView.class);
    target.tvLable = Utils.findRequiredViewAsType(source, R.id.tvLable, "field 'tvLable'", TextView.class);
    // This row is bound only for clicks; its view is found but never stored on the activity.
    view = Utils.findRequiredView(source, R.id.flPerfectInformation, "method 'onViewClicked'");
    flPerfectInformationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // A second call to unbind throws here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views, so they are not used after
    // unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.flHead = null;
    target.tvNc = null;
    target.flBusinessCard = null;
    target.flServiceTime = null;
    target.flPromotionCode = null;
    target.flCertification = null;
    target.flBankCard = null;
    target.tvMembers = null;
    target.flMembers = null;
    target.tvMore = null;
    target.tvCertification = null;
    target.llSettingBg = null;
    target.tvTime = null;
    target.ivPerfectInformation = null;
    target.tvLable = null;

    // The listeners are removed so these views no longer call onViewClicked on the released
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flHeadView.setOnClickListener(null);
    flHeadView = null;
    flBusinessCardView.setOnClickListener(null);
    flBusinessCardView = null;
    flPromotionCodeView.setOnClickListener(null);
    flPromotionCodeView = null;
    flCertificationView.setOnClickListener(null);
    flCertificationView = null;
    flBankCardView.setOnClickListener(null);
    flBankCardView = null;
    flMembersView.setOnClickListener(null);
    flMembersView = null;
    tvTimeView.setOnClickListener(null);
    tvTimeView = null;
    flPerfectInformationView.setOnClickListener(null);
    flPerfectInformationView = null;
  }
}
