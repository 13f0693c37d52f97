/*
 * Connects BalanceDetailActivity's view fields to the views in its layout and sends clicks on the
 * back icon and on tvMore to the activity's onViewClicked. The constructor looks up each view by
 * id and stores it on the target. unbind undoes this: it clears those fields and removes the two
 * click listeners. It can run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind. A null here is what makes a second unbind throw.
   */
  private BalanceDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener it set on the ivBack view.
   */
  private View view7f0901ca;

  /**
   * Kept so that unbind can remove the click listener it set on the tvMore view.
   */
  private View view7f0909da;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // Searches from the window's decor view, so every id below must exist somewhere in the
    // activity's window.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    View view;
    // If the id is missing, findRequiredView fails with a message that names this field and
    // method.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    view7f0901ca = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one. Both
    // clickable views pass the clicked view to the same onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvReceiptData = Utils.findRequiredViewAsType(source, R.id.rv_receipt_data, "field 'rvReceiptData'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
    view7f0909da = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.tabType = Utils.findRequiredViewAsType(source, R.id.tabType, "field 'tabType'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.rvReceiptData = null;
    target.srlCar = null;
    target.tvTitle = null;
    target.tvMore = null;
    target.rlSetting = null;
    target.tabType = null;

    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0909da.setOnClickListener(null);
    view7f0909da = null;
  }
}
