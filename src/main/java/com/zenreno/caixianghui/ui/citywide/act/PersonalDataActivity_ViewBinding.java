/*
 * Binds PersonalDataActivity's seven view fields. The one-argument constructor uses the activity
 * window's decor view as the root. The two-argument constructor looks up each id under that root
 * and requires the view to exist with the expected type. unbind sets every field and the stored
 * target to null.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundLinearLayout;

public class PersonalDataActivity_ViewBinding implements Unbinder {
  private PersonalDataActivity target;

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target) {
    // Using the decor view as the root makes the lookup cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PersonalDataActivity_ViewBinding(PersonalDataActivity target, View source) {
    this.target = target;

    // The description string names the field in the error raised when the required view is missing
    // or has the wrong type.
    target.ivUserHead = Utils.findRequiredViewAsType(source, R.id.ivUserHead, "field 'ivUserHead'", RoundImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tvUserName, "field 'tvUserName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tvUserType, "field 'tvUserType'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tvUserPhone, "field 'tvUserPhone'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.ivUserTypePic = Utils.findRequiredViewAsType(source, R.id.ivUserTypePic, "field 'ivUserTypePic'", ImageView.class);
    target.llUserType = Utils.findRequiredViewAsType(source, R.id.llUserType, "field 'llUserType'", RoundLinearLayout.class);
  }

  @Override
  public void unbind() {
    PersonalDataActivity target = this.target;
    // Clearing target on the first call makes any repeated unbind fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserHead = null;
    target.tvUserName = null;
    target.tvUserType = null;
    target.tvUserPhone = null;
    target.llContent = null;
    target.ivUserTypePic = null;
    target.llUserType = null;
  }
}
