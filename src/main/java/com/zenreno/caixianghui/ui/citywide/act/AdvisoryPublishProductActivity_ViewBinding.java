/*
 * Connects AdvisoryPublishProductActivity's annotated fields and its single click method to the
 * views under a root view. The constructor looks up each required view by id and assigns it to the
 * target. The financing type row and the publish button are both stored as fields and both given
 * debouncing listeners that call onViewClicked with the clicked view. unbind clears every field,
 * detaches the two listeners and may run only once.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.PhotoLayout;
import com.zenreno.caixianghui.views.round.RoundEditText;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class AdvisoryPublishProductActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private AdvisoryPublishProductActivity target;

  /**
   * The financing type row, kept so unbind can remove its listener.
   */
  private View view2131297907;

  /**
   * The publish button, kept for the same reason.
   */
  private View view2131296431;

  public AdvisoryPublishProductActivity_ViewBinding(AdvisoryPublishProductActivity target) {
    // Uses the window's decor view as the root, so ids are searched in the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AdvisoryPublishProductActivity_ViewBinding(final AdvisoryPublishProductActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup fails when the id is absent or the view has another type, and the quoted text
    // names the field in the failure message.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tvProductName, "field 'tvProductName'", EditText.class);
    target.tvFinancingTypeTitle = Utils.findRequiredViewAsType(source, R.id.tv_financing_type_title, "field 'tvFinancingTypeTitle'", TextView.class);
    target.tvFinancingTypeValue = Utils.findRequiredViewAsType(source, R.id.tvFinancingTypeValue, "field 'tvFinancingTypeValue'", TextView.class);
    target.etInterest = Utils.findRequiredViewAsType(source, R.id.etInterest, "field 'etInterest'", RoundEditText.class);
    target.etCondition = Utils.findRequiredViewAsType(source, R.id.etCondition, "field 'etCondition'", RoundEditText.class);
    target.etDemand = Utils.findRequiredViewAsType(source, R.id.etDemand, "field 'etDemand'", RoundEditText.class);
    target.etPrepareMaterial = Utils.findRequiredViewAsType(source, R.id.etPrepareMaterial, "field 'etPrepareMaterial'", RoundEditText.class);
    // This view is both a field and a click target. It is found once, cast into llFinancingType
    // and then given the listener.
    view = Utils.findRequiredView(source, R.id.ll_financing_type, "field 'llFinancingType' and method 'onViewClicked'");
    target.llFinancingType = Utils.castView(view, R.id.ll_financing_type, "field 'llFinancingType'", LinearLayout.class);
    view2131297907 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view so onViewClicked can branch on its id. The row and the publish
        // button both route here.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", RoundTextView.class);
    view2131296431 = view;
    // Debouncing filters rapid repeat taps, so one quick double tap sends only one publish
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // photoLayout has no click binding and is only assigned.
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", PhotoLayout.class);
  }

  @Override
  public void unbind() {
    AdvisoryPublishProductActivity target = this.target;
    // A second unbind throws here instead of running again on null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProductName = null;
    target.tvFinancingTypeTitle = null;
    target.tvFinancingTypeValue = null;
    target.etInterest = null;
    target.etCondition = null;
    target.etDemand = null;
    target.etPrepareMaterial = null;
    target.llFinancingType = null;
    target.btnPublish = null;
    target.photoLayout = null;

    // Removing the listeners drops the views' references back to the target activity.
    view2131297907.setOnClickListener(null);
    view2131297907 = null;
    view2131296431.setOnClickListener(null);
    view2131296431 = null;
  }
}
