/*
 * Looks up the four text views of CourseDetailIntroductionFragment under a given root and stores
 * them into its fields, then nulls them on unbind. There is only a constructor that takes a view,
 * so the caller supplies the inflated fragment layout, as the fragment's onCreateView does through
 * ButterKnife.bind.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class CourseDetailIntroductionFragment_ViewBinding implements Unbinder {
  private CourseDetailIntroductionFragment target;

  @UiThread
  public CourseDetailIntroductionFragment_ViewBinding(CourseDetailIntroductionFragment target,
      View source) {
    this.target = target;

    // A missing id or a wrong view type makes the lookup fail here rather than leaving a null
    // field for initView.
    target.tvIntroductionContent = Utils.findRequiredViewAsType(source, R.id.tvIntroductionContent, "field 'tvIntroductionContent'", TextView.class);
    target.tvDetailContent = Utils.findRequiredViewAsType(source, R.id.tvDetailContent, "field 'tvDetailContent'", TextView.class);
    target.tvIntroductionTitle = Utils.findRequiredViewAsType(source, R.id.tvIntroductionTitle, "field 'tvIntroductionTitle'", TextView.class);
    target.tvDetailTitle = Utils.findRequiredViewAsType(source, R.id.tvDetailTitle, "field 'tvDetailTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseDetailIntroductionFragment target = this.target;
    // Because target is set to null just below, each binding can be released only once and a
    // repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntroductionContent = null;
    target.tvDetailContent = null;
    target.tvIntroductionTitle = null;
    target.tvDetailTitle = null;
  }
}
