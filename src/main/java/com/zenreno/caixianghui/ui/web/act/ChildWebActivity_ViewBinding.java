/*
 * Binds ChildWebActivity's layout views into its fields and sends clicks on the back icon and the
 * "More" text to its onViewClicked. The constructor finds each view by id under a root view,
 * stores it on the target and keeps the two clickable views locally. unbind then nulls those
 * fields and detaches both listeners, and it may run only once per binding.
 */
package com.zenreno.caixianghui.ui.web.act;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.tencent.smtt.sdk.WebView;

public class ChildWebActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; a null value here marks the binding as already cleared.
     */
    private ChildWebActivity target;

    /**
     * Kept so unbind can still reach the view and detach its listener after the activity field is
     * nulled.
     */
    private View ivBackView;
    private View tvMoreView;

    /**
     * Uses the window's decor view as root, so the activity's content view must already be set or
     * the first required lookup throws.
     */
    public ChildWebActivity_ViewBinding(ChildWebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChildWebActivity_ViewBinding(final ChildWebActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field when the id is
        // missing under source or the view has the wrong type.
        target.fullVideo = Utils.findRequiredViewAsType(source, R.id.full_video, "field 'fullVideo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener ignores a quick repeated click, then passes the clicked view to
        // onViewClicked, which must tell the two buttons apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.ivCollection = Utils.findRequiredViewAsType(source, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.rlSetting = Utils.findRequiredViewAsType(source, R.id.rl_setting, "field 'rlSetting'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChildWebActivity target = this.target;
        // target is cleared first, so a second unbind fails here rather than touching already
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fullVideo = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.ivCollection = null;
        target.progressBar = null;
        target.webView = null;
        target.rlSetting = null;
        target.tvMore = null;

        // Each listener captures target, so removing it stops the views from keeping the activity
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
