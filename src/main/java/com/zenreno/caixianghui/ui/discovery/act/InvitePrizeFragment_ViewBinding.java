/*
 * Binds an InvitePrizeFragment to a given root view. It resolves each required view by id, checks
 * its type and stores it in the fragment's field. For the four share icons and btnNext it also
 * attaches a debounced listener that forwards to the fragment's onViewClicked. Those five
 * clickable views are kept here so unbind can remove their listeners. There is only one
 * constructor, so the caller must pass the inflated root, as the fragment's onCreateView does
 * through ButterKnife.bind.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class InvitePrizeFragment_ViewBinding implements Unbinder {
    private InvitePrizeFragment target;

    private View view2131296858;

    private View view2131296885;

    private View view2131296884;

    private View view2131296873;

    private View view2131296394;

    /**
     * Every lookup is required: if any of the ten ids is missing from source, or the view found
     * has another type, construction stops with an exception.
     */
    public InvitePrizeFragment_ViewBinding(final InvitePrizeFragment target, View source) {
        this.target = target;

        View view;
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.llFist = Utils.findRequiredViewAsType(source, R.id.ll_fist, "field 'llFist'", LinearLayout.class);
        target.ivPicFx = Utils.findRequiredViewAsType(source, R.id.iv_pic_fx, "field 'ivPicFx'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_qq, "field 'ivQq' and method 'onViewClicked'");
        target.ivQq = Utils.castView(view, R.id.iv_qq, "field 'ivQq'", ImageView.class);
        view2131296858 = view;
        // A debounced listener drops further clicks until the main thread has run again after the
        // first one, so one quick double tap triggers a share only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "field 'ivWechat' and method 'onViewClicked'");
        target.ivWechat = Utils.castView(view, R.id.iv_wechat, "field 'ivWechat'", ImageView.class);
        view2131296884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxcircle, "field 'ivWxcircle' and method 'onViewClicked'");
        target.ivWxcircle = Utils.castView(view, R.id.iv_wxcircle, "field 'ivWxcircle'", ImageView.class);
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_sina, "field 'ivSina' and method 'onViewClicked'");
        target.ivSina = Utils.castView(view, R.id.iv_sina, "field 'ivSina'", ImageView.class);
        view2131296873 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        // btnNext is bound last; its listener starts the merge request through onViewClicked.
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // A second call finds target null and throws, so unbind must run exactly once for each
        // binding.
        InvitePrizeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPic = null;
        target.rvPic = null;
        target.llFist = null;
        target.ivPicFx = null;
        target.ivQq = null;
        target.ivWechat = null;
        target.ivWxcircle = null;
        target.ivSina = null;
        target.llSecond = null;
        target.btnNext = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so a view
        // that outlives this binding no longer reaches the fragment.
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
        view2131296884.setOnClickListener(null);
        view2131296884 = null;
        view2131296885.setOnClickListener(null);
        view2131296885 = null;
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
    }
}
