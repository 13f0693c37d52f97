/*
 * Binds an OrderEvaluateActivity's view fields to views found by resource id. It sends clicks on
 * the back icon, the five score icons and the publish button to the activity's single
 * onViewClicked handler. The constructor looks up each view, casts it to the field's widget type
 * and keeps a private reference to every clickable view. unbind later clears the activity's
 * fields, detaches those listeners and drops the references. The constructor must run before
 * unbind, and unbind may run only once: a second call throws.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class OrderEvaluateActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind call is detected.
   */
  private OrderEvaluateActivity target;

  /**
   * Kept only so unbind can remove the click listener; the other private View fields below serve
   * the same purpose.
   */
  private View ivBackView;

  private View ivScore1View;

  private View ivScore2View;

  private View ivScore3View;

  private View ivScore4View;

  private View ivScore5View;

  private View btnPublishedCommentsView;

  @UiThread
  public OrderEvaluateActivity_ViewBinding(OrderEvaluateActivity target) {
    // Uses the window's decor view as the search root, so every id is looked up across the whole
    // activity window and the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderEvaluateActivity_ViewBinding(final OrderEvaluateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; the description string names the field and
    // method in that error message.
    view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores further clicks until the current one has been handled on the
    // main thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLevel = Utils.findRequiredViewAsType(source, R.id.iv_level, "field 'ivLevel'", ImageView.class);
    target.tvServicePoints = Utils.findRequiredViewAsType(source, R.id.tv_service_points, "field 'tvServicePoints'", TextView.class);
    target.tvRealAuth = Utils.findRequiredViewAsType(source, R.id.tv_realAuth, "field 'tvRealAuth'", TextView.class);
    target.tvMargin = Utils.findRequiredViewAsType(source, R.id.tv_margin, "field 'tvMargin'", TextView.class);
    // All five score icons share onViewClicked, so the activity has to tell them apart by view id.
    view = Utils.findRequiredView(source, R.id.iv_score_1, "field 'ivScore1' and method 'onViewClicked'");
    target.ivScore1 = Utils.castView(view, R.id.iv_score_1, "field 'ivScore1'", ImageView.class);
    ivScore1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_score_2, "field 'ivScore2' and method 'onViewClicked'");
    target.ivScore2 = Utils.castView(view, R.id.iv_score_2, "field 'ivScore2'", ImageView.class);
    ivScore2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_score_3, "field 'ivScore3' and method 'onViewClicked'");
    target.ivScore3 = Utils.castView(view, R.id.iv_score_3, "field 'ivScore3'", ImageView.class);
    ivScore3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_score_4, "field 'ivScore4' and method 'onViewClicked'");
    target.ivScore4 = Utils.castView(view, R.id.iv_score_4, "field 'ivScore4'", ImageView.class);
    ivScore4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_score_5, "field 'ivScore5' and method 'onViewClicked'");
    target.ivScore5 = Utils.castView(view, R.id.iv_score_5, "field 'ivScore5'", ImageView.class);
    ivScore5View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.etContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'etContent'", EditText.class);
    // The publish button has no field on the activity; only its listener is bound, so unbind has
    // no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.btn_published_comments, "method 'onViewClicked'");
    btnPublishedCommentsView = view;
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
    // Copies target to a local before clearing this.target, so the activity's fields can still be
    // nulled below.
    OrderEvaluateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLevel = null;
    target.tvServicePoints = null;
    target.tvRealAuth = null;
    target.tvMargin = null;
    target.ivScore1 = null;
    target.ivScore2 = null;
    target.ivScore3 = null;
    target.ivScore4 = null;
    target.ivScore5 = null;
    target.etContent = null;

    // Each anonymous listener holds the activity, so removing them stops a view that outlives the
    // binding from keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScore1View.setOnClickListener(null);
    ivScore1View = null;
    ivScore2View.setOnClickListener(null);
    ivScore2View = null;
    ivScore3View.setOnClickListener(null);
    ivScore3View = null;
    ivScore4View.setOnClickListener(null);
    ivScore4View = null;
    ivScore5View.setOnClickListener(null);
    ivScore5View = null;
    btnPublishedCommentsView.setOnClickListener(null);
    btnPublishedCommentsView = null;
  }
}
