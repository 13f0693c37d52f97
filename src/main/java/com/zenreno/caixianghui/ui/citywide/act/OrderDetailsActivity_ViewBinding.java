/*
 * Wires OrderDetailsActivity to its layout. The constructor looks up each required view in the
 * source hierarchy and stores it in the activity's matching field. Six of those views also get
 * click listeners, and every listener forwards to the activity's single onViewClicked handler,
 * which must tell them apart by view id. The clicked views are also kept in private fields so that
 * unbind can detach their listeners later. The constructor must run before unbind, and unbind
 * works only once; afterwards every bound field on the activity is null, so the activity must not
 * touch those fields again.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * The activity is referenced only between construction and unbind; a null target is what marks the
 * bindings as cleared.
 */
public class OrderDetailsActivity_ViewBinding implements Unbinder {
  private OrderDetailsActivity target;

  /**
   * The views that get click listeners are kept here, apart from the activity's fields. ivBack has
   * no field on the activity at all, yet its listener must still be removed in unbind.
   */
  private View ivCustomServiceView;

  private View tvNextBtnView;

  private View ivCallView;

  private View ivUserCallView;

  private View ivQdCallView;

  private View ivBackView;

  /**
   * This path binds against the window's decor view, so every id is searched in the whole window.
   * The content view must already be set, or the required lookups fail.
   */
  public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if the id is missing from source or the view has a
   * different class, and the quoted description names the field in the message. A layout change
   * that drops or retypes any of these views therefore fails here, not later as a null field.
   */
  public OrderDetailsActivity_ViewBinding(final OrderDetailsActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
    // This variable is reused for each view that also gets a listener: the view is found once as a
    // plain View, cast for the activity field, then kept for unbind.
    View view;
    // The description names both the field and the method, so the error for a missing view shows
    // that the click handler depends on it as well.
    view = Utils.findRequiredView(source, R.id.ivCustomService, "field 'ivCustomService' and method 'onViewClicked'");
    target.ivCustomService = Utils.castView(view, R.id.ivCustomService, "field 'ivCustomService'", ImageView.class);
    ivCustomServiceView = view;
    // DebouncingOnClickListener drops clicks that arrive before its posted re-enable runs, so a
    // fast double tap reaches onViewClicked once. target is final so that this anonymous listener
    // can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivGwPic = Utils.findRequiredViewAsType(source, R.id.ivGwPic, "field 'ivGwPic'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.ivRank = Utils.findRequiredViewAsType(source, R.id.ivRank, "field 'ivRank'", ImageView.class);
    target.ivPfIcon = Utils.findRequiredViewAsType(source, R.id.ivPfIcon, "field 'ivPfIcon'", ImageView.class);
    target.tvPfText = Utils.findRequiredViewAsType(source, R.id.tvPfText, "field 'tvPfText'", TextView.class);
    target.ivSmrzIcon = Utils.findRequiredViewAsType(source, R.id.ivSmrzIcon, "field 'ivSmrzIcon'", ImageView.class);
    target.tvSmrzText = Utils.findRequiredViewAsType(source, R.id.tvSmrzText, "field 'tvSmrzText'", TextView.class);
    target.ivBzjIcon = Utils.findRequiredViewAsType(source, R.id.ivBzjIcon, "field 'ivBzjIcon'", ImageView.class);
    target.tvBzjText = Utils.findRequiredViewAsType(source, R.id.tvBzjText, "field 'tvBzjText'", TextView.class);
    target.ivAddressIcon = Utils.findRequiredViewAsType(source, R.id.ivAddressIcon, "field 'ivAddressIcon'", ImageView.class);
    target.tvAddressText = Utils.findRequiredViewAsType(source, R.id.tvAddressText, "field 'tvAddressText'", TextView.class);
    target.tvPhoneText = Utils.findRequiredViewAsType(source, R.id.tvPhoneText, "field 'tvPhoneText'", TextView.class);
    target.tvTypeContext = Utils.findRequiredViewAsType(source, R.id.tvTypeContext, "field 'tvTypeContext'", TextView.class);
    target.tvMoreTitle = Utils.findRequiredViewAsType(source, R.id.tvMoreTitle, "field 'tvMoreTitle'", TextView.class);
    target.tvContextText = Utils.findRequiredViewAsType(source, R.id.tvContextText, "field 'tvContextText'", TextView.class);
    target.tvFlTitle = Utils.findRequiredViewAsType(source, R.id.tvFlTitle, "field 'tvFlTitle'", TextView.class);
    target.tvFlText = Utils.findRequiredViewAsType(source, R.id.tvFlText, "field 'tvFlText'", TextView.class);
    // tvNextBtn is both a bound field and a click source; onViewClicked receives it and tells it
    // apart by its id.
    view = Utils.findRequiredView(source, R.id.tvNextBtn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tvNextBtn, "field 'tvNextBtn'", TextView.class);
    tvNextBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // ivCall, ivUserCall and ivQdCall follow the same pattern: field plus a listener into the
    // shared handler, each kept for unbind.
    view = Utils.findRequiredView(source, R.id.ivCall, "field 'ivCall' and method 'onViewClicked'");
    target.ivCall = Utils.castView(view, R.id.ivCall, "field 'ivCall'", ImageView.class);
    ivCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llXs = Utils.findRequiredViewAsType(source, R.id.llXs, "field 'llXs'", LinearLayout.class);
    target.ivUserIcon = Utils.findRequiredViewAsType(source, R.id.ivUserIcon, "field 'ivUserIcon'", ImageView.class);
    target.tvUserPhoneText = Utils.findRequiredViewAsType(source, R.id.tvUserPhoneText, "field 'tvUserPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivUserCall, "field 'ivUserCall' and method 'onViewClicked'");
    target.ivUserCall = Utils.castView(view, R.id.ivUserCall, "field 'ivUserCall'", ImageView.class);
    ivUserCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llSd = Utils.findRequiredViewAsType(source, R.id.llSd, "field 'llSd'", LinearLayout.class);
    target.tvfQdSText = Utils.findRequiredViewAsType(source, R.id.tvfQdSText, "field 'tvfQdSText'", TextView.class);
    target.tvQdZfdyText = Utils.findRequiredViewAsType(source, R.id.tvQdZfdyText, "field 'tvQdZfdyText'", TextView.class);
    target.tvCdyText = Utils.findRequiredViewAsType(source, R.id.tvCdyText, "field 'tvCdyText'", TextView.class);
    target.llQd = Utils.findRequiredViewAsType(source, R.id.llQd, "field 'llQd'", LinearLayout.class);
    target.tvHdYqText = Utils.findRequiredViewAsType(source, R.id.tvHdYqText, "field 'tvHdYqText'", TextView.class);
    target.llHd = Utils.findRequiredViewAsType(source, R.id.llHd, "field 'llHd'", LinearLayout.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.llDxdk = Utils.findRequiredViewAsType(source, R.id.llDxdk, "field 'llDxdk'", LinearLayout.class);
    target.tvWdySfText = Utils.findRequiredViewAsType(source, R.id.tvWdySfText, "field 'tvWdySfText'", TextView.class);
    target.tvWdyZfText = Utils.findRequiredViewAsType(source, R.id.tvWdyZfText, "field 'tvWdyZfText'", TextView.class);
    target.tvWdyCText = Utils.findRequiredViewAsType(source, R.id.tvWdyCText, "field 'tvWdyCText'", TextView.class);
    target.tvWdySdbxText = Utils.findRequiredViewAsType(source, R.id.tvWdySdbxText, "field 'tvWdySdbxText'", TextView.class);
    target.tvWdyGjjText = Utils.findRequiredViewAsType(source, R.id.tvWdyGjjText, "field 'tvWdyGjjText'", TextView.class);
    target.tvWdyYyzzText = Utils.findRequiredViewAsType(source, R.id.tvWdyYyzzText, "field 'tvWdyYyzzText'", TextView.class);
    target.tvWdyWldText = Utils.findRequiredViewAsType(source, R.id.tvWdyWldText, "field 'tvWdyWldText'", TextView.class);
    target.tvWdyDkgzText = Utils.findRequiredViewAsType(source, R.id.tvWdyDkgzText, "field 'tvWdyDkgzText'", TextView.class);
    target.tvWdyXlText = Utils.findRequiredViewAsType(source, R.id.tvWdyXlText, "field 'tvWdyXlText'", TextView.class);
    target.llWdyxyd = Utils.findRequiredViewAsType(source, R.id.llWdyxyd, "field 'llWdyxyd'", LinearLayout.class);
    target.tvWdSfText = Utils.findRequiredViewAsType(source, R.id.tvWdSfText, "field 'tvWdSfText'", TextView.class);
    target.tvWdXykText = Utils.findRequiredViewAsType(source, R.id.tvWdXykText, "field 'tvWdXykText'", TextView.class);
    target.tvWdZmxyfText = Utils.findRequiredViewAsType(source, R.id.tvWdZmxyfText, "field 'tvWdZmxyfText'", TextView.class);
    target.tvWdSjhText = Utils.findRequiredViewAsType(source, R.id.tvWdSjhText, "field 'tvWdSjhText'", TextView.class);
    target.llWd = Utils.findRequiredViewAsType(source, R.id.llWd, "field 'llWd'", LinearLayout.class);
    target.tvXykSfText = Utils.findRequiredViewAsType(source, R.id.tvXykSfText, "field 'tvXykSfText'", TextView.class);
    target.tvXykKkhText = Utils.findRequiredViewAsType(source, R.id.tvXykKkhText, "field 'tvXykKkhText'", TextView.class);
    target.llXyk = Utils.findRequiredViewAsType(source, R.id.llXyk, "field 'llXyk'", LinearLayout.class);
    target.rlDetails = Utils.findRequiredViewAsType(source, R.id.rlDetails, "field 'rlDetails'", RelativeLayout.class);
    target.ivQdGwPic = Utils.findRequiredViewAsType(source, R.id.ivQdGwPic, "field 'ivQdGwPic'", ImageView.class);
    target.tvQdName = Utils.findRequiredViewAsType(source, R.id.tvQdName, "field 'tvQdName'", TextView.class);
    target.tvQdValueTitleText = Utils.findRequiredViewAsType(source, R.id.tvQdValueTitleText, "field 'tvQdValueTitleText'", TextView.class);
    target.tvQdValueText = Utils.findRequiredViewAsType(source, R.id.tvQdValueText, "field 'tvQdValueText'", TextView.class);
    target.tvQdDValueTitleText = Utils.findRequiredViewAsType(source, R.id.tvQdDValueTitleText, "field 'tvQdDValueTitleText'", TextView.class);
    target.tvQdDValueText = Utils.findRequiredViewAsType(source, R.id.tvQdDValueText, "field 'tvQdDValueText'", TextView.class);
    target.tvQdPhoneText = Utils.findRequiredViewAsType(source, R.id.tvQdPhoneText, "field 'tvQdPhoneText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivQdCall, "field 'ivQdCall' and method 'onViewClicked'");
    target.ivQdCall = Utils.castView(view, R.id.ivQdCall, "field 'ivQdCall'", ImageView.class);
    ivQdCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Containers and text views bound without listeners need no private reference, because unbind
    // only nulls their activity fields.
    target.rlQDDetails = Utils.findRequiredViewAsType(source, R.id.rlQDDetails, "field 'rlQDDetails'", RelativeLayout.class);
    target.tvNC = Utils.findRequiredViewAsType(source, R.id.tvNC, "field 'tvNC'", TextView.class);
    // ivBack is found but never assigned to the activity, and it is not cast, so any View type
    // works. Its only effect is forwarding clicks, and this binding's reference is the only handle
    // unbind has on it.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is copied to a local before the field is nulled, so the clearing below can still
    // reach the activity. Nulling the field first makes a second call hit the guard and throw
    // instead of clearing twice.
    OrderDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity no longer refers to
    // the view tree. Activity code that runs after unbind sees null in each of these fields.
    target.tvTitle = null;
    target.ivMore = null;
    target.ivCustomService = null;
    target.ivGwPic = null;
    target.tvName = null;
    target.ivRank = null;
    target.ivPfIcon = null;
    target.tvPfText = null;
    target.ivSmrzIcon = null;
    target.tvSmrzText = null;
    target.ivBzjIcon = null;
    target.tvBzjText = null;
    target.ivAddressIcon = null;
    target.tvAddressText = null;
    target.tvPhoneText = null;
    target.tvTypeContext = null;
    target.tvMoreTitle = null;
    target.tvContextText = null;
    target.tvFlTitle = null;
    target.tvFlText = null;
    target.tvNextBtn = null;
    target.ivCall = null;
    target.llXs = null;
    target.ivUserIcon = null;
    target.tvUserPhoneText = null;
    target.ivUserCall = null;
    target.llSd = null;
    target.tvfQdSText = null;
    target.tvQdZfdyText = null;
    target.tvCdyText = null;
    target.llQd = null;
    target.tvHdYqText = null;
    target.llHd = null;
    target.tvUserName = null;
    target.llDxdk = null;
    target.tvWdySfText = null;
    target.tvWdyZfText = null;
    target.tvWdyCText = null;
    target.tvWdySdbxText = null;
    target.tvWdyGjjText = null;
    target.tvWdyYyzzText = null;
    target.tvWdyWldText = null;
    target.tvWdyDkgzText = null;
    target.tvWdyXlText = null;
    target.llWdyxyd = null;
    target.tvWdSfText = null;
    target.tvWdXykText = null;
    target.tvWdZmxyfText = null;
    target.tvWdSjhText = null;
    target.llWd = null;
    target.tvXykSfText = null;
    target.tvXykKkhText = null;
    target.llXyk = null;
    target.rlDetails = null;
    target.ivQdGwPic = null;
    target.tvQdName = null;
    target.tvQdValueTitleText = null;
    target.tvQdValueText = null;
    target.tvQdDValueTitleText = null;
    target.tvQdDValueText = null;
    target.tvQdPhoneText = null;
    target.ivQdCall = null;
    target.rlQDDetails = null;
    target.tvNC = null;

    // The anonymous listeners capture the activity, so they are detached from each retained view
    // before that view reference is dropped.
    ivCustomServiceView.setOnClickListener(null);
    ivCustomServiceView = null;
    tvNextBtnView.setOnClickListener(null);
    tvNextBtnView = null;
    ivCallView.setOnClickListener(null);
    ivCallView = null;
    ivUserCallView.setOnClickListener(null);
    ivUserCallView = null;
    ivQdCallView.setOnClickListener(null);
    ivQdCallView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
