// Generated code from Butter Knife. Do not modify!
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundTextView;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Binds DemandDetailActivity's five view fields and sends clicks on tv_finish and tv_publish to
 * its onViewClicked.
 */
public class DemandDetailActivity_ViewBinding implements Unbinder {
  private DemandDetailActivity target;

  /**
   * Holds the tv_finish view so unbind can detach its listener.
   */
  private View view7f0a02ef;

  /**
   * Holds the tv_publish view for the same reason.
   */
  private View view7f0a02ec;

  @UiThread
  public DemandDetailActivity_ViewBinding(DemandDetailActivity target) {
    // The window's decor view is the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DemandDetailActivity_ViewBinding(final DemandDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.sclv = Utils.findRequiredViewAsType(source, R.id.sclv, "field 'sclv'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_finish, "field 'tvFinish' and method 'onViewClicked'");
    target.tvFinish = Utils.castView(view, R.id.tv_finish, "field 'tvFinish'", RoundTextView.class);
    view7f0a02ef = view;
    // Both buttons forward to the same onViewClicked, which has to tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_publish, "field 'tvPublish' and method 'onViewClicked'");
    target.tvPublish = Utils.castView(view, R.id.tv_publish, "field 'tvPublish'", RoundTextView.class);
    view7f0a02ec = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DemandDetailActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llContent = null;
    target.sclv = null;
    target.tvFinish = null;
    target.tvPublish = null;

    // The listeners capture target, so they are removed before the references are dropped.
    view7f0a02ef.setOnClickListener(null);
    view7f0a02ef = null;
    view7f0a02ec.setOnClickListener(null);
    view7f0a02ec = null;
  }
}
