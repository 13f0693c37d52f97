/*
 * Copies the comment layout's views into a SendCommentsDialog's fields and routes taps on the send
 * view to its onViewClicked through a debouncing listener. Each lookup fails fast if an id is
 * missing or has the wrong type. unbind nulls the fields and detaches the listener.
 */
package com.zenreno.caixianghui.utils.dialog;

import android.view.View;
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

public class SendCommentsDialog_ViewBinding implements Unbinder {
  private SendCommentsDialog target;

  private View tvSendView;

  @UiThread
  public SendCommentsDialog_ViewBinding(SendCommentsDialog target, View source) {
    this.target = target;

    View view;
    target.ivBeComments = Utils.findRequiredViewAsType(source, R.id.iv_be_comments, "field 'ivBeComments'", ImageView.class);
    target.tvBeComments = Utils.findRequiredViewAsType(source, R.id.tv_be_comments, "field 'tvBeComments'", TextView.class);
    target.llBeComments = Utils.findRequiredViewAsType(source, R.id.ll_be_comments, "field 'llBeComments'", LinearLayout.class);
    target.etComments = Utils.findRequiredViewAsType(source, R.id.et_comments, "field 'etComments'", EditText.class);
    // Only the send view is clickable, so it is the one view kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_send, "field 'tvSend' and method 'onViewClicked'");
    target.tvSend = Utils.castView(view, R.id.tv_send, "field 'tvSend'", TextView.class);
    tvSendView = view;
    // Drops a tap that comes before the previous tap's debounce resets, so a fast double tap sends
    // once.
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
    SendCommentsDialog target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBeComments = null;
    target.tvBeComments = null;
    target.llBeComments = null;
    target.etComments = null;
    target.tvSend = null;

    // Detaching the listener stops taps from reaching the released dialog.
    tvSendView.setOnClickListener(null);
    tvSendView = null;
  }
}
