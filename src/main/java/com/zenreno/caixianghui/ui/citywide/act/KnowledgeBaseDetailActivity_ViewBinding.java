/*
 * Links KnowledgeBaseDetailActivity's three view fields by id and sends taps on tvCopy to
 * onViewClicked. The copy view is kept separately so unbind can detach its listener as well as
 * nulling the fields.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class KnowledgeBaseDetailActivity_ViewBinding implements Unbinder {
  private KnowledgeBaseDetailActivity target;

  /**
   * Kept so that unbind can remove the click listener; the fields on target alone would not be
   * enough once they are nulled.
   */
  private View tvCopyView;

  @UiThread
  public KnowledgeBaseDetailActivity_ViewBinding(KnowledgeBaseDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KnowledgeBaseDetailActivity_ViewBinding(final KnowledgeBaseDetailActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tvContent, "field 'tvContent'", TextView.class);
    // Looked up as a plain View first so the same instance can be cast into the field and also
    // given the listener.
    View view = Utils.findRequiredView(source, R.id.tvCopy, "field 'tvCopy' and method 'onViewClicked'");
    target.tvCopy = Utils.castView(view, R.id.tvCopy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener suppresses rapid repeat taps, so a double tap does not call
    // onViewClicked and finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    KnowledgeBaseDetailActivity target = this.target;
    // A repeated unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvContent = null;
    target.tvCopy = null;

    // Removing the listener releases the anonymous class, which captures target, so the view no
    // longer keeps the activity reachable.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
  }
}
