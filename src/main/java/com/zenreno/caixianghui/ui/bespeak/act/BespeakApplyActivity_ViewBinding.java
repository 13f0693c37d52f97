/*
 * Connects a BespeakApplyActivity to its layout. The constructor finds each required view by
 * resource id, casts it to the declared widget type and writes it into the activity's fields. For
 * seven buttons it also keeps the view and installs a debounced click listener that forwards to
 * the activity's onViewClicked. unbind undoes this: it nulls every field the constructor filled,
 * detaches the seven listeners and drops its own references. The stored activity reference doubles
 * as the bound flag, so unbind works once per instance and a second call throws.
 */
package com.zenreno.caixianghui.ui.bespeak.act;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zenreno.caixianghui.R;

/**
 * Implements Butterknife's Unbinder, so whoever holds this object can release the views later; one
 * instance binds once in its constructor and can unbind once.
 */
public class BespeakApplyActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields receive the views; it is set in the constructor and set to null by
   * unbind, which is how a repeated unbind is detected.
   */
  private BespeakApplyActivity target;

  /**
   * Keeps the left arrow view apart from the activity's field, so unbind can still remove its
   * click listener after that field has been nulled.
   */
  private View btnDetailInfoServerLeftClickView;

  /**
   * Same role for the right arrow view; each of the seven ...ClickView fields pairs with exactly
   * one listener installed in the constructor.
   */
  private View btnDetailInfoServerRightClickView;

  /**
   * Like the other ...ClickView fields, this is assigned in the constructor and dereferenced in
   * unbind without a null check, so it must be non-null whenever unbind runs.
   */
  private View btnOrderCancelClickView;

  private View btnDetailInfoJobBackClickView;

  private View btnDetailInfoJobNextClickView;

  private View btnOrderCancelConfirmClickView;

  private View btnOrderCancelWaitClickView;

  /**
   * Binds against the window's decor view, so every lookup searches the whole activity window; the
   * activity's content view must already be set, or the first required lookup finds nothing and
   * throws.
   */
  public BespeakApplyActivity_ViewBinding(BespeakApplyActivity target) {
    // Delegates to the two-argument constructor, which does all of the lookups.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds a view under source by R.id, checks its type and assigns it straight into
   * the activity, so those fields must not be private. The quoted string only feeds the exception
   * Butterknife raises when an id is absent or has the wrong type. Such a failure stops binding
   * part way, and the fields assigned before it stay set.
   */
  public BespeakApplyActivity_ViewBinding(final BespeakApplyActivity target, View source) {
    this.target = target;

    // Reusable slot for each clickable view; it carries the untyped view from lookup through the
    // cast, the saved reference and the listener registration.
    View view;
    // Only the MapView reference is stored; binding makes none of the map's lifecycle calls.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
    target.ivUserLoc = Utils.findRequiredViewAsType(source, R.id.ivUserLoc, "field 'ivUserLoc'", ImageView.class);
    // Each line like this is independent of the others, so adding or removing a view means editing
    // both this constructor and the matching line in unbind.
    target.tvTimer = Utils.findRequiredViewAsType(source, R.id.tv_timer, "field 'tvTimer'", TextView.class);
    target.tvJobTitle = Utils.findRequiredViewAsType(source, R.id.tv_job_title, "field 'tvJobTitle'", TextView.class);
    target.tvOrderCancelConfirmTitle = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_confirm_title, "field 'tvOrderCancelConfirmTitle'", TextView.class);
    target.tvOrderCancelConfirmTips = Utils.findRequiredViewAsType(source, R.id.tv_order_cancel_confirm_tips, "field 'tvOrderCancelConfirmTips'", TextView.class);
    target.tvBasicInfoServerTop = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_top, "field 'tvBasicInfoServerTop'", TextView.class);
    target.tvBasicInfoServerSkill1 = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_skill_1, "field 'tvBasicInfoServerSkill1'", TextView.class);
    target.tvBasicInfoServerSkill2 = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_skill_2, "field 'tvBasicInfoServerSkill2'", TextView.class);
    target.llBasicInfoServerSkill = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_skill, "field 'llBasicInfoServerSkill'", LinearLayout.class);
    target.ivBasicInfoServerIcon = Utils.findRequiredViewAsType(source, R.id.iv_basicInfo_server_icon, "field 'ivBasicInfoServerIcon'", ImageView.class);
    target.tvBasicInfoServerName = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_name, "field 'tvBasicInfoServerName'", TextView.class);
    // The view under this id is cast to ImageView, so the layout element must be an ImageView or a
    // subclass of it; tvDetailInfoServerLevel below is bound the same way.
    target.tvBasicInfoServerLevel = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_level, "field 'tvBasicInfoServerLevel'", ImageView.class);
    target.tvBasicInfoServerCompany = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_company, "field 'tvBasicInfoServerCompany'", TextView.class);
    target.tvBasicInfoServerScore = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_score, "field 'tvBasicInfoServerScore'", TextView.class);
    target.llBasicInfoServerInfo = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_info, "field 'llBasicInfoServerInfo'", LinearLayout.class);
    target.ivBasicInfoServerLabelIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_basicInfo_server_label_icon_1, "field 'ivBasicInfoServerLabelIcon1'", ImageView.class);
    target.tvBasicInfoServerLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_label_1, "field 'tvBasicInfoServerLabel1'", TextView.class);
    target.llBasicInfoServerLabel1 = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_label_1, "field 'llBasicInfoServerLabel1'", LinearLayout.class);
    target.ivBasicInfoServerLabelIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_basicInfo_server_label_icon_2, "field 'ivBasicInfoServerLabelIcon2'", ImageView.class);
    target.tvBasicInfoServerLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_label_2, "field 'tvBasicInfoServerLabel2'", TextView.class);
    target.llBasicInfoServerLabel2 = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_label_2, "field 'llBasicInfoServerLabel2'", LinearLayout.class);
    target.ivBasicInfoServerLabelIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_basicInfo_server_label_icon_3, "field 'ivBasicInfoServerLabelIcon3'", ImageView.class);
    target.tvBasicInfoServerLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_basicInfo_server_label_3, "field 'tvBasicInfoServerLabel3'", TextView.class);
    target.llBasicInfoServerLabel3 = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_label_3, "field 'llBasicInfoServerLabel3'", LinearLayout.class);
    target.llBasicInfoServerLabel = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_label, "field 'llBasicInfoServerLabel'", LinearLayout.class);
    target.llBasicInfoServerMiddle = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_middle, "field 'llBasicInfoServerMiddle'", LinearLayout.class);
    target.llBasicInfoServerBottom = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server_bottom, "field 'llBasicInfoServerBottom'", LinearLayout.class);
    target.tvDetailInfoServerSkill1 = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_skill_1, "field 'tvDetailInfoServerSkill1'", TextView.class);
    target.tvDetailInfoServerSkill2 = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_skill_2, "field 'tvDetailInfoServerSkill2'", TextView.class);
    target.ivDetailInfoServerIcon = Utils.findRequiredViewAsType(source, R.id.iv_detailInfo_server_icon, "field 'ivDetailInfoServerIcon'", ImageView.class);
    target.tvDetailInfoServerName = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_name, "field 'tvDetailInfoServerName'", TextView.class);
    target.tvDetailInfoServerLevel = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_level, "field 'tvDetailInfoServerLevel'", ImageView.class);
    target.tvDetailInfoServerCompany = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_company, "field 'tvDetailInfoServerCompany'", TextView.class);
    target.tvDetailInfoServerScore = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_score, "field 'tvDetailInfoServerScore'", TextView.class);
    target.ivDetailInfoServerLabelIcon1 = Utils.findRequiredViewAsType(source, R.id.iv_detailInfo_server_label_icon_1, "field 'ivDetailInfoServerLabelIcon1'", ImageView.class);
    target.tvDetailInfoServerLabel1 = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_label_1, "field 'tvDetailInfoServerLabel1'", TextView.class);
    target.llDetailInfoServerLabel1 = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_label_1, "field 'llDetailInfoServerLabel1'", LinearLayout.class);
    target.ivDetailInfoServerLabelIcon2 = Utils.findRequiredViewAsType(source, R.id.iv_detailInfo_server_label_icon_2, "field 'ivDetailInfoServerLabelIcon2'", ImageView.class);
    target.tvDetailInfoServerLabel2 = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_label_2, "field 'tvDetailInfoServerLabel2'", TextView.class);
    target.llDetailInfoServerLabel2 = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_label_2, "field 'llDetailInfoServerLabel2'", LinearLayout.class);
    target.ivDetailInfoServerLabelIcon3 = Utils.findRequiredViewAsType(source, R.id.iv_detailInfo_server_label_icon_3, "field 'ivDetailInfoServerLabelIcon3'", ImageView.class);
    target.tvDetailInfoServerLabel3 = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_label_3, "field 'tvDetailInfoServerLabel3'", TextView.class);
    target.llDetailInfoServerLabel3 = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_label_3, "field 'llDetailInfoServerLabel3'", LinearLayout.class);
    target.ivDetailInfoServerAddressIcon = Utils.findRequiredViewAsType(source, R.id.iv_detailInfo_server_address_icon, "field 'ivDetailInfoServerAddressIcon'", ImageView.class);
    target.tvDetailInfoServerAddress = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_address, "field 'tvDetailInfoServerAddress'", TextView.class);
    target.tvDetailInfoServerProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_product_title, "field 'tvDetailInfoServerProductTitle'", TextView.class);
    target.tvDetailInfoServerProductContent = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_product_content, "field 'tvDetailInfoServerProductContent'", TextView.class);
    target.llDetailInfoServerProduct = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_product, "field 'llDetailInfoServerProduct'", LinearLayout.class);
    // Clickable views take two steps instead of findRequiredViewAsType: an untyped lookup, then
    // castView, so the same View object can also be kept for the listener. The longer description
    // names both the field and the method in any error message.
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft' and method 'onViewClicked'");
    target.btnDetailInfoServerLeft = Utils.castView(view, R.id.btn_detailInfo_server_left, "field 'btnDetailInfoServerLeft'", ImageView.class);
    // Saved so that unbind can detach this listener after the activity's field has already been
    // cleared.
    btnDetailInfoServerLeftClickView = view;
    // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a quick
    // double tap is not forwarded twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call the same onViewClicked with the clicked view, so that method
        // must tell the buttons apart, for example by v.getId().
        target.onViewClicked(v);
      }
    });
    // Back to plain lookups: views from here until the next clickable button get a field but no
    // listener from this binder.
    target.llDetailInfoServerItem = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_item, "field 'llDetailInfoServerItem'", LinearLayout.class);
    target.svDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.sv_detailInfo_server, "field 'svDetailInfoServer'", HorizontalScrollView.class);
    // Wired exactly like the left arrow and reaching the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight' and method 'onViewClicked'");
    target.btnDetailInfoServerRight = Utils.castView(view, R.id.btn_detailInfo_server_right, "field 'btnDetailInfoServerRight'", ImageView.class);
    btnDetailInfoServerRightClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // A plain container lookup; nothing here adds child views to it.
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
    target.tvDetailInfoServerCommentsTitle = Utils.findRequiredViewAsType(source, R.id.tv_detailInfo_server_comments_title, "field 'tvDetailInfoServerCommentsTitle'", TextView.class);
    // Only the RecyclerView instance is stored; no adapter or layout manager is attached here, so
    // those have to be set elsewhere before it can show items.
    target.lvComments = Utils.findRequiredViewAsType(source, R.id.lv_comments, "field 'lvComments'", RecyclerView.class);
    target.llComment = Utils.findRequiredViewAsType(source, R.id.ll_comment, "field 'llComment'", LinearLayout.class);
    // These popup and section containers are only looked up; nothing in this binder changes their
    // visibility.
    target.flPopupWait = Utils.findRequiredViewAsType(source, R.id.fl_popup_wait, "field 'flPopupWait'", FrameLayout.class);
    target.flOrderCancelConfirm = Utils.findRequiredViewAsType(source, R.id.fl_order_cancel_confirm, "field 'flOrderCancelConfirm'", FrameLayout.class);
    target.llDetailInfoJob = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_job, "field 'llDetailInfoJob'", LinearLayout.class);
    target.llBasicInfoServer = Utils.findRequiredViewAsType(source, R.id.ll_basicInfo_server, "field 'llBasicInfoServer'", LinearLayout.class);
    target.llDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server, "field 'llDetailInfoServer'", LinearLayout.class);
    // The order-cancel, job back and next, cancel-confirm and cancel-wait buttons all follow the
    // left arrow's pattern: cast to Button, remembered in a ...ClickView field and given a
    // debounced listener.
    view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onViewClicked'");
    target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
    btnOrderCancelClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_job_back, "field 'btnDetailInfoJobBack' and method 'onViewClicked'");
    target.btnDetailInfoJobBack = Utils.castView(view, R.id.btn_detailInfo_job_back, "field 'btnDetailInfoJobBack'", Button.class);
    btnDetailInfoJobBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_detailInfo_job_next, "field 'btnDetailInfoJobNext' and method 'onViewClicked'");
    target.btnDetailInfoJobNext = Utils.castView(view, R.id.btn_detailInfo_job_next, "field 'btnDetailInfoJobNext'", Button.class);
    btnDetailInfoJobNextClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_order_cancel_confirm, "field 'btnOrderCancelConfirm' and method 'onViewClicked'");
    target.btnOrderCancelConfirm = Utils.castView(view, R.id.btn_order_cancel_confirm, "field 'btnOrderCancelConfirm'", Button.class);
    btnOrderCancelConfirmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable view, which makes seven listener registrations in total, matching the seven
    // removals in unbind.
    view = Utils.findRequiredView(source, R.id.btn_order_cancel_wait, "field 'btnOrderCancelWait' and method 'onViewClicked'");
    target.btnOrderCancelWait = Utils.castView(view, R.id.btn_order_cancel_wait, "field 'btnOrderCancelWait'", Button.class);
    btnOrderCancelWaitClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These five buttons are bound as fields only; this class registers no click listener for
    // them, so any handling for them has to be attached by other code.
    target.btnBasicInfoServerCall = Utils.findRequiredViewAsType(source, R.id.btn_basicInfo_server_call, "field 'btnBasicInfoServerCall'", Button.class);
    target.btnBasicInfoServerReview = Utils.findRequiredViewAsType(source, R.id.btn_basicInfo_server_review, "field 'btnBasicInfoServerReview'", Button.class);
    target.btnBasicInfoServerBack = Utils.findRequiredViewAsType(source, R.id.btn_basicInfo_server_back, "field 'btnBasicInfoServerBack'", Button.class);
    target.btnDetailInfoServerCall = Utils.findRequiredViewAsType(source, R.id.btn_detailInfo_server_call, "field 'btnDetailInfoServerCall'", Button.class);
    target.btnDetailInfoServerBack = Utils.findRequiredViewAsType(source, R.id.btn_detailInfo_server_back, "field 'btnDetailInfoServerBack'", Button.class);
  }

  /**
   * Reverses the constructor: it first clears the activity's view fields, then removes the seven
   * listeners, and it may run only once per instance.
   */
  @Override
  public void unbind() {
    // Copied to a local so the field can be nulled right away while the clearing below still
    // reaches the activity.
    BespeakApplyActivity target = this.target;
    // target is null only after an earlier unbind, because the constructor cannot finish with a
    // null activity (its first field assignment would throw); a second call therefore fails fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the rest, so even if a later step throws, another call hits the check above
    // rather than repeating the work.
    this.target = null;

    // Releasing every field drops the activity's hold on the view hierarchy; after this the
    // activity must not use these fields, since each one is null.
    target.mapView = null;
    target.ivUserLoc = null;
    target.tvTimer = null;
    target.tvJobTitle = null;
    target.tvOrderCancelConfirmTitle = null;
    target.tvOrderCancelConfirmTips = null;
    target.tvBasicInfoServerTop = null;
    target.tvBasicInfoServerSkill1 = null;
    target.tvBasicInfoServerSkill2 = null;
    target.llBasicInfoServerSkill = null;
    target.ivBasicInfoServerIcon = null;
    target.tvBasicInfoServerName = null;
    target.tvBasicInfoServerLevel = null;
    target.tvBasicInfoServerCompany = null;
    target.tvBasicInfoServerScore = null;
    target.llBasicInfoServerInfo = null;
    target.ivBasicInfoServerLabelIcon1 = null;
    target.tvBasicInfoServerLabel1 = null;
    target.llBasicInfoServerLabel1 = null;
    target.ivBasicInfoServerLabelIcon2 = null;
    target.tvBasicInfoServerLabel2 = null;
    target.llBasicInfoServerLabel2 = null;
    target.ivBasicInfoServerLabelIcon3 = null;
    target.tvBasicInfoServerLabel3 = null;
    target.llBasicInfoServerLabel3 = null;
    target.llBasicInfoServerLabel = null;
    target.llBasicInfoServerMiddle = null;
    target.llBasicInfoServerBottom = null;
    target.tvDetailInfoServerSkill1 = null;
    target.tvDetailInfoServerSkill2 = null;
    target.ivDetailInfoServerIcon = null;
    target.tvDetailInfoServerName = null;
    target.tvDetailInfoServerLevel = null;
    target.tvDetailInfoServerCompany = null;
    target.tvDetailInfoServerScore = null;
    target.ivDetailInfoServerLabelIcon1 = null;
    target.tvDetailInfoServerLabel1 = null;
    target.llDetailInfoServerLabel1 = null;
    target.ivDetailInfoServerLabelIcon2 = null;
    target.tvDetailInfoServerLabel2 = null;
    target.llDetailInfoServerLabel2 = null;
    target.ivDetailInfoServerLabelIcon3 = null;
    target.tvDetailInfoServerLabel3 = null;
    target.llDetailInfoServerLabel3 = null;
    target.ivDetailInfoServerAddressIcon = null;
    target.tvDetailInfoServerAddress = null;
    target.tvDetailInfoServerProductTitle = null;
    target.tvDetailInfoServerProductContent = null;
    target.llDetailInfoServerProduct = null;
    // Nulling the field does not detach the listener; that happens below through
    // btnDetailInfoServerLeftClickView, which still points at the same view.
    target.btnDetailInfoServerLeft = null;
    target.llDetailInfoServerItem = null;
    target.svDetailInfoServer = null;
    target.btnDetailInfoServerRight = null;
    target.llProductList = null;
    target.tvDetailInfoServerCommentsTitle = null;
    target.lvComments = null;
    target.llComment = null;
    target.flPopupWait = null;
    target.flOrderCancelConfirm = null;
    target.llDetailInfoJob = null;
    target.llBasicInfoServer = null;
    target.llDetailInfoServer = null;
    target.btnOrderCancel = null;
    target.btnDetailInfoJobBack = null;
    target.btnDetailInfoJobNext = null;
    target.btnOrderCancelConfirm = null;
    target.btnOrderCancelWait = null;
    target.btnBasicInfoServerCall = null;
    target.btnBasicInfoServerReview = null;
    target.btnBasicInfoServerBack = null;
    target.btnDetailInfoServerCall = null;
    target.btnDetailInfoServerBack = null;

    // Removing the listener drops the anonymous object that captured target, so this view no
    // longer reaches the activity through it.
    btnDetailInfoServerLeftClickView.setOnClickListener(null);
    btnDetailInfoServerLeftClickView = null;
    btnDetailInfoServerRightClickView.setOnClickListener(null);
    btnDetailInfoServerRightClickView = null;
    btnOrderCancelClickView.setOnClickListener(null);
    btnOrderCancelClickView = null;
    btnDetailInfoJobBackClickView.setOnClickListener(null);
    btnDetailInfoJobBackClickView = null;
    btnDetailInfoJobNextClickView.setOnClickListener(null);
    btnDetailInfoJobNextClickView = null;
    btnOrderCancelConfirmClickView.setOnClickListener(null);
    btnOrderCancelConfirmClickView = null;
    btnOrderCancelWaitClickView.setOnClickListener(null);
    // Last of the seven pairs; afterwards the binder holds no reference to any view or to the
    // activity.
    btnOrderCancelWaitClickView = null;
  }
}
