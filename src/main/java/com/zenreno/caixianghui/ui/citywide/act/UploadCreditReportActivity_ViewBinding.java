/*
 * Binds the credit-report upload screen's views and click handlers to its activity, and releases
 * them again. The two-argument constructor looks up three typed views and the ll_add container
 * under a root view and stores them in the activity's fields. It then attaches debounced click
 * listeners that call onViewClicked and upload. unbind clears those fields and listeners, and a
 * second call throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.PhotoLayout;

public class UploadCreditReportActivity_ViewBinding implements Unbinder {
  private UploadCreditReportActivity target;

  private View viewIvAdd;

  private View viewBtnUpload;

  public UploadCreditReportActivity_ViewBinding(UploadCreditReportActivity target) {
    // The one-argument form binds against the window's decor view, so every id is searched in the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public UploadCreditReportActivity_ViewBinding(final UploadCreditReportActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tvHint, "field 'tvHint'", TextView.class);
    target.photoLayout = Utils.findRequiredViewAsType(source, R.id.photoLayout, "field 'photoLayout'", PhotoLayout.class);
    // ivAdd holds the ll_add container, and the click handler below sits on the same container,
    // so taps anywhere in it are handled.
    target.ivAdd = Utils.findRequiredView(source, R.id.ll_add, "field 'ivAdd'");
    view = Utils.findRequiredView(source, R.id.ll_add, "method 'onViewClicked'");
    viewIvAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_upload, "method 'upload'");
    viewBtnUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.upload();
      }
    });
  }

  @Override
  public void unbind() {
    UploadCreditReportActivity target = this.target;
    // Nulling target first makes a repeated unbind fail with IllegalStateException instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvHint = null;
    target.photoLayout = null;
    target.ivAdd = null;

    // The clicked views are kept in their own fields so their listeners can still be removed after
    // the activity's fields are cleared.
    viewIvAdd.setOnClickListener(null);
    viewIvAdd = null;
    viewBtnUpload.setOnClickListener(null);
    viewBtnUpload = null;
  }
}
