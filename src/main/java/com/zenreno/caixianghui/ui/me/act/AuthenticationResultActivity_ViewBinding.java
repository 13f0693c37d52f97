/*
 * Binds the title TextView of AuthenticationResultActivity from its layout and releases it on
 * unbind. The one-argument constructor searches the activity's window decor view, so the content
 * view must already be set.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class AuthenticationResultActivity_ViewBinding implements Unbinder {
  private AuthenticationResultActivity target;

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AuthenticationResultActivity_ViewBinding(AuthenticationResultActivity target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    AuthenticationResultActivity target = this.target;
    // A second call to unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
