/*
 * Binds WebActivity's layout views into its fields and sends clicks on the back icon and the
 * "More" text to its onViewClicked. Views are resolved by id under a root view and assigned
 * straight onto the activity. The two clickable views are also kept here so unbind can detach
 * their listeners after nulling every bound field, and unbind may run only once.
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

public class WebActivity_ViewBinding implements Unbinder {
    /**
     * Non-null only while bound; unbind uses a null value to detect a repeated call.
     */
    private WebActivity target;

    /**
     * Retained separately because unbind nulls the activity's ivBack field before detaching this
     * view's listener.
     */
    private View ivBackView;
    private View tvMoreView;

    /**
     * Roots the lookups at the decor view, so setContentView must have run before this binding is
     * built.
     */
    public WebActivity_ViewBinding(WebActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public WebActivity_ViewBinding(final WebActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a view of another class makes the required lookup throw
        // IllegalStateException with the field name in its message.
        target.fullVideo = Utils.findRequiredViewAsType(source, R.id.full_video, "field 'fullVideo'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Both clickable views share onViewClicked, so the handler has to branch on the view's id;
        // repeated quick clicks are dropped by the debouncer.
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
        WebActivity target = this.target;
        // Nulling target before the fields makes any later unbind throw at this check.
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

        // The anonymous listeners hold the activity, so they are removed to release it.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
    }
}
