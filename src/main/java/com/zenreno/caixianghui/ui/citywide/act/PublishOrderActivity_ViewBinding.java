// Generated code from Butter Knife. Do not modify!
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zenreno.caixianghui.R;
import java.lang.IllegalStateException;
import java.lang.Override;

/**
 * Connects PublishOrderActivity's fourteen view fields and three click targets to its layout. The
 * fields are filled in the constructor and cleared in unbind, which may run only once.
 */
public class PublishOrderActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and the check there relies on that.
   */
  private PublishOrderActivity target;

  /**
   * view7f0a014b, view7f0a026a and view7f0a02e5 hold the back, customer-service and publish views,
   * kept only so that unbind can detach their listeners.
   */
  private View view7f0a014b;

  private View view7f0a026a;

  private View view7f0a02e5;

  /**
   * Uses the window's decor view as the root, so the activity's content must be set before this
   * runs.
   */
  @UiThread
  public PublishOrderActivity_ViewBinding(PublishOrderActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PublishOrderActivity_ViewBinding(final PublishOrderActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the given class, and the
    // message string names the field in that error.
    target.etJdflMsg = Utils.findRequiredViewAsType(source, R.id.etJdflMsg, "field 'etJdflMsg'", EditText.class);
    target.etXsyqMsg = Utils.findRequiredViewAsType(source, R.id.etXsyqMsg, "field 'etXsyqMsg'", EditText.class);
    target.etHdMsg = Utils.findRequiredViewAsType(source, R.id.etHdMsg, "field 'etHdMsg'", EditText.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rlXs1 = Utils.findRequiredViewAsType(source, R.id.rlXs1, "field 'rlXs1'", RelativeLayout.class);
    target.rlXs2 = Utils.findRequiredViewAsType(source, R.id.rlXs2, "field 'rlXs2'", RelativeLayout.class);
    target.rlHd = Utils.findRequiredViewAsType(source, R.id.rlHd, "field 'rlHd'", RelativeLayout.class);
    target.llHdBg = Utils.findRequiredViewAsType(source, R.id.llHdBg, "field 'llHdBg'", LinearLayout.class);
    target.llJdflBg = Utils.findRequiredViewAsType(source, R.id.llJdflBg, "field 'llJdflBg'", LinearLayout.class);
    target.llXsyqBg = Utils.findRequiredViewAsType(source, R.id.llXsyqBg, "field 'llXsyqBg'", LinearLayout.class);
    target.tvJdflTZTitle = Utils.findRequiredViewAsType(source, R.id.tvJdflTZTitle, "field 'tvJdflTZTitle'", TextView.class);
    target.tvXsyqTZTitle = Utils.findRequiredViewAsType(source, R.id.tvXsyqTZTitle, "field 'tvXsyqTZTitle'", TextView.class);
    target.tvHdTZTitle = Utils.findRequiredViewAsType(source, R.id.tvHdTZTitle, "field 'tvHdTZTitle'", TextView.class);
    // All three clicks go to the same onViewClicked(View), which has to tell them apart by the
    // view it receives.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a014b = view;
    // Debouncing drops a repeat click that arrives before the first is handled, so a quick double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCustomService, "method 'onViewClicked'");
    view7f0a026a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPublish, "method 'onViewClicked'");
    view7f0a02e5 = view;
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
    PublishOrderActivity target = this.target;
    // A second call throws instead of touching fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields in the activity throws a NullPointerException.
    target.etJdflMsg = null;
    target.etXsyqMsg = null;
    target.etHdMsg = null;
    target.tvTitle = null;
    target.tvType = null;
    target.rlXs1 = null;
    target.rlXs2 = null;
    target.rlHd = null;
    target.llHdBg = null;
    target.llJdflBg = null;
    target.llXsyqBg = null;
    target.tvJdflTZTitle = null;
    target.tvXsyqTZTitle = null;
    target.tvHdTZTitle = null;

    // Each listener is removed before its reference is dropped, so the views no longer call into
    // the activity.
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
    view7f0a026a.setOnClickListener(null);
    view7f0a026a = null;
    view7f0a02e5.setOnClickListener(null);
    view7f0a02e5 = null;
  }
}
