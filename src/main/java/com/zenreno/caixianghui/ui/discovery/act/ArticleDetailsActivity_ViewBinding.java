/*
 * Sets ArticleDetailsActivity's view fields from a root view and routes clicks on ivBack, ivMore,
 * ivCollection and rlVip to its onViewClicked. The constructor does all the lookups at once, and
 * unbind reverses them. unbind nulls every field, removes every listener, and may run only once
 * per instance.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ArticleDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null means the bindings are already cleared.
     */
    private ArticleDetailsActivity target;

    /**
     * Kept only so unbind can remove their click listeners.
     */
    private View ivBackClickView;
    private View ivMoreClickView;
    private View ivCollectionClickView;
    private View rlVipClickView;

    /**
     * Uses the window's decor view as the root, so the activity's layout must already be set or
     * the required lookups fail.
     */
    public ArticleDetailsActivity_ViewBinding(ArticleDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * target is final because the anonymous listeners capture it.
     */
    public ArticleDetailsActivity_ViewBinding(final ArticleDetailsActivity target, View source) {
        this.target = target;

        View view;
        // The description text names the field and method for the error raised when this id is
        // missing from source.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackClickView = view;
        // The debouncing listener drops a second click that arrives while an earlier debounced
        // click is still pending, so a double tap does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivMore, "field 'ivMore' and method 'onViewClicked'");
        target.ivMore = Utils.castView(view, R.id.ivMore, "field 'ivMore'", ImageView.class);
        ivMoreClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ivCollection, "field 'ivCollection' and method 'onViewClicked'");
        target.ivCollection = Utils.castView(view, R.id.ivCollection, "field 'ivCollection'", ImageView.class);
        ivCollectionClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvDetailsTitle = Utils.findRequiredViewAsType(source, R.id.tv_details_title, "field 'tvDetailsTitle'", TextView.class);
        target.ivHeadPortrait = Utils.findRequiredViewAsType(source, R.id.iv_head_portrait, "field 'ivHeadPortrait'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        target.tvReport = Utils.findRequiredViewAsType(source, R.id.tv_report, "field 'tvReport'", TextView.class);
        target.tvComments = Utils.findRequiredViewAsType(source, R.id.tv_comments, "field 'tvComments'", TextView.class);
        target.tvReading = Utils.findRequiredViewAsType(source, R.id.tv_reading, "field 'tvReading'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.llBuy = Utils.findRequiredViewAsType(source, R.id.ll_buy, "field 'llBuy'", LinearLayout.class);
        target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
        target.ivMask = Utils.findRequiredViewAsType(source, R.id.iv_mask, "field 'ivMask'", ImageView.class);
        // rlVip gets a listener but no field, because the activity declares no field for it.
        view = Utils.findRequiredView(source, R.id.rlVip, "method 'onViewClicked'");
        rlVipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ArticleDetailsActivity target = this.target;
        // A second call fails here instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.ivMore = null;
        target.ivCollection = null;
        target.tvDetailsTitle = null;
        target.ivHeadPortrait = null;
        target.tvName = null;
        target.tvDate = null;
        target.tvReport = null;
        target.tvComments = null;
        target.tvReading = null;
        target.webView = null;
        target.llBuy = null;
        target.rvContent = null;
        target.ivMask = null;

        // Removing the listeners stops the views from keeping a reference to the activity through
        // the anonymous classes.
        ivBackClickView.setOnClickListener(null);
        ivBackClickView = null;
        ivMoreClickView.setOnClickListener(null);
        ivMoreClickView = null;
        ivCollectionClickView.setOnClickListener(null);
        ivCollectionClickView = null;
        rlVipClickView.setOnClickListener(null);
        rlVipClickView = null;
    }
}
