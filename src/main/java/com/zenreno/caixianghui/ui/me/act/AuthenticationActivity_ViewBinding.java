// Generated code from Butter Knife. Do not modify!
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
 * Ties each widget of the activity's layout to a field of AuthenticationActivity and sends clicks
 * on 22 of them to its onViewClicked. The constructor does all lookups and listener setup at once,
 * and unbind undoes them. The object is meant to live only between those two calls: after unbind
 * the target reference is gone and a second unbind throws.
 */
public class AuthenticationActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; its null state is what marks the binding as
   * already released.
   */
  private AuthenticationActivity target;

  /**
   * Each viewXXXX field keeps one clickable view so unbind can remove its listener later. There is
   * one for every view that gets a listener, 22 in all, including ivBack, which has no field on
   * the activity.
   */
  private View view7f0a0118;

  private View view7f0a011a;

  private View view7f0a011f;

  private View view7f0a0120;

  private View view7f0a0121;

  private View view7f0a0123;

  private View view7f0a0124;

  private View view7f0a0129;

  private View view7f0a012a;

  private View view7f0a012b;

  private View view7f0a012c;

  private View view7f0a012d;

  private View view7f0a012e;

  private View view7f0a012f;

  private View view7f0a0137;

  private View view7f0a0139;

  private View view7f0a013d;

  private View view7f0a013f;

  private View view7f0a0147;

  private View view7f0a0148;

  private View view7f0a0149;

  private View view7f0a014b;

  /**
   * Searches the activity's whole window, so the layout must already be set on it, for example by
   * setContentView; if a required view is absent, the lookup in the two-argument constructor
   * throws.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(AuthenticationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds against any root view; both constructors are marked for the main thread because they
   * touch views and attach listeners.
   */
  @UiThread
  public AuthenticationActivity_ViewBinding(final AuthenticationActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it holds the found view long enough to cast it, keep it in a
    // viewXXXX field and attach the listener.
    View view;
    // A plain lookup: the view must exist under source with that id and be an ImageView, otherwise
    // Butter Knife throws an IllegalStateException whose message includes the quoted field name.
    target.ivTypeNextIcon = Utils.findRequiredViewAsType(source, R.id.ivTypeNextIcon, "field 'ivTypeNextIcon'", ImageView.class);
    target.ivSkill1NextIcon = Utils.findRequiredViewAsType(source, R.id.ivSkill1NextIcon, "field 'ivSkill1NextIcon'", ImageView.class);
    // Clickable views are found untyped first because the same View is needed three times: cast
    // for the field, kept for unbind, and given the listener.
    view = Utils.findRequiredView(source, R.id.tvSkill1, "field 'tvSkill1' and method 'onViewClicked'");
    // castView checks the type, so a layout change that makes tvSkill1 something other than a
    // TextView fails here at bind time rather than at first use.
    target.tvSkill1 = Utils.castView(view, R.id.tvSkill1, "field 'tvSkill1'", TextView.class);
    view7f0a0118 = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it, so a fast double tap calls onViewClicked once. Its enabled flag is shared by all such
    // listeners, so a tap on one view can also swallow a near-simultaneous tap on another.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener forwards to the same onViewClicked with the clicked view, so that method
        // alone decides which control fired.
        target.onViewClicked(p0);
      }
    });
    target.tvSkill1Title = Utils.findRequiredViewAsType(source, R.id.tvSkill1Title, "field 'tvSkill1Title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvSkill2, "field 'tvSkill2' and method 'onViewClicked'");
    target.tvSkill2 = Utils.castView(view, R.id.tvSkill2, "field 'tvSkill2'", TextView.class);
    view7f0a011a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Title labels such as tvSkill1Title are bound for display only and get no listener.
    target.tvSkill2Title = Utils.findRequiredViewAsType(source, R.id.tvSkill2Title, "field 'tvSkill2Title'", TextView.class);
    target.ivSkill2NextIcon = Utils.findRequiredViewAsType(source, R.id.ivSkill2NextIcon, "field 'ivSkill2NextIcon'", ImageView.class);
    // layoutSecond and layoutFirst are bound only as fields; neither container gets a listener.
    target.layoutSecond = Utils.findRequiredViewAsType(source, R.id.layoutSecond, "field 'layoutSecond'", LinearLayout.class);
    target.ivNextIcon = Utils.findRequiredViewAsType(source, R.id.ivNextIcon, "field 'ivNextIcon'", ImageView.class);
    // tvServiceCity, tvServiceArea and tvServiceProvince each get their own field, viewXXXX slot
    // and listener. The order among them does not matter, since every lookup is independent of the
    // others.
    view = Utils.findRequiredView(source, R.id.tvServiceCity, "field 'tvServiceCity' and method 'onViewClicked'");
    target.tvServiceCity = Utils.castView(view, R.id.tvServiceCity, "field 'tvServiceCity'", TextView.class);
    view7f0a011f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceArea, "field 'tvServiceArea' and method 'onViewClicked'");
    target.tvServiceArea = Utils.castView(view, R.id.tvServiceArea, "field 'tvServiceArea'", TextView.class);
    view7f0a0120 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceProvince, "field 'tvServiceProvince' and method 'onViewClicked'");
    target.tvServiceProvince = Utils.castView(view, R.id.tvServiceProvince, "field 'tvServiceProvince'", TextView.class);
    view7f0a0121 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.layoutFirst = Utils.findRequiredViewAsType(source, R.id.layoutFirst, "field 'layoutFirst'", LinearLayout.class);
    // tvNextBtn and tvSubmitBtn are clickable like the other controls; which step each one
    // triggers is decided in onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvNextBtn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tvNextBtn, "field 'tvNextBtn'", TextView.class);
    view7f0a0123 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmitBtn, "field 'tvSubmitBtn' and method 'onViewClicked'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    view7f0a0124 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // line2 and line1 are looked up without a type, so any kind of View satisfies them.
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    // ivPic1 to ivPic6 are bound the same way one after another, each with its own viewXXXX field
    // and listener.
    view = Utils.findRequiredView(source, R.id.ivPic1, "field 'ivPic1' and method 'onViewClicked'");
    target.ivPic1 = Utils.castView(view, R.id.ivPic1, "field 'ivPic1'", ImageView.class);
    view7f0a0129 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.ivPic2, "field 'ivPic2'", ImageView.class);
    view7f0a012a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.ivPic3, "field 'ivPic3'", ImageView.class);
    view7f0a012b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic4, "field 'ivPic4' and method 'onViewClicked'");
    target.ivPic4 = Utils.castView(view, R.id.ivPic4, "field 'ivPic4'", ImageView.class);
    view7f0a012c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic5, "field 'ivPic5' and method 'onViewClicked'");
    target.ivPic5 = Utils.castView(view, R.id.ivPic5, "field 'ivPic5'", ImageView.class);
    view7f0a012d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic6, "field 'ivPic6' and method 'onViewClicked'");
    target.ivPic6 = Utils.castView(view, R.id.ivPic6, "field 'ivPic6'", ImageView.class);
    view7f0a012e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvXy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tvXy, "field 'tvXy'", TextView.class);
    view7f0a012f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    // The check box is bound without a listener, so its changes are not routed through this
    // binding.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    // etName, etPhone and etCard, and later etPlace and etAddress, get no listeners here; only
    // their references are kept.
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", EditText.class);
    // tvArea, like tvProvince and tvCity further down, is a clickable TextView rather than an
    // editable field.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    view7f0a0137 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTitleMsg = Utils.findRequiredViewAsType(source, R.id.tvTitleMsg, "field 'tvTitleMsg'", TextView.class);
    // ivPic is a separate view from ivPic1 to ivPic6; ivPic and those six all send clicks to the
    // same method.
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    view7f0a0139 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    // tvDwName and tvType are clickable, while the title views bound next to them are not.
    view = Utils.findRequiredView(source, R.id.tvDwName, "field 'tvDwName' and method 'onViewClicked'");
    target.tvDwName = Utils.castView(view, R.id.tvDwName, "field 'tvDwName'", TextView.class);
    view7f0a013d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvGsNameTitle = Utils.findRequiredViewAsType(source, R.id.tvGsNameTitle, "field 'tvGsNameTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    view7f0a013f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvPlaceTitle = Utils.findRequiredViewAsType(source, R.id.tvPlaceTitle, "field 'tvPlaceTitle'", TextView.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.etPlace, "field 'etPlace'", EditText.class);
    target.tvServiceAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvServiceAddressTitle, "field 'tvServiceAddressTitle'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
    // tvProvince, tvCity and tvPicHint each keep a field and a listener, following the same
    // pattern as the views above.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    view7f0a0147 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    view7f0a0148 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvPicHint, "field 'tvPicHint' and method 'onViewClicked'");
    target.tvPicHint = Utils.castView(view, R.id.tvPicHint, "field 'tvPicHint'", TextView.class);
    view7f0a0149 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tvPicTitle is the last field bound; what follows attaches a listener only.
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tvPicTitle, "field 'tvPicTitle'", TextView.class);
    // ivBack is the only clicked view with no matching field, so view7f0a014b is the sole
    // reference to it and the only way unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0a014b = view;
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
    // The local copy is needed because this.target is cleared next, but the fields still have to
    // be nulled through it.
    AuthenticationActivity target = this.target;
    // A second call finds target null and throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the rest of the work means the binding already counts as
    // released while the fields are being nulled.
    this.target = null;

    // Nulling the fields drops the activity's references to its widgets; code in the activity that
    // reads these fields after unbind gets null.
    target.ivTypeNextIcon = null;
    target.ivSkill1NextIcon = null;
    target.tvSkill1 = null;
    target.tvSkill1Title = null;
    target.tvSkill2 = null;
    target.tvSkill2Title = null;
    target.ivSkill2NextIcon = null;
    target.layoutSecond = null;
    target.ivNextIcon = null;
    target.tvServiceCity = null;
    target.tvServiceArea = null;
    target.tvServiceProvince = null;
    target.layoutFirst = null;
    target.tvNextBtn = null;
    target.tvSubmitBtn = null;
    target.line2 = null;
    target.tv1 = null;
    target.tv2 = null;
    target.textView2 = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivPic4 = null;
    target.ivPic5 = null;
    target.ivPic6 = null;
    target.tvXy = null;
    target.textView4 = null;
    target.checkBox = null;
    target.tv3 = null;
    target.textView = null;
    target.etName = null;
    target.line1 = null;
    target.etPhone = null;
    target.etCard = null;
    target.tvArea = null;
    target.tvTitle = null;
    target.tvTitleMsg = null;
    target.ivPic = null;
    target.tvNameTitle = null;
    target.tvPhoneTitle = null;
    target.tvCardTitle = null;
    target.tvDwName = null;
    target.tvGsNameTitle = null;
    target.tvType = null;
    target.tvTypeTitle = null;
    target.tvPlaceTitle = null;
    target.etPlace = null;
    target.tvServiceAddressTitle = null;
    target.etAddress = null;
    target.tvAddress = null;
    target.tvAddressTitle = null;
    target.tvProvince = null;
    target.tvCity = null;
    target.tvPicHint = null;
    target.tvPicTitle = null;

    // Removing each listener ends the views' hold on the anonymous listeners, which capture the
    // activity as target, and the field is then nulled too. A new clickable view must be added in
    // three places: a viewXXXX field, the constructor's listener setup and a pair of lines here.
    view7f0a0118.setOnClickListener(null);
    view7f0a0118 = null;
    view7f0a011a.setOnClickListener(null);
    view7f0a011a = null;
    view7f0a011f.setOnClickListener(null);
    view7f0a011f = null;
    view7f0a0120.setOnClickListener(null);
    view7f0a0120 = null;
    view7f0a0121.setOnClickListener(null);
    view7f0a0121 = null;
    view7f0a0123.setOnClickListener(null);
    view7f0a0123 = null;
    view7f0a0124.setOnClickListener(null);
    view7f0a0124 = null;
    view7f0a0129.setOnClickListener(null);
    view7f0a0129 = null;
    view7f0a012a.setOnClickListener(null);
    view7f0a012a = null;
    view7f0a012b.setOnClickListener(null);
    view7f0a012b = null;
    view7f0a012c.setOnClickListener(null);
    view7f0a012c = null;
    view7f0a012d.setOnClickListener(null);
    view7f0a012d = null;
    view7f0a012e.setOnClickListener(null);
    view7f0a012e = null;
    view7f0a012f.setOnClickListener(null);
    view7f0a012f = null;
    view7f0a0137.setOnClickListener(null);
    view7f0a0137 = null;
    view7f0a0139.setOnClickListener(null);
    view7f0a0139 = null;
    view7f0a013d.setOnClickListener(null);
    view7f0a013d = null;
    view7f0a013f.setOnClickListener(null);
    view7f0a013f = null;
    view7f0a0147.setOnClickListener(null);
    view7f0a0147 = null;
    view7f0a0148.setOnClickListener(null);
    view7f0a0148 = null;
    view7f0a0149.setOnClickListener(null);
    view7f0a0149 = null;
    // ivBack's listener is removed here even though no activity field was cleared for it above.
    view7f0a014b.setOnClickListener(null);
    view7f0a014b = null;
  }
}
