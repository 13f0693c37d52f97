/*
 * Wires HomeAdvisorDetailsActivity's view fields and click handlers to its inflated layout with
 * ButterKnife. The constructor looks up each view by id, casts it to the field's type and assigns
 * it. btnConsulting and ivBack also get listeners that forward to onViewClicked. unbind reverses
 * all of this by clearing the fields and listeners, and it may run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.ScrollNestedScrollView;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class HomeAdvisorDetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeAdvisorDetailsActivity target;

  /**
   * The click-bearing views are kept so unbind can remove their listeners; ivBack has no field in
   * the activity, so ivBackView is the only handle to it.
   */
  private View btnConsultingView;
  private View ivBackView;

  public HomeAdvisorDetailsActivity_ViewBinding(HomeAdvisorDetailsActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public HomeAdvisorDetailsActivity_ViewBinding(final HomeAdvisorDetailsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error, so the layout must contain every id
    // listed here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.ivHead, "field 'ivHead'", RoundImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvCertification = Utils.findRequiredViewAsType(source, R.id.tvCertification, "field 'tvCertification'", TextView.class);
    target.tvServiceType = Utils.findRequiredViewAsType(source, R.id.tvServiceType, "field 'tvServiceType'", TextView.class);
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tvServiceNumber, "field 'tvServiceNumber'", TextView.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tvServicePoints, "field 'tvServicePoints'", TextView.class);
    target.llMessage = Utils.findRequiredViewAsType(source, R.id.ll_message, "field 'llMessage'", RelativeLayout.class);
    target.tvGsName = Utils.findRequiredViewAsType(source, R.id.tvGsName, "field 'tvGsName'", TextView.class);
    target.tvGsRz = Utils.findRequiredViewAsType(source, R.id.tvGsRz, "field 'tvGsRz'", RoundTextView.class);
    target.tvGsType = Utils.findRequiredViewAsType(source, R.id.tvGsType, "field 'tvGsType'", TextView.class);
    target.tvProductTitle = Utils.findRequiredViewAsType(source, R.id.tv_product_title, "field 'tvProductTitle'", TextView.class);
    target.llDetailInfoServerItem = Utils.findRequiredViewAsType(source, R.id.ll_detailInfo_server_item, "field 'llDetailInfoServerItem'", LinearLayout.class);
    target.svDetailInfoServer = Utils.findRequiredViewAsType(source, R.id.sv_detailInfo_server, "field 'svDetailInfoServer'", HorizontalScrollView.class);
    target.llProductList = Utils.findRequiredViewAsType(source, R.id.ll_product_list, "field 'llProductList'", LinearLayout.class);
    target.mScrollShop = Utils.findRequiredViewAsType(source, R.id.mScrollShop, "field 'mScrollShop'", ScrollNestedScrollView.class);
    // btnConsulting needs both a field and a click method, so the view is found once, cast
    // separately for the field, and reused for the listener.
    view = Utils.findRequiredView(source, R.id.btnConsulting, "field 'btnConsulting' and method 'onViewClicked'");
    target.btnConsulting = Utils.castView(view, R.id.btnConsulting, "field 'btnConsulting'", TextView.class);
    btnConsultingView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself, then passes
    // one click to onViewClicked, which branches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAdvisorIntroductionTitel = Utils.findRequiredViewAsType(source, R.id.tvAdvisorIntroductionTitel, "field 'tvAdvisorIntroductionTitel'", TextView.class);
    target.tvAdvisorIntroduction = Utils.findRequiredViewAsType(source, R.id.tvAdvisorIntroduction, "field 'tvAdvisorIntroduction'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    HomeAdvisorDetailsActivity target = this.target;
    // A second unbind fails fast here instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivMore = null;
    target.ivCollection = null;
    target.ivHead = null;
    target.tvName = null;
    target.tvCertification = null;
    target.tvServiceType = null;
    target.tvServiceNumber = null;
    target.tvServicePoints = null;
    target.llMessage = null;
    target.tvGsName = null;
    target.tvGsRz = null;
    target.tvGsType = null;
    target.tvProductTitle = null;
    target.llDetailInfoServerItem = null;
    target.svDetailInfoServer = null;
    target.llProductList = null;
    target.mScrollShop = null;
    target.btnConsulting = null;
    target.tvAdvisorIntroductionTitel = null;
    target.tvAdvisorIntroduction = null;

    // Removing the listeners from the saved views stops them from holding the activity through the
    // anonymous classes that capture target.
    btnConsultingView.setOnClickListener(null);
    btnConsultingView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
