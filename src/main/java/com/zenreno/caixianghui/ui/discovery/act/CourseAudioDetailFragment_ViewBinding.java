/*
 * ButterKnife binder that connects the fragment's annotated fields and click handler to views in
 * its inflated layout and releases them again. The constructor looks up each required view by id,
 * casts it to the field's type and assigns it. It attaches debouncing click listeners to ivPlay
 * and rlVip, and both forward to onViewClicked. unbind nulls the fields, detaches both listeners
 * and rejects a second call.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.MusicSeekBar;
import com.zenreno.caixianghui.views.round.RoundImageView;

public class CourseAudioDetailFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only while bound; unbind sets it to null and uses that to detect a repeated call.
   */
  private CourseAudioDetailFragment target;

  /**
   * The two clickable views are kept here so unbind can remove their listeners; rlVip has no field
   * in the fragment and is referenced only from here.
   */
  private View ivPlayView;
  private View rlVipView;

  public CourseAudioDetailFragment_ViewBinding(final CourseAudioDetailFragment target,
      View source) {
    this.target = target;

    View view;
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.ivPlayBg = Utils.findRequiredViewAsType(source, R.id.ivPlayBg, "field 'ivPlayBg'", RoundImageView.class);
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivPlay, "field 'ivPlay' and method 'onViewClicked'");
    target.ivPlay = Utils.castView(view, R.id.ivPlay, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    // The debouncing listener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a fast double tap does not start or toggle playback twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.musicSeekBar = Utils.findRequiredViewAsType(source, R.id.musicSeekBar, "field 'musicSeekBar'", MusicSeekBar.class);
    target.tvAudioDuration = Utils.findRequiredViewAsType(source, R.id.tvAudioDuration, "field 'tvAudioDuration'", TextView.class);
    target.tvAudioSize = Utils.findRequiredViewAsType(source, R.id.tvAudioSize, "field 'tvAudioSize'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivPublisherPhoto = Utils.findRequiredViewAsType(source, R.id.ivPublisherPhoto, "field 'ivPublisherPhoto'", RoundImageView.class);
    target.tvPublisherPhoto = Utils.findRequiredViewAsType(source, R.id.tvPublisherPhoto, "field 'tvPublisherPhoto'", TextView.class);
    target.tvPublishTime = Utils.findRequiredViewAsType(source, R.id.tvPublishTime, "field 'tvPublishTime'", TextView.class);
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tvReading, "field 'tvReading'", TextView.class);
    // line is bound as a plain View, so no cast is needed.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.tvAudioTitle = Utils.findRequiredViewAsType(source, R.id.tvAudioTitle, "field 'tvAudioTitle'", TextView.class);
    target.tvAudioDesc = Utils.findRequiredViewAsType(source, R.id.tvAudioDesc, "field 'tvAudioDesc'", TextView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // Only the click handler is bound for rlVip, so the view is found without a cast.
    view = Utils.findRequiredView(source, R.id.rlVip, "method 'onViewClicked'");
    rlVipView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CourseAudioDetailFragment target = this.target;
    // A second unbind throws IllegalStateException, so the fragment must call its Unbinder once
    // per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.scrollView = null;
    target.ivPlayBg = null;
    target.ivPlay = null;
    target.musicSeekBar = null;
    target.tvAudioDuration = null;
    target.tvAudioSize = null;
    target.tvTitle = null;
    target.ivPublisherPhoto = null;
    target.tvPublisherPhoto = null;
    target.tvPublishTime = null;
    target.tvCollection = null;
    target.tvReading = null;
    target.line = null;
    target.tvAudioTitle = null;
    target.tvAudioDesc = null;
    target.ivMask = null;
    target.llBuy = null;

    // Clearing the listeners drops their references to target, so the detached views no longer
    // hold on to the fragment.
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
  }
}
