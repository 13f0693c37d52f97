/*
 * Connects SetCenterActivity's annotated fields and its click handler to views from the layout,
 * and undoes this on unbind. The constructor looks up each id in the source view and assigns the
 * typed field where one exists. For clickable ids it attaches a debouncing listener that forwards
 * to onViewClicked. Those clickable views are also kept in private fields so unbind can detach
 * their listeners, and the target reference marks whether unbind has already run.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class SetCenterActivity_ViewBinding implements Unbinder {
  /**
   * This reference is set to null by unbind and serves as the marker that the bindings were
   * cleared.
   */
  private SetCenterActivity target;

  /**
   * These views are held only so their click listeners can be removed in unbind.
   */
  private View ivBackView;
  private View flSettingAccountView;
  private View flSettingYhkView;
  private View ivSettingPushGoView;
  private View flSettingUpdateView;
  private View flSettingAboutView;
  private View flSettingIdeaView;
  private View btnSettingExitView;
  private View flSettingCleanView;

  /**
   * This constructor uses the window's decor view as the search root, so the activity's content
   * view must already be set. Otherwise the required lookups below throw.
   */
  public SetCenterActivity_ViewBinding(SetCenterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetCenterActivity_ViewBinding(final SetCenterActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent. The description string names the field and
    // method, and it appears in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks that the found view is an ImageView. A view of another type makes this throw
    // instead of failing later at use.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous
    // click's posted re-enable has run. A fast double tap therefore reaches onViewClicked once,
    // which keeps, for example, the logout request from being sent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_account, "field 'flSettingAccount' and method 'onViewClicked'");
    target.flSettingAccount = Utils.castView(view, R.id.fl_setting_account, "field 'flSettingAccount'", FrameLayout.class);
    flSettingAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_yhk, "field 'flSettingYhk' and method 'onViewClicked'");
    target.flSettingYhk = Utils.castView(view, R.id.fl_setting_yhk, "field 'flSettingYhk'", FrameLayout.class);
    flSettingYhkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_setting_push_go, "field 'ivSettingPushGo' and method 'onViewClicked'");
    target.ivSettingPushGo = Utils.castView(view, R.id.iv_setting_push_go, "field 'ivSettingPushGo'", ImageView.class);
    ivSettingPushGoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The push row and the version label get fields only and no listener, so tapping the push row
    // does nothing.
    target.flSettingPush = Utils.findRequiredViewAsType(source, R.id.fl_setting_push, "field 'flSettingPush'", FrameLayout.class);
    target.tvSettingUpdateVer = Utils.findRequiredViewAsType(source, R.id.tv_setting_update_ver, "field 'tvSettingUpdateVer'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_setting_update, "field 'flSettingUpdate' and method 'onViewClicked'");
    target.flSettingUpdate = Utils.castView(view, R.id.fl_setting_update, "field 'flSettingUpdate'", FrameLayout.class);
    flSettingUpdateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_about, "field 'flSettingAbout' and method 'onViewClicked'");
    target.flSettingAbout = Utils.castView(view, R.id.fl_setting_about, "field 'flSettingAbout'", FrameLayout.class);
    flSettingAboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_idea, "field 'flSettingIdea' and method 'onViewClicked'");
    target.flSettingIdea = Utils.castView(view, R.id.fl_setting_idea, "field 'flSettingIdea'", FrameLayout.class);
    flSettingIdeaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title and cache labels are text targets only and are assigned straight through
    // findRequiredViewAsType without a listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvSettingCleanVer = Utils.findRequiredViewAsType(source, R.id.tv_setting_clean_ver, "field 'tvSettingCleanVer'", TextView.class);
    // The exit button and the clean row have no field on the activity. The found view is kept only
    // in this class, so its listener can be removed later.
    view = Utils.findRequiredView(source, R.id.btn_setting_exit, "method 'onViewClicked'");
    btnSettingExitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_setting_clean, "method 'onViewClicked'");
    flSettingCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetCenterActivity target = this.target;
    // A second call to unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields drops its references to the view tree.
    target.ivBack = null;
    target.flSettingAccount = null;
    target.flSettingYhk = null;
    target.ivSettingPushGo = null;
    target.flSettingPush = null;
    target.tvSettingUpdateVer = null;
    target.flSettingUpdate = null;
    target.flSettingAbout = null;
    target.flSettingIdea = null;
    target.tvTitle = null;
    target.tvSettingCleanVer = null;

    // Each listener is removed because the anonymous listener holds the activity. Leaving it set
    // would keep the activity reachable through the views.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    flSettingAccountView.setOnClickListener(null);
    flSettingAccountView = null;
    flSettingYhkView.setOnClickListener(null);
    flSettingYhkView = null;
    ivSettingPushGoView.setOnClickListener(null);
    ivSettingPushGoView = null;
    flSettingUpdateView.setOnClickListener(null);
    flSettingUpdateView = null;
    flSettingAboutView.setOnClickListener(null);
    flSettingAboutView = null;
    flSettingIdeaView.setOnClickListener(null);
    flSettingIdeaView = null;
    btnSettingExitView.setOnClickListener(null);
    btnSettingExitView = null;
    flSettingCleanView.setOnClickListener(null);
    flSettingCleanView = null;
  }
}
