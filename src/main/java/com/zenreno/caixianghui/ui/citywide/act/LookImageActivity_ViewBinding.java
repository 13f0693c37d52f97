/*
 * Links LookImageActivity's title and PhotoLayout fields to the layout by id, and clears them in
 * unbind. A missing id or a view of the wrong type makes the constructor throw, naming the field.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.PhotoLayout;

public class LookImageActivity_ViewBinding implements Unbinder {
  /**
   * Cleared in unbind; its null value is what makes a second unbind throw.
   */
  private LookImageActivity target;

  @UiThread
  public LookImageActivity_ViewBinding(LookImageActivity target) {
    // The decor view has to exist already, so this must run after the content view is set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LookImageActivity_ViewBinding(LookImageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", PhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LookImageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind, onBackPressed would hit a null photoLayout, so unbinding belongs at the end of
    // the activity's life.
    target.tvTitle = null;
    target.photoLayout = null;
  }
}
