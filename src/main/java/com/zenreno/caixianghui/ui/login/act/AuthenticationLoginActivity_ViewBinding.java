/*
 * Binds the views of AuthenticationLoginActivity's layout to the activity's fields with
 * Butterknife, and connects 23 of them to the activity's single onViewClicked handler. The
 * constructor looks up each id under a root view and casts it to the declared widget type before
 * writing it into the activity. For each clickable view it also keeps the view in a private field
 * and installs a DebouncingOnClickListener. unbind undoes this once: it nulls every activity
 * field, then detaches and drops each stored listener view. A missing id or a wrong widget type
 * makes the constructor throw instead of leaving a null field.
 */
package com.zenreno.caixianghui.ui.login.act;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class AuthenticationLoginActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. It is non-null from construction until unbind, which uses null here to
   * detect a second call.
   */
  private AuthenticationLoginActivity target;

  /**
   * Each clickable view is kept here as well as in the activity's own field. This lets unbind
   * remove the view's listener after the activity fields have already been nulled.
   */
  private View ivBackClickView;
  private View tvPicHintClickView;
  private View ivPicClickView;
  private View tvVerificationCodeClickView;
  private View tvTypeClickView;
  private View tvDwNameClickView;
  private View tvServiceAreaClickView;
  private View tvServiceCityClickView;
  private View tvServiceProvinceClickView;
  private View tvSkill1ClickView;
  private View tvSkill2ClickView;
  private View ivPic1ClickView;
  private View ivPic2ClickView;
  private View ivPic3ClickView;
  private View ivPic4ClickView;
  private View ivPic5ClickView;
  private View ivPic6ClickView;
  private View tvXyClickView;
  private View tvNextBtnClickView;
  private View tvSubmitBtnClickView;
  private View tvAreaClickView;
  private View tvCityClickView;
  private View tvProvinceClickView;

  /**
   * Binds against the activity window's decor view. It works only once the content view holding
   * all these ids has been set; otherwise the first lookup throws.
   */
  public AuthenticationLoginActivity_ViewBinding(AuthenticationLoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Binds everything in one pass. target is final because every click listener below captures it,
   * so each listener holds a reference to the activity until unbind detaches it.
   */
  public AuthenticationLoginActivity_ViewBinding(final AuthenticationLoginActivity target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so the view found once can be
    // cast, stored and given a listener without a second lookup.
    View view;
    // findRequiredView throws when R.id.ivBack is absent under source. The description string
    // names both the field and onViewClicked, so the error says which binding failed.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the field description if
    // the layout holds another type, rather than assigning the wrong widget.
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // DebouncingOnClickListener calls doClick only for a click that is not dropped as a rapid
    // repeat. doClick passes the clicked view to target.onViewClicked, the same method used by all
    // 23 clickable views.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Display-only views use findRequiredViewAsType, which does the lookup and the TextView type
    // check together and throws if either fails. These views get no listener and no private field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
    // line1 and line2 are bound as plain View with no cast, so any widget type under those ids is
    // accepted.
    target.line1 = Utils.findRequiredView(source, R.id.line1, "field 'line1'");
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
    target.line2 = Utils.findRequiredView(source, R.id.line2, "field 'line2'");
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.textView2 = Utils.findRequiredViewAsType(source, R.id.textView2, "field 'textView2'", TextView.class);
    target.textView4 = Utils.findRequiredViewAsType(source, R.id.textView4, "field 'textView4'", TextView.class);
    target.tvPicTitle = Utils.findRequiredViewAsType(source, R.id.tvPicTitle, "field 'tvPicTitle'", TextView.class);
    target.ivNextIcon = Utils.findRequiredViewAsType(source, R.id.ivNextIcon, "field 'ivNextIcon'", ImageView.class);
    // tvPicHint and ivPic both forward to onViewClicked. The listener passes only the view, so the
    // activity can tell them apart only through that view, for example by its id.
    view = Utils.findRequiredView(source, R.id.tvPicHint, "field 'tvPicHint' and method 'onViewClicked'");
    target.tvPicHint = Utils.castView(view, R.id.tvPicHint, "field 'tvPicHint'", TextView.class);
    tvPicHintClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    ivPicClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The phone title and input are plain bindings; etPhone must be an EditText in the layout, or
    // binding fails here.
    target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.etPhone, "field 'etPhone'", EditText.class);
    // tvVerificationCode is the only clickable view in the phone block; the EditTexts around it
    // get no listener.
    view = Utils.findRequiredView(source, R.id.tvVerificationCode, "field 'tvVerificationCode' and method 'onViewClicked'");
    target.tvVerificationCode = Utils.castView(view, R.id.tvVerificationCode, "field 'tvVerificationCode'", TextView.class);
    tvVerificationCodeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // etVerificationCode and etPassword are bound without any listener, so no text events from
    // them pass through this class.
    target.etVerificationCode = Utils.findRequiredViewAsType(source, R.id.etVerificationCode, "field 'etVerificationCode'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.etPassword, "field 'etPassword'", EditText.class);
    target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.etName, "field 'etName'", EditText.class);
    target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
    target.etCard = Utils.findRequiredViewAsType(source, R.id.etCard, "field 'etCard'", EditText.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.ivTypeNextIcon = Utils.findRequiredViewAsType(source, R.id.ivTypeNextIcon, "field 'ivTypeNextIcon'", ImageView.class);
    // tvType is clickable, but its title and ivTypeNextIcon are not, so a tap on the icon alone is
    // not handled by this binding.
    view = Utils.findRequiredView(source, R.id.tvType, "field 'tvType' and method 'onViewClicked'");
    target.tvType = Utils.castView(view, R.id.tvType, "field 'tvType'", TextView.class);
    tvTypeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGsNameTitle = Utils.findRequiredViewAsType(source, R.id.tvGsNameTitle, "field 'tvGsNameTitle'", TextView.class);
    // tvDwName is cast to TextView and made clickable, while the place and address fields that
    // follow are EditTexts with no listener.
    view = Utils.findRequiredView(source, R.id.tvDwName, "field 'tvDwName' and method 'onViewClicked'");
    target.tvDwName = Utils.castView(view, R.id.tvDwName, "field 'tvDwName'", TextView.class);
    tvDwNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPlaceTitle = Utils.findRequiredViewAsType(source, R.id.tvPlaceTitle, "field 'tvPlaceTitle'", TextView.class);
    target.etPlace = Utils.findRequiredViewAsType(source, R.id.etPlace, "field 'etPlace'", EditText.class);
    target.tvAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvAddressTitle, "field 'tvAddressTitle'", TextView.class);
    target.etAddress = Utils.findRequiredViewAsType(source, R.id.etAddress, "field 'etAddress'", EditText.class);
    target.tvServiceAddressTitle = Utils.findRequiredViewAsType(source, R.id.tvServiceAddressTitle, "field 'tvServiceAddressTitle'", TextView.class);
    // Each of the three service-location views, area, city and province, gets its own listener and
    // stored view, yet all three still call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.tvServiceArea, "field 'tvServiceArea' and method 'onViewClicked'");
    target.tvServiceArea = Utils.castView(view, R.id.tvServiceArea, "field 'tvServiceArea'", TextView.class);
    tvServiceAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceCity, "field 'tvServiceCity' and method 'onViewClicked'");
    target.tvServiceCity = Utils.castView(view, R.id.tvServiceCity, "field 'tvServiceCity'", TextView.class);
    tvServiceCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvServiceProvince, "field 'tvServiceProvince' and method 'onViewClicked'");
    target.tvServiceProvince = Utils.castView(view, R.id.tvServiceProvince, "field 'tvServiceProvince'", TextView.class);
    tvServiceProvinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each skill block binds a title, a next icon and a clickable value view; only the value view,
    // tvSkill1 here, receives clicks.
    target.tvSkill1Title = Utils.findRequiredViewAsType(source, R.id.tvSkill1Title, "field 'tvSkill1Title'", TextView.class);
    target.ivSkill1NextIcon = Utils.findRequiredViewAsType(source, R.id.ivSkill1NextIcon, "field 'ivSkill1NextIcon'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tvSkill1, "field 'tvSkill1' and method 'onViewClicked'");
    target.tvSkill1 = Utils.castView(view, R.id.tvSkill1, "field 'tvSkill1'", TextView.class);
    tvSkill1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSkill2Title = Utils.findRequiredViewAsType(source, R.id.tvSkill2Title, "field 'tvSkill2Title'", TextView.class);
    target.ivSkill2NextIcon = Utils.findRequiredViewAsType(source, R.id.ivSkill2NextIcon, "field 'ivSkill2NextIcon'", ImageView.class);
    // Same shape as the first skill block. If an id is missing here the constructor throws, and
    // every field already written stays set on the activity, with no binder returned to unbind
    // them.
    view = Utils.findRequiredView(source, R.id.tvSkill2, "field 'tvSkill2' and method 'onViewClicked'");
    target.tvSkill2 = Utils.castView(view, R.id.tvSkill2, "field 'tvSkill2'", TextView.class);
    tvSkill2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // layoutFirst and layoutSecond are bound only as LinearLayout containers; nothing here shows
    // or hides them.
    target.layoutFirst = Utils.findRequiredViewAsType(source, R.id.layoutFirst, "field 'layoutFirst'", LinearLayout.class);
    // The six picture slots ivPic1 to ivPic6 are bound one by one with the same code. Each keeps
    // its own stored view so that unbind can clear six separate listeners.
    view = Utils.findRequiredView(source, R.id.ivPic1, "field 'ivPic1' and method 'onViewClicked'");
    target.ivPic1 = Utils.castView(view, R.id.ivPic1, "field 'ivPic1'", ImageView.class);
    ivPic1ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic2, "field 'ivPic2' and method 'onViewClicked'");
    target.ivPic2 = Utils.castView(view, R.id.ivPic2, "field 'ivPic2'", ImageView.class);
    ivPic2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic3, "field 'ivPic3' and method 'onViewClicked'");
    target.ivPic3 = Utils.castView(view, R.id.ivPic3, "field 'ivPic3'", ImageView.class);
    ivPic3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic4, "field 'ivPic4' and method 'onViewClicked'");
    target.ivPic4 = Utils.castView(view, R.id.ivPic4, "field 'ivPic4'", ImageView.class);
    ivPic4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPic5, "field 'ivPic5' and method 'onViewClicked'");
    target.ivPic5 = Utils.castView(view, R.id.ivPic5, "field 'ivPic5'", ImageView.class);
    ivPic5ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // ivPic6 is the last slot. A further slot would need a new private field, a block here and a
    // matching clear in unbind, or its listener would stay attached after unbind.
    view = Utils.findRequiredView(source, R.id.ivPic6, "field 'ivPic6' and method 'onViewClicked'");
    target.ivPic6 = Utils.castView(view, R.id.ivPic6, "field 'ivPic6'", ImageView.class);
    ivPic6ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // checkBox gets no listener, so changes to its checked state are not routed to onViewClicked;
    // only the nearby tvXy is clickable.
    target.checkBox = Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tvXy, "field 'tvXy' and method 'onViewClicked'");
    target.tvXy = Utils.castView(view, R.id.tvXy, "field 'tvXy'", TextView.class);
    tvXyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.layoutSecond = Utils.findRequiredViewAsType(source, R.id.layoutSecond, "field 'layoutSecond'", LinearLayout.class);
    // tvNextBtn and tvSubmitBtn both end in onViewClicked. Because of the debouncing listener, a
    // second tap that arrives before the previous click has been reset is dropped rather than
    // delivered twice.
    view = Utils.findRequiredView(source, R.id.tvNextBtn, "field 'tvNextBtn' and method 'onViewClicked'");
    target.tvNextBtn = Utils.castView(view, R.id.tvNextBtn, "field 'tvNextBtn'", TextView.class);
    tvNextBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvSubmitBtn, "field 'tvSubmitBtn' and method 'onViewClicked'");
    target.tvSubmitBtn = Utils.castView(view, R.id.tvSubmitBtn, "field 'tvSubmitBtn'", TextView.class);
    tvSubmitBtnClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each lookup reads only source, so the blocks carry no order dependency on one another;
    // binding order has no effect on the result.
    target.tvTitleMsg = Utils.findRequiredViewAsType(source, R.id.tvTitleMsg, "field 'tvTitleMsg'", TextView.class);
    // tvArea, tvCity and tvProvince form a second location group, separate from the service views
    // bound earlier, and are bound in the same area, city, province order.
    view = Utils.findRequiredView(source, R.id.tvArea, "field 'tvArea' and method 'onViewClicked'");
    target.tvArea = Utils.castView(view, R.id.tvArea, "field 'tvArea'", TextView.class);
    tvAreaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvCity, "field 'tvCity' and method 'onViewClicked'");
    target.tvCity = Utils.castView(view, R.id.tvCity, "field 'tvCity'", TextView.class);
    tvCityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvProvince is the last clickable binding, and its stored view is the last one unbind clears.
    view = Utils.findRequiredView(source, R.id.tvProvince, "field 'tvProvince' and method 'onViewClicked'");
    target.tvProvince = Utils.castView(view, R.id.tvProvince, "field 'tvProvince'", TextView.class);
    tvProvinceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Releases every binding made by the constructor. It can run only once: any call after the first
   * throws IllegalStateException.
   */
  @Override
  public void unbind() {
    // Copied to a local before the field is cleared, so the assignments below still have the
    // activity to write to.
    AuthenticationLoginActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binder as used up, so a repeat call hits the check above
    // even if a later step in this method failed.
    this.target = null;

    // Every activity field set in the constructor is nulled, so the activity no longer holds these
    // views after unbind; reading one afterwards yields null.
    target.ivBack = null;
    target.tvTitle = null;
    target.tv1 = null;
    target.line1 = null;
    target.tv2 = null;
    target.line2 = null;
    target.tv3 = null;
    target.textView = null;
    target.textView2 = null;
    target.textView4 = null;
    target.tvPicTitle = null;
    target.ivNextIcon = null;
    target.tvPicHint = null;
    target.ivPic = null;
    target.tvPhoneTitle = null;
    target.etPhone = null;
    target.tvVerificationCode = null;
    target.etVerificationCode = null;
    target.etPassword = null;
    target.tvNameTitle = null;
    target.etName = null;
    target.tvCardTitle = null;
    target.etCard = null;
    target.tvTypeTitle = null;
    target.ivTypeNextIcon = null;
    target.tvType = null;
    target.tvGsNameTitle = null;
    target.tvDwName = null;
    target.tvPlaceTitle = null;
    target.etPlace = null;
    target.tvAddressTitle = null;
    target.etAddress = null;
    target.tvServiceAddressTitle = null;
    target.tvServiceArea = null;
    target.tvServiceCity = null;
    target.tvServiceProvince = null;
    target.tvSkill1Title = null;
    target.ivSkill1NextIcon = null;
    target.tvSkill1 = null;
    target.tvSkill2Title = null;
    target.ivSkill2NextIcon = null;
    target.tvSkill2 = null;
    target.layoutFirst = null;
    target.ivPic1 = null;
    target.ivPic2 = null;
    target.ivPic3 = null;
    target.ivPic4 = null;
    target.ivPic5 = null;
    target.ivPic6 = null;
    target.checkBox = null;
    target.tvXy = null;
    target.layoutSecond = null;
    target.tvNextBtn = null;
    target.tvSubmitBtn = null;
    target.tvTitleMsg = null;
    target.tvArea = null;
    target.tvCity = null;
    target.tvProvince = null;

    // Listeners are removed through the stored views, not through the activity fields nulled
    // above. This drops each anonymous listener and the activity reference it captured from the
    // view.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvPicHintClickView.setOnClickListener(null);
    tvPicHintClickView = null;
    ivPicClickView.setOnClickListener(null);
    ivPicClickView = null;
    tvVerificationCodeClickView.setOnClickListener(null);
    tvVerificationCodeClickView = null;
    tvTypeClickView.setOnClickListener(null);
    tvTypeClickView = null;
    tvDwNameClickView.setOnClickListener(null);
    tvDwNameClickView = null;
    tvServiceAreaClickView.setOnClickListener(null);
    tvServiceAreaClickView = null;
    tvServiceCityClickView.setOnClickListener(null);
    tvServiceCityClickView = null;
    tvServiceProvinceClickView.setOnClickListener(null);
    tvServiceProvinceClickView = null;
    tvSkill1ClickView.setOnClickListener(null);
    tvSkill1ClickView = null;
    tvSkill2ClickView.setOnClickListener(null);
    tvSkill2ClickView = null;
    ivPic1ClickView.setOnClickListener(null);
    ivPic1ClickView = null;
    ivPic2ClickView.setOnClickListener(null);
    ivPic2ClickView = null;
    ivPic3ClickView.setOnClickListener(null);
    ivPic3ClickView = null;
    ivPic4ClickView.setOnClickListener(null);
    ivPic4ClickView = null;
    ivPic5ClickView.setOnClickListener(null);
    ivPic5ClickView = null;
    ivPic6ClickView.setOnClickListener(null);
    ivPic6ClickView = null;
    tvXyClickView.setOnClickListener(null);
    tvXyClickView = null;
    tvNextBtnClickView.setOnClickListener(null);
    tvNextBtnClickView = null;
    tvSubmitBtnClickView.setOnClickListener(null);
    tvSubmitBtnClickView = null;
    tvAreaClickView.setOnClickListener(null);
    tvAreaClickView = null;
    tvCityClickView.setOnClickListener(null);
    tvCityClickView = null;
    // Each stored view is nulled after its listener is removed, so once unbind returns the binder
    // holds neither the activity nor any view.
    tvProvinceClickView.setOnClickListener(null);
    tvProvinceClickView = null;
  }
}
