/*
 * Binds views from a fragment's layout to that fragment's fields and sends clicks on three views
 * to its onViewClicked handler. The constructor looks up each view by id in the source view,
 * casting where a typed field is needed, and keeps its own references to the clickable views so
 * their listeners can be removed later. unbind clears the fragment's fields and these listeners,
 * and it may run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class FinancHomeFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which nulls it and uses that null to detect a repeated call.
   */
  private FinancHomeFragment target;

  /**
   * Kept so unbind can remove the click listener after the fragment's own field is cleared.
   */
  private View ivCollectionView;

  private View llNetworkView;

  private View flMessageView;

  public FinancHomeFragment_ViewBinding(final FinancHomeFragment target, View source) {
    this.target = target;

    View view;
    target.ivPositioning = Utils.findRequiredViewAsType(source, R.id.ivPositioning, "field 'ivPositioning'", ImageView.class);
    target.tvPositioning = Utils.findRequiredViewAsType(source, R.id.tvPositioning, "field 'tvPositioning'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMessage = Utils.findRequiredViewAsType(source, R.id.ivMessage, "field 'ivMessage'", ImageView.class);
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    // Lookup and cast are split because this view needs both a typed field and a listener; the
    // description names both uses for the error raised when the id is missing.
    view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
    target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    ivCollectionView = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so rapid
    // taps do not run the handler repeatedly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.llNetwork, "field 'llNetwork' and method 'onViewClicked'");
    target.llNetwork = Utils.castView(view, R.id.llNetwork, "field 'llNetwork'", LinearLayout.class);
    llNetworkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // flMessage has no field on the fragment, so only its listener is set here and cleared in
    // unbind.
    view = Utils.findRequiredView(source, R.id.flMessage, "method 'onViewClicked'");
    flMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FinancHomeFragment target = this.target;
    // A second call fails here instead of reaching views that were already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPositioning = null;
    target.tvPositioning = null;
    target.tvTitle = null;
    target.ivMessage = null;
    target.line = null;
    target.ivCollection = null;
    target.rlSetting = null;
    target.tabLayout = null;
    target.viewPager = null;
    target.llNetwork = null;

    // Removing the listeners stops the views from holding the anonymous listeners, which reference
    // the fragment.
    ivCollectionView.setOnClickListener(null);
    ivCollectionView = null;
    llNetworkView.setOnClickListener(null);
    llNetworkView = null;
    flMessageView.setOnClickListener(null);
    flMessageView = null;
  }
}
