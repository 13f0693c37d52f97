/*
 * Binds MePostActivity's title, list and refresh views by id and wires the back button's debounced
 * click to the activity's no-argument onViewClicked. unbind clears those fields and the listener,
 * and throws if it is called a second time.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MePostActivity_ViewBinding implements Unbinder {
  private MePostActivity target;

  private View viewBack;

  public MePostActivity_ViewBinding(MePostActivity target) {
    // Without an explicit root, views are looked up in the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public MePostActivity_ViewBinding(final MePostActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.rvPost = Utils.findRequiredViewAsType(source, R.id.rvPost, "field 'rvPost'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    MePostActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvPost = null;
    target.srlRefresh = null;

    // Clearing the listener releases the activity reference captured by the anonymous listener.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
