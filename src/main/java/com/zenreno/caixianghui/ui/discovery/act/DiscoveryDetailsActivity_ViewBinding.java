/*
 * Connects DiscoveryDetailsActivity's annotated fields and click handler to its views. The
 * constructor finds each view by id under a source view, casts it to the field's type, assigns it
 * to the activity, and routes the five clickable views to onViewClicked. The default source is the
 * window's decor view. Each clickable view is also kept here so unbind() can later null the
 * activity's fields and detach the listeners. unbind() works once; a second call throws.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class DiscoveryDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind(), which then uses it to detect a repeated call.
   */
  private DiscoveryDetailsActivity target;

  /**
   * Clickable views are kept so unbind() can remove their listeners even after the activity's
   * fields are nulled.
   */
  private View ivBackView;

  private View ivMoreView;

  private View ivCollectionView;

  private View tvReportView;

  private View rlVipView;

  public DiscoveryDetailsActivity_ViewBinding(DiscoveryDetailsActivity target) {
    // The decor view holds the whole window, so every id in the activity's layout can be found
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public DiscoveryDetailsActivity_ViewBinding(final DiscoveryDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the description string names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a fast double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.imageView2 = Utils.findRequiredViewAsType(source, R.id.imageView2, "field 'imageView2'", ImageView.class);
    target.imageView3 = Utils.findRequiredViewAsType(source, R.id.imageView3, "field 'imageView3'", ImageView.class);
    // rlVip has no field in the activity; only its listener and a local reference are kept, for
    // unbind().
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
    DiscoveryDetailsActivity target = this.target;
    // After the first unbind() target is null, so a second call fails here and fields are never
    // cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding views after unbinding; any later access
    // to them sees null.
    target.ivBack = null;
    target.tvTitle = null;
    target.ivMore = null;
    target.ivCollection = null;
    target.tvDetailsTitle = null;
    target.ivHeadPortrait = null;
    target.tvName = null;
    target.tvDate = null;
    target.tvReport = null;
    target.tvComments = null;
    target.tvReading = null;
    target.webView = null;
    target.llBuy = null;
    target.rvContent = null;
    target.imageView2 = null;
    target.imageView3 = null;

    // Listeners are removed so the views no longer refer back to the activity through
    // onViewClicked.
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
