/*
 * Binds the activity's view fields to the views with matching ids under a root view, and clears
 * them again on unbind. Each field is looked up with ButterKnife's required lookup, which fails at
 * bind time if an id is missing or its view has the wrong type. The binding keeps the activity
 * until unbind, which sets every field to null and can run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class RecommendedInstitutionDetailActivity_ViewBinding implements Unbinder {
  private RecommendedInstitutionDetailActivity target;

  /**
   * With no root view given, lookups search the activity window's decor view.
   */
  public RecommendedInstitutionDetailActivity_ViewBinding(
      RecommendedInstitutionDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecommendedInstitutionDetailActivity_ViewBinding(
      RecommendedInstitutionDetailActivity target, View source) {
    // The target is kept so that unbind can clear the same fields later.
    this.target = target;

    // The description string names the field in the error raised when this view is missing.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvServiceNum = Utils.findRequiredViewAsType(source, R.id.tvServiceNum, "field 'tvServiceNum'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
    target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
    target.tvInstitutionName = Utils.findRequiredViewAsType(source, R.id.tvInstitutionName, "field 'tvInstitutionName'", TextView.class);
    target.tvInstitutionType = Utils.findRequiredViewAsType(source, R.id.tvInstitutionType, "field 'tvInstitutionType'", RoundTextView.class);
    target.tvProductNum = Utils.findRequiredViewAsType(source, R.id.tvProductNum, "field 'tvProductNum'", TextView.class);
  }

  @Override
  public void unbind() {
    RecommendedInstitutionDetailActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so the binding no longer holds the
    // activity.
    this.target = null;

    target.tvTitle = null;
    target.tvServiceNum = null;
    target.tabLayout = null;
    target.rvList = null;
    target.srlCar = null;
    target.tvMsg = null;
    target.llNudate = null;
    target.tvInstitutionName = null;
    target.tvInstitutionType = null;
    target.tvProductNum = null;
  }
}
