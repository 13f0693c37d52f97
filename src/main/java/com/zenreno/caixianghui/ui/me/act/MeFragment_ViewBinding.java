/*
 * Binds the views of a fragment layout to MeFragment fields and routes taps on eight views to the
 * fragment's click handlers, then undoes both in unbind. The constructor looks up each view in the
 * given root by resource id and casts it to the field's declared type. It also keeps a private
 * reference to every clickable view so that its listener can be removed later. Construction must
 * happen after the layout is inflated, and unbind may run only once; after it, the fragment's
 * bound view fields are null.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.ScrollCoordinatorLayout;
import com.zenreno.caixianghui.views.round.RoundTextView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class MeFragment_ViewBinding implements Unbinder {
  private MeFragment target;

  /**
   * Clickable views are kept here, apart from the fragment's fields, because the rl_me_tuiguang,
   * rl_me_vip and flMessage views have no fragment field, and all eight need their listeners
   * cleared in unbind.
   */
  private View viewUserHead;

  private View viewUserPhone;

  private View viewUserInfo;

  private View viewNickname;

  private View viewFeedBack;

  private View viewRlTuiguang;

  private View viewRlVip;

  private View viewFlMessage;

  public MeFragment_ViewBinding(final MeFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an IllegalStateException, naming the field or method from the
    // description string, if the id is missing from the layout. A layout change that drops an id
    // therefore fails at bind time rather than later with a null field.
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    // Views that fill a field and also carry a click handler are found once as a plain View and
    // then cast, so one lookup serves both. castView throws if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_user_head, "field 'ivUserHead' and method 'onViewClicked'");
    target.ivUserHead = Utils.castView(view, R.id.iv_user_head, "field 'ivUserHead'", ImageView.class);
    viewUserHead = view;
    // DebouncingOnClickListener ignores a tap that arrives before the previous tap's re-enable has
    // run on the main thread, so a double tap does not call onViewClicked twice. The tapped view
    // is passed on so the fragment can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_phone, "field 'tvUserPhone' and method 'onViewClicked'");
    target.tvUserPhone = Utils.castView(view, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    viewUserPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", RoundTextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_info, "field 'tvUserInfo' and method 'onViewClicked'");
    target.tvUserInfo = Utils.castView(view, R.id.tv_user_info, "field 'tvUserInfo'", RoundTextView.class);
    viewUserInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivMeShare = Utils.findRequiredViewAsType(source, R.id.iv_me_share, "field 'ivMeShare'", ImageView.class);
    target.ivMeVip = Utils.findRequiredViewAsType(source, R.id.iv_me_vip, "field 'ivMeVip'", ImageView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
    target.tvVIP = Utils.findRequiredViewAsType(source, R.id.tvVIP, "field 'tvVIP'", TextView.class);
    target.tvMeVip = Utils.findRequiredViewAsType(source, R.id.tv_me_vip, "field 'tvMeVip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvNickname, "field 'tvNickname' and method 'onViewClicked'");
    target.tvNickname = Utils.castView(view, R.id.tvNickname, "field 'tvNickname'", TextView.class);
    viewNickname = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feed_back, "field 'ivFeedBack' and method 'onViewClicked'");
    target.ivFeedBack = Utils.castView(view, R.id.iv_feed_back, "field 'ivFeedBack'", ImageView.class);
    viewFeedBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.projectContent = Utils.findRequiredViewAsType(source, R.id.project_content, "field 'projectContent'", ScrollCoordinatorLayout.class);
    target.ivPerfectInformation = Utils.findRequiredViewAsType(source, R.id.ivPerfectInformation, "field 'ivPerfectInformation'", ImageView.class);
    // These rows have no fragment field; only the listener is attached, and the view is kept
    // solely for unbind.
    view = Utils.findRequiredView(source, R.id.rl_me_tuiguang, "method 'onViewClicked'");
    viewRlTuiguang = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_me_vip, "method 'onViewClicked'");
    viewRlVip = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.flMessage, "method 'onViewClicked'");
    viewFlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other seven, this listener calls the no-argument onViewClicked overload, so
        // the tapped view is not passed.
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MeFragment target = this.target;
    // A second unbind fails here instead of silently repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMessage = null;
    target.ivUserHead = null;
    target.tvUserPhone = null;
    target.tvName = null;
    target.tvUserType = null;
    target.tvUserInfo = null;
    target.ivMeShare = null;
    target.ivMeVip = null;
    target.llContainer = null;
    target.tvVIP = null;
    target.tvMeVip = null;
    target.tvNickname = null;
    target.ivFeedBack = null;
    target.projectContent = null;
    target.ivPerfectInformation = null;

    // Removing the listeners detaches each anonymous listener, and the fragment reference it
    // captures, from views that may outlive the binding.
    viewUserHead.setOnClickListener(null);
    viewUserHead = null;
    viewUserPhone.setOnClickListener(null);
    viewUserPhone = null;
    viewUserInfo.setOnClickListener(null);
    viewUserInfo = null;
    viewNickname.setOnClickListener(null);
    viewNickname = null;
    viewFeedBack.setOnClickListener(null);
    viewFeedBack = null;
    viewRlTuiguang.setOnClickListener(null);
    viewRlTuiguang = null;
    viewRlVip.setOnClickListener(null);
    viewRlVip = null;
    viewFlMessage.setOnClickListener(null);
    viewFlMessage = null;
  }
}
