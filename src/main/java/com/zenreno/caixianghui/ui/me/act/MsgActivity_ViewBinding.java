/*
 * Wires MsgActivity's view fields to the layout by id and sends clicks on the three tabs and the
 * back button to onViewClicked. unbind then removes those links. The helper calls look up each
 * required view and throw when an id is absent, so the layout must already be in place.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MsgActivity_ViewBinding implements Unbinder {
  private MsgActivity target;

  /**
   * These keep the clicked views, so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View fabulousView;
  private View commentView;
  private View msgView;
  private View backView;

  public MsgActivity_ViewBinding(MsgActivity target) {
    // Looks views up under the window's decor view, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public MsgActivity_ViewBinding(final MsgActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
    // The same variable is reused for each clickable view: it is found once, cast into its field,
    // and then given the click listener.
    View view;
    view =Utils.findRequiredView(source, R.id.tvFabulous, "field 'tvFabulous' and method 'onViewClicked'");
    target.tvFabulous = Utils.castView(view, R.id.tvFabulous, "field 'tvFabulous'", TextView.class);
    fabulousView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap on a tab gives
    // one onViewClicked call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViewFinish) {
        target.onViewClicked(clickViewFinish);
      }
    });
    target.lineFabulous = Utils.findRequiredView(source, R.id.lineFabulous, "field 'lineFabulous'");
    view = Utils.findRequiredView(source, R.id.tvComment, "field 'tvComment' and method 'onViewClicked'");
    target.tvComment = Utils.castView(view, R.id.tvComment, "field 'tvComment'", TextView.class);
    commentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViewFinish) {
        target.onViewClicked(clickViewFinish);
      }
    });
    target.lineComment = Utils.findRequiredView(source, R.id.lineComment, "field 'lineComment'");
    view = Utils.findRequiredView(source, R.id.tvMsg, "field 'tvMsg' and method 'onViewClicked'");
    target.tvMsg = Utils.castView(view, R.id.tvMsg, "field 'tvMsg'", TextView.class);
    msgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViewFinish) {
        target.onViewClicked(clickViewFinish);
      }
    });
    target.lineMsg = Utils.findRequiredView(source, R.id.lineMsg, "field 'lineMsg'");
    target.rvMsg = Utils.findRequiredViewAsType(source, R.id.rvMsg, "field 'rvMsg'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    // The back button has no field. Only its click is bound, and the view id then picks the branch
    // in onViewClicked.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickViewFinish) {
        target.onViewClicked(clickViewFinish);
      }
    });
  }

  @Override
  public void unbind() {
    MsgActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivCollection = null;
    target.tvFabulous = null;
    target.lineFabulous = null;
    target.tvComment = null;
    target.lineComment = null;
    target.tvMsg = null;
    target.lineMsg = null;
    target.rvMsg = null;
    target.srlRefresh = null;

    // Removing the listeners drops their links back to the activity, along with the field
    // references above.
    fabulousView.setOnClickListener(null);
    fabulousView = null;
    commentView.setOnClickListener(null);
    commentView = null;
    msgView.setOnClickListener(null);
    msgView = null;
    backView.setOnClickListener(null);
    backView = null;
  }
}
