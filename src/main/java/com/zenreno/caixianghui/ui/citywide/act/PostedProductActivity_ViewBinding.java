/*
 * Binds the activity's views by id and connects the three clickable views to onViewClicked,
 * following Butter Knife's binding pattern. The one-argument constructor binds against the
 * window's decor view, so it needs the content view to be set already. unbind clears every field
 * and listener, and it may run only once.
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

public class PostedProductActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also serves as the marker that bindings are already cleared.
   */
  private PostedProductActivity target;

  /**
   * Kept so that unbind can detach the listeners. ivBack and ivSend have no fields in the
   * activity, so these are their only references here.
   */
  private View ivImgView;
  private View ivBackView;
  private View ivSendView;

  public PostedProductActivity_ViewBinding(PostedProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PostedProductActivity_ViewBinding(final PostedProductActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field if the id is missing from
    // the layout or the view has the wrong type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvTypeTitle = Utils.findRequiredViewAsType(source, R.id.tvTypeTitle, "field 'tvTypeTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tvType, "field 'tvType'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.llBg = Utils.findRequiredViewAsType(source, R.id.llBg, "field 'llBg'", LinearLayout.class);
    target.tvTZTitle = Utils.findRequiredViewAsType(source, R.id.tvTZTitle, "field 'tvTZTitle'", TextView.class);
    target.etEdlxTitle = Utils.findRequiredViewAsType(source, R.id.etEdlxTitle, "field 'etEdlxTitle'", EditText.class);
    target.llEdlxBg = Utils.findRequiredViewAsType(source, R.id.llEdlxBg, "field 'llEdlxBg'", LinearLayout.class);
    target.tvEdlxTitle = Utils.findRequiredViewAsType(source, R.id.tvEdlxTitle, "field 'tvEdlxTitle'", TextView.class);
    target.etJjtjTitle = Utils.findRequiredViewAsType(source, R.id.etJjtjTitle, "field 'etJjtjTitle'", EditText.class);
    target.llJjtjBg = Utils.findRequiredViewAsType(source, R.id.llJjtjBg, "field 'llJjtjBg'", LinearLayout.class);
    target.tvJjtjTitle = Utils.findRequiredViewAsType(source, R.id.tvJjtjTitle, "field 'tvJjtjTitle'", TextView.class);
    target.etZxyqTitle = Utils.findRequiredViewAsType(source, R.id.etZxyqTitle, "field 'etZxyqTitle'", EditText.class);
    target.llZxyqBg = Utils.findRequiredViewAsType(source, R.id.llZxyqBg, "field 'llZxyqBg'", LinearLayout.class);
    target.tvZxyqTitle = Utils.findRequiredViewAsType(source, R.id.tvZxyqTitle, "field 'tvZxyqTitle'", TextView.class);
    target.etZbzlTitle = Utils.findRequiredViewAsType(source, R.id.etZbzlTitle, "field 'etZbzlTitle'", EditText.class);
    target.llZbzlBg = Utils.findRequiredViewAsType(source, R.id.llZbzlBg, "field 'llZbzlBg'", LinearLayout.class);
    target.tvZbzlTitle = Utils.findRequiredViewAsType(source, R.id.tvZbzlTitle, "field 'tvZbzlTitle'", TextView.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rvContent, "field 'rvContent'", RecyclerView.class);
    // ivImg is both a field and a click target, so it is looked up once, cast for the field and
    // then given the listener.
    view = Utils.findRequiredView(source, R.id.ivImg, "field 'ivImg' and method 'onViewClicked'");
    target.ivImg = Utils.castView(view, R.id.ivImg, "field 'ivImg'", ImageView.class);
    ivImgView = view;
    // Butter Knife's DebouncingOnClickListener ignores further clicks from any debounced view
    // until it re-enables on a posted runnable, so a rapid double tap on ivSend calls sendProduct
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSend, "method 'onViewClicked'");
    ivSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    PostedProductActivity target = this.target;
    // A second unbind throws instead of clearing an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvTypeTitle = null;
    target.tvType = null;
    target.etTitle = null;
    target.llBg = null;
    target.tvTZTitle = null;
    target.etEdlxTitle = null;
    target.llEdlxBg = null;
    target.tvEdlxTitle = null;
    target.etJjtjTitle = null;
    target.llJjtjBg = null;
    target.tvJjtjTitle = null;
    target.etZxyqTitle = null;
    target.llZxyqBg = null;
    target.tvZxyqTitle = null;
    target.etZbzlTitle = null;
    target.llZbzlBg = null;
    target.tvZbzlTitle = null;
    target.rvContent = null;
    target.ivImg = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // listener closures after unbind.
    ivImgView.setOnClickListener(null);
    ivImgView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSendView.setOnClickListener(null);
    ivSendView = null;
  }
}
