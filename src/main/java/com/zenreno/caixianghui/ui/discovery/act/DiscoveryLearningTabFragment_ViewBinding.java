/*
 * Connects DiscoveryLearningTabFragment's annotated fields and click handler to a view tree, and
 * later disconnects them. The constructor looks up each required view in source, casts it into the
 * target's field, and gives every clickable header text or icon a debounced listener that forwards
 * to target.onViewClicked. The two free-experience views get a listener but no field. Each
 * clickable view is also kept here so unbind can remove its listener; unbind nulls the fields,
 * clears the listeners, and succeeds only once per binding.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class DiscoveryLearningTabFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the views; unbind sets this to null, and that is how a second
   * unbind is detected.
   */
  private DiscoveryLearningTabFragment target;

  /**
   * Clickable views are held here as well as in the fragment, because the free-experience views
   * have no fragment field and every listener has to be removed in unbind.
   */
  private View tvCourseClickView;
  private View ivCourseClickView;
  private View tvAudioClickView;
  private View ivAudioClickView;
  private View tvArticleClickView;
  private View ivArticleClickView;
  private View tvFreeExperienceClickView;
  private View ivFreeExperienceClickView;

  public DiscoveryLearningTabFragment_ViewBinding(DiscoveryLearningTabFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has the wrong type, so layout mismatches show up at bind time.
    target.rgHead = Utils.findRequiredViewAsType(source, R.id.rg_head, "field 'rgHead'", CommonTabLayout.class);
    target.rvCourse = Utils.findRequiredViewAsType(source, R.id.rvCourse, "field 'rvCourse'", RecyclerView.class);
    target.rvAudio = Utils.findRequiredViewAsType(source, R.id.rvAudio, "field 'rvAudio'", RecyclerView.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rvArticle, "field 'rvArticle'", RecyclerView.class);
    target.freeExperienceRV = Utils.findRequiredViewAsType(source, R.id.freeExperienceRV, "field 'freeExperienceRV'", RecyclerView.class);
    // For a view that is both a field and a click target, the view is fetched once, cast into the
    // field, and then given its listener.
    view = Utils.findRequiredView(source, R.id.tvCourse, "field 'tvCourse' and method 'onViewClicked'");
    target.tvCourse = Utils.castView(view, R.id.tvCourse, "field 'tvCourse'", TextView.class);
    tvCourseClickView = view;
    // DebouncingOnClickListener drops a quick repeat click, so a double tap starts only one
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivCourse, "field 'ivCourse' and method 'onViewClicked'");
    target.ivCourse = Utils.castView(view, R.id.ivCourse, "field 'ivCourse'", ImageView.class);
    ivCourseClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvAudio, "field 'tvAudio' and method 'onViewClicked'");
    target.tvAudio = Utils.castView(view, R.id.tvAudio, "field 'tvAudio'", TextView.class);
    tvAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivAudio, "field 'ivAudio' and method 'onViewClicked'");
    target.ivAudio = Utils.castView(view, R.id.ivAudio, "field 'ivAudio'", ImageView.class);
    ivAudioClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tvArticle, "field 'tvArticle' and method 'onViewClicked'");
    target.tvArticle = Utils.castView(view, R.id.tvArticle, "field 'tvArticle'", TextView.class);
    tvArticleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivArticle, "field 'ivArticle' and method 'onViewClicked'");
    target.ivArticle = Utils.castView(view, R.id.ivArticle, "field 'ivArticle'", ImageView.class);
    ivArticleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The header containers are bound as fields only and have no click handler.
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.llCourse, "field 'llCourse'", LinearLayout.class);
    target.llAudio = Utils.findRequiredViewAsType(source, R.id.llAudio, "field 'llAudio'", LinearLayout.class);
    target.llArticle = Utils.findRequiredViewAsType(source, R.id.llArticle, "field 'llArticle'", LinearLayout.class);
    // The free-experience text and icon exist only as click targets, so they are not cast into any
    // fragment field.
    view = Utils.findRequiredView(source, R.id.tvFreeExperience, "method 'onViewClicked'");
    tvFreeExperienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivFreeExperience, "method 'onViewClicked'");
    ivFreeExperienceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    DiscoveryLearningTabFragment target = this.target;
    // A second unbind finds target already null and throws instead of touching fields that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the destroyed view hierarchy be freed while the fragment instance
    // lives on.
    target.rgHead = null;
    target.rvCourse = null;
    target.rvAudio = null;
    target.rvArticle = null;
    target.freeExperienceRV = null;
    target.tvCourse = null;
    target.ivCourse = null;
    target.tvAudio = null;
    target.ivAudio = null;
    target.tvArticle = null;
    target.ivArticle = null;
    target.llCourse = null;
    target.llAudio = null;
    target.llArticle = null;

    // Listeners are removed from every kept view, so no click can reach the fragment after its
    // view is gone.
    tvCourseClickView.setOnClickListener(null);
    tvCourseClickView = null;
    ivCourseClickView.setOnClickListener(null);
    ivCourseClickView = null;
    tvAudioClickView.setOnClickListener(null);
    tvAudioClickView = null;
    ivAudioClickView.setOnClickListener(null);
    ivAudioClickView = null;
    tvArticleClickView.setOnClickListener(null);
    tvArticleClickView = null;
    ivArticleClickView.setOnClickListener(null);
    ivArticleClickView = null;
    tvFreeExperienceClickView.setOnClickListener(null);
    tvFreeExperienceClickView = null;
    ivFreeExperienceClickView.setOnClickListener(null);
    ivFreeExperienceClickView = null;
  }
}
