/*
 * Connects SearchActivity's view fields to the views in its layout and routes tvCancel taps to
 * onViewClicked; unbind undoes both. Each lookup goes through ButterKnife's required-view helpers,
 * which fail when an id is absent or has another type.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  private View tvCancelView;

  /**
   * Binds against the activity window's decor view, so the layout must already be set.
   */
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    View view;
    target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
    target.retSearch = Utils.findRequiredViewAsType(source, R.id.retSearch, "field 'retSearch'", EditText.class);
    // tvCancel is fetched as a plain View and cast afterwards, because the same view also receives
    // the click listener.
    view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
    target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    // DebouncingOnClickListener ignores a click that closely follows another, so a rapid double
    // tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.rvCourseResult = Utils.findRequiredViewAsType(source, R.id.rvCourseResult, "field 'rvCourseResult'", RecyclerView.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.llCourse, "field 'llCourse'", LinearLayout.class);
    target.rvArticleResult = Utils.findRequiredViewAsType(source, R.id.rvArticleResult, "field 'rvArticleResult'", RecyclerView.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.llArticle, "field 'llArticle'", LinearLayout.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
    target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind throws, since the first one clears the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHistory = null;
    target.llHistory = null;
    target.retSearch = null;
    target.tvCancel = null;
    target.rvCourseResult = null;
    target.llCourse = null;
    target.rvArticleResult = null;
    target.llArticle = null;
    target.tvLine = null;
    target.llNudate = null;

    // Removing the listener drops the reference from the view back to the target.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
  }
}
