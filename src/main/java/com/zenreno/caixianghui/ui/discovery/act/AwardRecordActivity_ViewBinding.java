/*
 * Connects AwardRecordActivity's fields to its layout. The constructor looks up each view by id,
 * stores it in the matching activity field and, for the eight clickable views, keeps the view and
 * installs a DebouncingOnClickListener that forwards to onViewClicked. unbind reverses this by
 * nulling the activity's fields and detaching those listeners, and it may run only once per
 * instance.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class AwardRecordActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind nulls it, and that null also marks the bindings as cleared.
   */
  private AwardRecordActivity target;

  /**
   * The clickable views are kept in these eight fields so that unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewIvWhyIcon;

  private View viewIvZq;

  private View viewLlYhd;

  private View viewLlZys;

  private View viewLlYqsb;

  private View viewTvTxText;

  private View viewTvZq;

  public AwardRecordActivity_ViewBinding(AwardRecordActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's content can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: butterknife throws naming the description string when an id is
   * missing, or when a view has the wrong type.
   */
  public AwardRecordActivity_ViewBinding(final AwardRecordActivity target, View source) {
    this.target = target;

    View view;
    target.tvZjl = Utils.findRequiredViewAsType(source, R.id.tvZjl, "field 'tvZjl'", TextView.class);
    // The view is fetched untyped first so that the same reference can be cast into the field,
    // kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tvTxText, "field 'tvTxText' and method 'onViewClicked'");
    target.tvTxText = Utils.castView(view, R.id.tvTxText, "field 'tvTxText'", TextView.class);
    viewTvTxText = view;
    // Repeated rapid clicks are filtered before onViewClicked runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvZq, "field 'tvZq' and method 'onViewClicked'");
    target.tvZq = Utils.castView(view, R.id.tvZq, "field 'tvZq'", TextView.class);
    viewTvZq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvMoneyValue = Utils.findRequiredViewAsType(source, R.id.tvMoneyValue, "field 'tvMoneyValue'", TextView.class);
    target.tvYhdTitle = Utils.findRequiredViewAsType(source, R.id.tvYhdTitle, "field 'tvYhdTitle'", TextView.class);
    target.tvYhd = Utils.findRequiredViewAsType(source, R.id.tvYhd, "field 'tvYhd'", TextView.class);
    target.tvZysTitle = Utils.findRequiredViewAsType(source, R.id.tvZysTitle, "field 'tvZysTitle'", TextView.class);
    target.tvZys = Utils.findRequiredViewAsType(source, R.id.tvZys, "field 'tvZys'", TextView.class);
    target.tvYqsbTitle = Utils.findRequiredViewAsType(source, R.id.tvYqsbTitle, "field 'tvYqsbTitle'", TextView.class);
    target.tvYqsb = Utils.findRequiredViewAsType(source, R.id.tvYqsb, "field 'tvYqsb'", TextView.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.llYhd, "field 'llYhd' and method 'onViewClicked'");
    target.llYhd = Utils.castView(view, R.id.llYhd, "field 'llYhd'", RelativeLayout.class);
    viewLlYhd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llZys, "field 'llZys' and method 'onViewClicked'");
    target.llZys = Utils.castView(view, R.id.llZys, "field 'llZys'", RelativeLayout.class);
    viewLlZys = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.llYqsb, "field 'llYqsb' and method 'onViewClicked'");
    target.llYqsb = Utils.castView(view, R.id.llYqsb, "field 'llYqsb'", RelativeLayout.class);
    viewLlYqsb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    // The layout id tv_More feeds the field tvMore.
    target.tvMore = Utils.findRequiredViewAsType(source, R.id.tv_More, "field 'tvMore'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ivWhyIcon, "field 'ivWhyIcon' and method 'onViewClicked'");
    target.ivWhyIcon = Utils.castView(view, R.id.ivWhyIcon, "field 'ivWhyIcon'", ImageView.class);
    viewIvWhyIcon = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivZq, "field 'ivZq' and method 'onViewClicked'");
    target.ivZq = Utils.castView(view, R.id.ivZq, "field 'ivZq'", ImageView.class);
    viewIvZq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AwardRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to views of the unbound layout.
    target.tvZjl = null;
    target.tvTxText = null;
    target.tvZq = null;
    target.tvMoneyValue = null;
    target.tvYhdTitle = null;
    target.tvYhd = null;
    target.tvZysTitle = null;
    target.tvZys = null;
    target.tvYqsbTitle = null;
    target.tvYqsb = null;
    target.rvList = null;
    target.llYhd = null;
    target.llZys = null;
    target.llYqsb = null;
    target.srlCar = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.ivMore = null;
    target.ivCollection = null;
    target.rlSetting = null;
    target.ivWhyIcon = null;
    target.ivZq = null;

    // Each listener captures target, so it is detached before the kept view is released.
    viewTvTxText.setOnClickListener(null);
    viewTvTxText = null;
    viewTvZq.setOnClickListener(null);
    viewTvZq = null;
    viewLlYhd.setOnClickListener(null);
    viewLlYhd = null;
    viewLlZys.setOnClickListener(null);
    viewLlZys = null;
    viewLlYqsb.setOnClickListener(null);
    viewLlYqsb = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvWhyIcon.setOnClickListener(null);
    viewIvWhyIcon = null;
    viewIvZq.setOnClickListener(null);
    viewIvZq = null;
  }
}
