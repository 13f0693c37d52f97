/*
 * Connects TechnologyCenterDetailsActivity to its layout. The two-argument constructor finds each
 * annotated view by id under the given root, casts it to the field's type and stores it on the
 * activity. The five clickable views get listeners that pass the tapped view to onViewClicked. The
 * one-argument constructor uses the window's decor view as the root. unbind() undoes all of this
 * once; a second call throws.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class TechnologyCenterDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind(), which also makes it the marker for bindings that are already
   * gone.
   */
  private TechnologyCenterDetailsActivity target;

  /**
   * The clickable views are kept here so that unbind() can detach their listeners; rlVip has no
   * field on the activity, so this is its only reference.
   */
  private View ivBackView;
  private View ivMoreView;
  private View ivCollectionView;
  private View tvReportView;
  private View rlVipView;

  public TechnologyCenterDetailsActivity_ViewBinding(TechnologyCenterDetailsActivity target) {
    // Using the decor view as root lets the lookups search the whole window, toolbar included.
    this(target, target.getWindow().getDecorView());
  }

  public TechnologyCenterDetailsActivity_ViewBinding(final TechnologyCenterDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, with an error that uses the
    // quoted description to name the field and method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener forwards the tapped view, and onViewClicked's switch tells
    // the buttons apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without clicks use findRequiredViewAsType, which does the lookup and the cast in one
    // step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
    target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
    ivMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tv_qualification, "field 'tvQualification'", TextView.class);
    target.tvLines = Utils.findRequiredViewAsType(source, R.id.tv_lines, "field 'tvLines'", TextView.class);
    target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "field 'tvReport' and method 'onViewClicked'");
    target.tvReport = Utils.castView(view, R.id.tv_report, "field 'tvReport'", TextView.class);
    tvReportView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
    target.tvReading = Utils.findRequiredViewAsType(source, R.id.tv_reading, "field 'tvReading'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    // rlVip is bound only for its click, so the description names just the method.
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
    TechnologyCenterDetailsActivity target = this.target;
    // Calling unbind() twice fails here, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding the views after unbinding.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivCollection = null;
    target.tvDetailsTitle = null;
    target.tvQualification = null;
    target.tvLines = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvReport = null;
    target.tvComments = null;
    target.tvReading = null;
    target.webView = null;
    target.ivMask = null;
    target.llBuy = null;

    // Detaching the listeners removes the views' references back to the activity through the
    // anonymous click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivMoreView.setOnClickListener(null);
    ivMoreView = null;
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    tvReportView.setOnClickListener(null);
    tvReportView = null;
    rlVipView.setOnClickListener(null);
    rlVipView = null;
  }
}
