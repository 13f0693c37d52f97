/*
 * Binds thirteen views of CourseVideoDetailFragment from a given root into its fields and routes
 * clicks on the rlVip view to the fragment's onViewClicked. The rlVip view is kept in a field of
 * its own so unbind can detach its listener. unbind nulls every bound field and that reference,
 * and throws if it is called a second time. The fragment creates this through ButterKnife.bind in
 * onCreateView and releases it in onDestroyView.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.JiaoTaiVideoView;
import com.zenreno.caixianghui.views.round.RoundImageView;

public class CourseVideoDetailFragment_ViewBinding implements Unbinder {
  private CourseVideoDetailFragment target;

  /**
   * Held only to detach the click listener in unbind, since the fragment has no field for rlVip.
   */
  private View rlVipView;

  @UiThread
  public CourseVideoDetailFragment_ViewBinding(final CourseVideoDetailFragment target,
      View source) {
    this.target = target;

    // Temporary holder for the click-target view found below.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPublisherPhoto = Utils.findRequiredViewAsType(source, R.id.ivPublisherPhoto, "field 'ivPublisherPhoto'", RoundImageView.class);
    target.tvPublisherName = Utils.findRequiredViewAsType(source, R.id.tvPublisherName, "field 'tvPublisherName'", TextView.class);
    target.tvPublisherTime = Utils.findRequiredViewAsType(source, R.id.tvPublisherTime, "field 'tvPublisherTime'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tvReading, "field 'tvReading'", TextView.class);
    // line is looked up as a plain View, so no type check is applied to it.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvVideoTitle = Utils.findRequiredViewAsType(source, R.id.tvVideoTitle, "field 'tvVideoTitle'", TextView.class);
    target.tvVideoDesc = Utils.findRequiredViewAsType(source, R.id.tvVideoDesc, "field 'tvVideoDesc'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Lookups fail at once if an id is absent or its view has another class, naming the quoted
    // field.
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.videoView = Utils.findRequiredViewAsType(source, R.id.video_view, "field 'videoView'", JiaoTaiVideoView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // The message names the method instead of a field, because this view only feeds a click
    // handler.
    view = Utils.findRequiredView(source, R.id.rlVip, "method 'onViewClicked'");
    rlVipView = view;
    // DebouncingOnClickListener ignores clicks that arrive right after one it has just handled, so
    // rapid taps on rlVip reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on so the fragment's switch on its id picks the rlVip case.
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseVideoDetailFragment target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivPublisherPhoto = null;
    target.tvPublisherName = null;
    target.tvPublisherTime = null;
    target.tvCollection = null;
    target.tvReading = null;
    target.line = null;
    target.tvVideoTitle = null;
    target.tvVideoDesc = null;
    target.scrollView = null;
    target.ivMask = null;
    // Nulling videoView here is why the fragment removes the player listener before calling
    // unbind.
    target.videoView = null;
    target.llBuy = null;

    // Removing the listener drops the anonymous class's hold on the final target, so the view no
    // longer keeps the fragment reachable.
    rlVipView.setOnClickListener(null);
    rlVipView = null;
  }
}
