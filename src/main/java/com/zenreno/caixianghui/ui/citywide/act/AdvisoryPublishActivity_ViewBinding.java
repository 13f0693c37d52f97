/*
 * Connects AdvisoryPublishActivity's annotated fields and click methods to the views under a root
 * view. The constructor looks up each required view by id and assigns it to the matching field on
 * the target. It attaches debouncing click listeners to the financing type row and the location
 * icon, which call onViewClicked and onLocation. Those two views are kept so that unbind can
 * detach them. unbind clears every field and listener, and it may run only once.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundEditText;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class AdvisoryPublishActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AdvisoryPublishActivity target;

  /**
   * The financing type row, kept so unbind can remove its listener.
   */
  private View view2131297907;

  /**
   * The location icon, kept for the same reason.
   */
  private View view2131296836;

  public AdvisoryPublishActivity_ViewBinding(AdvisoryPublishActivity target) {
    // Uses the window's decor view as the root, so every id is searched in the whole activity
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvisoryPublishActivity_ViewBinding(final AdvisoryPublishActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has another type. The quoted text names
    // the field in the failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFinancingTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_financing_type_title, "field 'tvFinancingTypeTitle'", TextView.class);
    target.tvFinancingTypeValue = Utils.findRequiredViewAsType(source, R.id.tv_financing_type_value, "field 'tvFinancingTypeValue'", TextView.class);
    target.evFinancingMoney = Utils.findRequiredViewAsType(source, R.id.ev_financing_money, "field 'evFinancingMoney'", EditText.class);
    target.cbUnlimited = Utils.findRequiredViewAsType(source, R.id.cb_unlimited, "field 'cbUnlimited'", CheckBox.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvAddressValue = Utils.findRequiredViewAsType(source, R.id.tv_address_value, "field 'tvAddressValue'", TextView.class);
    target.etOtherMsg = Utils.findRequiredViewAsType(source, R.id.et_other_msg, "field 'etOtherMsg'", RoundEditText.class);
    target.btnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'btnPublish'", RoundTextView.class);
    // The row is not stored on the activity; it is only a click target for onViewClicked.
    view = Utils.findRequiredView(source, R.id.ll_financing_type, "method 'onViewClicked'");
    view2131297907 = view;
    // DebouncingOnClickListener filters rapid repeat clicks, so a double tap opens only one bottom
    // sheet.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onLocation'");
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLocation();
      }
    });
  }

  @Override
  public void unbind() {
    AdvisoryPublishActivity target = this.target;
    // A second unbind throws here instead of running again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvFinancingTypeTitle = null;
    target.tvFinancingTypeValue = null;
    target.evFinancingMoney = null;
    target.cbUnlimited = null;
    target.tvAddress = null;
    target.tvAddressValue = null;
    target.etOtherMsg = null;
    target.btnPublish = null;

    // Removing the listeners drops the views' references back to the target activity.
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
  }
}
