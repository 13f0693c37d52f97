/*
 * Connects CreditCardDetailActivity's annotated fields and its apply button to views in a layout
 * and undoes this on unbind. The constructor finds each id under a source view, writes the view
 * into the matching field of target and wires btnApply's click to target.onViewClicked. unbind
 * clears those fields and the listener, and a second call fails.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundImageView;

public class CreditCardDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private CreditCardDetailActivity target;

  /**
   * Kept only so that unbind can remove the click listener, since the activity has no field for
   * this button.
   */
  private View btnApplyView;

  public CreditCardDetailActivity_ViewBinding(CreditCardDetailActivity target) {
    // Uses the window's decor view as the root, so every id is searched for across the whole
    // window.
    this(target, target.getWindow().getDecorView());
  }

  public CreditCardDetailActivity_ViewBinding(final CreditCardDetailActivity target, View source) {
    this.target = target;

    // Every lookup is required: ButterKnife throws if an id is missing or its view has a different
    // type, and the quoted string names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCover = Utils.findRequiredViewAsType(source, R.id.ivCover, "field 'ivCover'", RoundImageView.class);
    target.tvCreditCardName = Utils.findRequiredViewAsType(source, R.id.tvCreditCardName, "field 'tvCreditCardName'", TextView.class);
    target.rvCreditCard = Utils.findRequiredViewAsType(source, R.id.rvCreditCard, "field 'rvCreditCard'", RecyclerView.class);
    target.tvPrivilege1 = Utils.findRequiredViewAsType(source, R.id.tvPrivilege1, "field 'tvPrivilege1'", TextView.class);
    target.tvPrivilege2 = Utils.findRequiredViewAsType(source, R.id.tvPrivilege2, "field 'tvPrivilege2'", TextView.class);
    target.tvBaseinfoTitle = Utils.findRequiredViewAsType(source, R.id.tv_baseinfo_title, "field 'tvBaseinfoTitle'", TextView.class);
    target.tvLevel = Utils.findRequiredViewAsType(source, R.id.tvLevel, "field 'tvLevel'", TextView.class);
    target.tvBaseinfoTitleValue = Utils.findRequiredViewAsType(source, R.id.tvBaseinfoTitleValue, "field 'tvBaseinfoTitleValue'", TextView.class);
    target.tvCurrency = Utils.findRequiredViewAsType(source, R.id.tvCurrency, "field 'tvCurrency'", TextView.class);
    target.tvCurrencyValue = Utils.findRequiredViewAsType(source, R.id.tvCurrencyValue, "field 'tvCurrencyValue'", TextView.class);
    target.tvOrganization = Utils.findRequiredViewAsType(source, R.id.tvOrganization, "field 'tvOrganization'", TextView.class);
    target.tvOrganizationValue = Utils.findRequiredViewAsType(source, R.id.tvOrganizationValue, "field 'tvOrganizationValue'", TextView.class);
    target.tvIntegralRules = Utils.findRequiredViewAsType(source, R.id.tvIntegralRules, "field 'tvIntegralRules'", TextView.class);
    target.tvIntegralRulesValue = Utils.findRequiredViewAsType(source, R.id.tvIntegralRulesValue, "field 'tvIntegralRulesValue'", TextView.class);
    target.tvCost = Utils.findRequiredViewAsType(source, R.id.tv_cost, "field 'tvCost'", TextView.class);
    target.tvAnnualFee = Utils.findRequiredViewAsType(source, R.id.tvAnnualFee, "field 'tvAnnualFee'", TextView.class);
    target.tvCostValue = Utils.findRequiredViewAsType(source, R.id.tvCostValue, "field 'tvCostValue'", TextView.class);
    target.tvCashWithdrawal = Utils.findRequiredViewAsType(source, R.id.tvCashWithdrawal, "field 'tvCashWithdrawal'", TextView.class);
    target.tvCashWithdrawalValue = Utils.findRequiredViewAsType(source, R.id.tvCashWithdrawalValue, "field 'tvCashWithdrawalValue'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnApply, "method 'onViewClicked'");
    btnApplyView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has handled, so a
    // quick double tap opens the web page only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    CreditCardDetailActivity target = this.target;
    // The target check makes a second unbind throw, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCover = null;
    target.tvCreditCardName = null;
    target.rvCreditCard = null;
    target.tvPrivilege1 = null;
    target.tvPrivilege2 = null;
    target.tvBaseinfoTitle = null;
    target.tvLevel = null;
    target.tvBaseinfoTitleValue = null;
    target.tvCurrency = null;
    target.tvCurrencyValue = null;
    target.tvOrganization = null;
    target.tvOrganizationValue = null;
    target.tvIntegralRules = null;
    target.tvIntegralRulesValue = null;
    target.tvCost = null;
    target.tvAnnualFee = null;
    target.tvCostValue = null;
    target.tvCashWithdrawal = null;
    target.tvCashWithdrawalValue = null;

    // Removing the listener drops the reference to target held by the anonymous listener.
    btnApplyView.setOnClickListener(null);
    btnApplyView = null;
  }
}
