/*
 * Binds PeerCircleDetailActivity's view fields to the views under a root and routes btnContact
 * clicks to onViewClicked; unbind reverses this. Construction fills every field at once and throws
 * if a required id is missing or has the wrong type. unbind may run only once.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.round.RoundImageView;
import com.zenreno.caixianghui.views.round.RoundTextView;

public class PeerCircleDetailActivity_ViewBinding implements Unbinder {
  private PeerCircleDetailActivity target;

  private View btnContactView;

  public PeerCircleDetailActivity_ViewBinding(PeerCircleDetailActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be in place
    // or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public PeerCircleDetailActivity_ViewBinding(final PeerCircleDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws with the quoted field name if the id is absent or the view is not of the
    // given class.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvFinancingType = Utils.findRequiredViewAsType(source, R.id.tvFinancingType, "field 'tvFinancingType'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.ivConsultantHead = Utils.findRequiredViewAsType(source, R.id.ivConsultantHead, "field 'ivConsultantHead'", RoundImageView.class);
    target.tvConsultantName = Utils.findRequiredViewAsType(source, R.id.tvConsultantName, "field 'tvConsultantName'", TextView.class);
    target.rtvAddress = Utils.findRequiredViewAsType(source, R.id.rtvAddress, "field 'rtvAddress'", RoundTextView.class);
    target.tvReleaseTime = Utils.findRequiredViewAsType(source, R.id.tvReleaseTime, "field 'tvReleaseTime'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.llContent, "field 'llContent'", LinearLayout.class);
    target.tvOrderType = Utils.findRequiredViewAsType(source, R.id.tvOrderType, "field 'tvOrderType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnContact, "method 'onViewClicked'");
    // Kept so that unbind can detach the listener later.
    btnContactView = view;
    // The debouncing listener drops a click that comes right after a handled one, so a fast double
    // tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PeerCircleDetailActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views after unbinding.
    target.tvTitle = null;
    target.tvFinancingType = null;
    target.tvLine = null;
    target.ivConsultantHead = null;
    target.tvConsultantName = null;
    target.rtvAddress = null;
    target.tvReleaseTime = null;
    target.llContent = null;
    target.tvOrderType = null;

    btnContactView.setOnClickListener(null);
    btnContactView = null;
  }
}
