/*
 * Connects a CityWideFragment to its inflated layout. The constructor finds each view by resource
 * id under the given root, type-checks it and stores it in the fragment's field. For eighteen of
 * these views it also installs a debounced click listener that forwards to the fragment's
 * onViewClicked, and keeps the view in its own field here. unbind, called once after construction,
 * nulls the fragment's view fields, detaches those eighteen listeners and drops every reference
 * this object holds.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.NoScrollViewPager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.youth.banner.Banner;

public class CityWideFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, so a null value marks this binding as already released and makes a second
   * unbind call fail.
   */
  private CityWideFragment target;

  /**
   * This and the other View fields below exist only so unbind can remove the click listener set on
   * the same view; they are not read anywhere else.
   */
  private View iv_back;

  private View tv_city;

  private View et_search;

  private View tv_qdzq;

  private View tv_xszq;

  private View tv_hdzq;

  private View tv_sdzq;

  private View tv_tczc;

  private View tv_yhdh;

  private View tv_zxcx;

  private View tv_yxhc;

  private View tv_yskh;

  private View iv_quick;

  private View tv_sd;

  private View tv_hd;

  private View tv_xs;

  private View tv_cp;

  private View tv_ft;

  /**
   * Lookups run in layout-field order and the first missing or mistyped view throws, so the
   * fragment's fields assigned before that point stay set while later ones stay null.
   */
  public CityWideFragment_ViewBinding(CityWideFragment target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message when the id is absent from source,
    // naming both the field and the handler that depend on it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws instead of returning a wrong type if the view with this id is not an
    // ImageView, so a layout change to another widget class fails here at bind time.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    iv_back = view;
    // The anonymous listener captures the constructor parameter target rather than this.target,
    // which is why unbind must detach every listener to stop the views from holding on to the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every clickable view calls this one method with itself as the argument, so the fragment
        // has to tell the sources apart using the view it is given.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_city, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tv_city, "field 'tvCity'", TextView.class);
    tv_city = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The search field is an EditText but is still wired as a click target, so taps on it go
    // through onViewClicked like the buttons above.
    view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'onViewClicked'");
    target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", EditText.class);
    et_search = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that need no click handling use the combined find-and-cast call, and no reference to
    // them is kept here because unbind has no listener to remove from them.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.tvPrivilege = Utils.findRequiredViewAsType(source, R.id.tv_privilege, "field 'tvPrivilege'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_qdzq, "field 'tvQdzq' and method 'onViewClicked'");
    target.tvQdzq = Utils.castView(view, R.id.tv_qdzq, "field 'tvQdzq'", TextView.class);
    tv_qdzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xszq, "field 'tvXszq' and method 'onViewClicked'");
    target.tvXszq = Utils.castView(view, R.id.tv_xszq, "field 'tvXszq'", TextView.class);
    tv_xszq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hdzq, "field 'tvHdzq' and method 'onViewClicked'");
    target.tvHdzq = Utils.castView(view, R.id.tv_hdzq, "field 'tvHdzq'", TextView.class);
    tv_hdzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sdzq, "field 'tvSdzq' and method 'onViewClicked'");
    target.tvSdzq = Utils.castView(view, R.id.tv_sdzq, "field 'tvSdzq'", TextView.class);
    tv_sdzq = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tczc, "field 'tvTczc' and method 'onViewClicked'");
    target.tvTczc = Utils.castView(view, R.id.tv_tczc, "field 'tvTczc'", TextView.class);
    tv_tczc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yhdh, "field 'tvYhdh' and method 'onViewClicked'");
    target.tvYhdh = Utils.castView(view, R.id.tv_yhdh, "field 'tvYhdh'", TextView.class);
    tv_yhdh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_zxcx, "field 'tvZxcx' and method 'onViewClicked'");
    target.tvZxcx = Utils.castView(view, R.id.tv_zxcx, "field 'tvZxcx'", TextView.class);
    tv_zxcx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yxhc, "field 'tvYxhc' and method 'onViewClicked'");
    target.tvYxhc = Utils.castView(view, R.id.tv_yxhc, "field 'tvYxhc'", TextView.class);
    tv_yxhc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yskh, "field 'tvYskh' and method 'onViewClicked'");
    target.tvYskh = Utils.castView(view, R.id.tv_yskh, "field 'tvYskh'", TextView.class);
    tv_yskh = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like banner and tvPrivilege, these two containers are only looked up and cast, with no
    // listener.
    target.llPrivilege = Utils.findRequiredViewAsType(source, R.id.ll_privilege, "field 'llPrivilege'", LinearLayout.class);
    target.llQuick = Utils.findRequiredViewAsType(source, R.id.ll_quick, "field 'llQuick'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_quick, "field 'ivQuick' and method 'onViewClicked'");
    target.ivQuick = Utils.castView(view, R.id.iv_quick, "field 'ivQuick'", ImageView.class);
    iv_quick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Plain View fields need no cast, so only presence in the layout is checked.
    target.view1 = Utils.findRequiredView(source, R.id.view1, "field 'view1'");
    target.view2 = Utils.findRequiredView(source, R.id.view2, "field 'view2'");
    target.view3 = Utils.findRequiredView(source, R.id.view3, "field 'view3'");
    // The five views from here to tv_ft follow the same find, cast, store and listen steps as the
    // clickable views above.
    view = Utils.findRequiredView(source, R.id.tv_sd, "field 'tvSd' and method 'onViewClicked'");
    target.tvSd = Utils.castView(view, R.id.tv_sd, "field 'tvSd'", TextView.class);
    tv_sd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hd, "field 'tvHd' and method 'onViewClicked'");
    target.tvHd = Utils.castView(view, R.id.tv_hd, "field 'tvHd'", TextView.class);
    tv_hd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_xs, "field 'tvXs' and method 'onViewClicked'");
    target.tvXs = Utils.castView(view, R.id.tv_xs, "field 'tvXs'", TextView.class);
    tv_xs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cp, "field 'tvCp' and method 'onViewClicked'");
    target.tvCp = Utils.castView(view, R.id.tv_cp, "field 'tvCp'", TextView.class);
    tv_cp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ft, "field 'tvFt' and method 'onViewClicked'");
    target.tvFt = Utils.castView(view, R.id.tv_ft, "field 'tvFt'", TextView.class);
    tv_ft = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining views are looked up with no listener; they must still exist in the layout or
    // binding fails.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.llHeader = Utils.findRequiredViewAsType(source, R.id.ll_header, "field 'llHeader'", LinearLayout.class);
    target.appbar = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'appbar'", AppBarLayout.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", SmartTabLayout.class);
    // The cast requires the layout element to be the project's NoScrollViewPager class itself, not
    // a plain ViewPager.
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", NoScrollViewPager.class);
  }

  @Override
  public void unbind() {
    // Copying to a local first lets the field be cleared before the fragment's fields are nulled,
    // so the guard below catches any repeated call.
    CityWideFragment target = this.target;
    // A second unbind, or one after clearing, lands here because this.target was already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block any fragment code that reads these fields sees null, so it must not touch
    // the views after unbind.
    target.ivBack = null;
    target.tvCity = null;
    target.etSearch = null;
    target.banner = null;
    target.tvPrivilege = null;
    target.tvQdzq = null;
    target.tvXszq = null;
    target.tvHdzq = null;
    target.tvSdzq = null;
    target.tvTczc = null;
    target.tvYhdh = null;
    target.tvZxcx = null;
    target.tvYxhc = null;
    target.tvYskh = null;
    target.llPrivilege = null;
    target.llQuick = null;
    target.ivQuick = null;
    target.view1 = null;
    target.view2 = null;
    target.view3 = null;
    target.tvSd = null;
    target.tvHd = null;
    target.tvXs = null;
    target.tvCp = null;
    target.tvFt = null;
    target.llSearch = null;
    target.llHeader = null;
    target.appbar = null;
    target.tabs = null;
    target.viewpager = null;

    // Each removed listener held the fragment through its captured target, so clearing them is
    // what lets the fragment be released from the view hierarchy; the field is nulled afterwards
    // so this object no longer pins the view either.
    iv_back.setOnClickListener(null);
    iv_back = null;
    tv_city.setOnClickListener(null);
    tv_city = null;
    et_search.setOnClickListener(null);
    et_search = null;
    tv_qdzq.setOnClickListener(null);
    tv_qdzq = null;
    tv_xszq.setOnClickListener(null);
    tv_xszq = null;
    tv_hdzq.setOnClickListener(null);
    tv_hdzq = null;
    tv_sdzq.setOnClickListener(null);
    tv_sdzq = null;
    tv_tczc.setOnClickListener(null);
    tv_tczc = null;
    tv_yhdh.setOnClickListener(null);
    tv_yhdh = null;
    tv_zxcx.setOnClickListener(null);
    tv_zxcx = null;
    tv_yxhc.setOnClickListener(null);
    tv_yxhc = null;
    tv_yskh.setOnClickListener(null);
    tv_yskh = null;
    // iv_quick is handled in the same way as the rest, even though its container llQuick was bound
    // without a listener.
    iv_quick.setOnClickListener(null);
    iv_quick = null;
    tv_sd.setOnClickListener(null);
    tv_sd = null;
    tv_hd.setOnClickListener(null);
    tv_hd = null;
    tv_xs.setOnClickListener(null);
    tv_xs = null;
    tv_cp.setOnClickListener(null);
    tv_cp = null;
    tv_ft.setOnClickListener(null);
    tv_ft = null;
  }
}
