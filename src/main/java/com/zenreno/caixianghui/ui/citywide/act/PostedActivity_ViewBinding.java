/*
 * Finds each bound view under the activity's decor view or a given root and assigns the nine view
 * fields of PostedActivity. Clicks on tvTitle, ivImg, ivBack and ivSend are routed to
 * onViewClicked through debouncing listeners. Those four views are kept so unbind can detach their
 * listeners; unbind clears every field and may run only once.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class PostedActivity_ViewBinding implements Unbinder {
  private PostedActivity target;

  private View tvTitleView;
  private View ivImgView;
  private View ivBackView;
  private View ivSendView;

  public PostedActivity_ViewBinding(PostedActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PostedActivity_ViewBinding(final PostedActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, and the description names the field and method
    // in that error.
    view = Utils.findRequiredView(source, R.id.tvTitle, "field 'tvTitle' and method 'onViewClicked'");
    target.tvTitle = Utils.castView(view, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    tvTitleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTZTitle = Utils.findRequiredViewAsType(source, R.id.tvTZTitle, "field 'tvTZTitle'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, "field 'etChat'", EditText.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    // ivBack and ivSend have no field, so only the view reference is kept for detaching the
    // listener later.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onViewClicked'");
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PostedActivity target = this.target;
    // A second unbind throws, because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTZTitle = null;
    target.etTitle = null;
    target.tvType = null;
    target.rvContent = null;
    target.ivImg = null;
    target.etChat = null;
    target.llBg = null;
    target.tvTypeTitle = null;

    // Listeners are removed so the views no longer reference the activity.
    tvTitleView.setOnClickListener(null);
    tvTitleView = null;
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
