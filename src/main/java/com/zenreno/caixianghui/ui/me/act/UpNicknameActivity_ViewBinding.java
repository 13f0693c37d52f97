/*
 * Binds UpNicknameActivity's title, save action and nickname edit box to its layout, and sends
 * clicks on the save action to onViewClicked. It throws if any required id is absent or has the
 * wrong type. unbind undoes this once: it clears the fields and detaches the listener, and a
 * second call throws.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class UpNicknameActivity_ViewBinding implements Unbinder {
  private UpNicknameActivity target;

  /**
   * Held only so unbind can remove the click listener from the save action.
   */
  private View tvMoreView;

  public UpNicknameActivity_ViewBinding(UpNicknameActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpNicknameActivity_ViewBinding(final UpNicknameActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
    target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
    tvMoreView = view;
    // Repeat clicks are dropped until the main thread has run a posted task, so a fast double tap
    // cannot submit the nickname twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvUpNickname = Utils.findRequiredViewAsType(source, R.id.tvUpNickname, "field 'tvUpNickname'", EditText.class);
  }

  @Override
  public void unbind() {
    UpNicknameActivity target = this.target;
    // Fails fast on a second unbind instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvMore = null;
    target.tvUpNickname = null;

    tvMoreView.setOnClickListener(null);
    tvMoreView = null;
  }
}
