/*
 * Connects PublishArticleActivity's view fields and its onViewClicked handler to the views under a
 * given root, and releases them again. The constructor looks up each required view by id and
 * assigns it to the activity field. For ivPic, ivImg, ivBack and ivSend it installs a debouncing
 * listener that forwards to onViewClicked. The view7f0901f0, view7f0901e5, view7f0901ca and
 * view7f0901ff fields keep those clickable views so unbind can detach their listeners and null
 * every field.
 */
package com.zenreno.caixianghui.ui.discovery.act;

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

public class PublishArticleActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind clears it and uses null to detect a repeated call.
   */
  private PublishArticleActivity target;

  private View view7f0901f0;

  private View view7f0901e5;

  private View view7f0901ca;

  private View view7f0901ff;

  public PublishArticleActivity_ViewBinding(PublishArticleActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  public PublishArticleActivity_ViewBinding(final PublishArticleActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if an id is missing from the layout or has the wrong type, so
    // the layout and these fields must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.tvTZTitle = Utils.findRequiredViewAsType(source, R.id.tvTZTitle, "field 'tvTZTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivPic, "field 'ivPic' and method 'onViewClicked'");
    target.ivPic = Utils.castView(view, R.id.ivPic, "field 'ivPic'", ImageView.class);
    // Kept so unbind can remove the listener later.
    view7f0901f0 = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a quick double tap on a view reaches
    // onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llTitleBg = Utils.findRequiredViewAsType(source, R.id.llTitleBg, "field 'llTitleBg'", LinearLayout.class);
    target.tvTitles = Utils.findRequiredViewAsType(source, R.id.tvTitles, "field 'tvTitles'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    view7f0901e5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etChat = Utils.findRequiredViewAsType(source, R.id.etChat, "field 'etChat'", EditText.class);
    // ivBack and ivSend have no field in the activity; only their click listener is wired.
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    view7f0901ca = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onViewClicked'");
    view7f0901ff = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PublishArticleActivity target = this.target;
    // A second unbind fails here instead of touching views that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.etTitle = null;
    target.llBg = null;
    target.tvTZTitle = null;
    target.ivPic = null;
    target.llTitleBg = null;
    target.tvTitles = null;
    target.rvContent = null;
    target.ivImg = null;
    target.etChat = null;

    // Detaching the listeners stops these views from keeping the activity reachable through their
    // click callbacks.
    view7f0901f0.setOnClickListener(null);
    view7f0901f0 = null;
    view7f0901e5.setOnClickListener(null);
    view7f0901e5 = null;
    view7f0901ca.setOnClickListener(null);
    view7f0901ca = null;
    view7f0901ff.setOnClickListener(null);
    view7f0901ff = null;
  }
}
