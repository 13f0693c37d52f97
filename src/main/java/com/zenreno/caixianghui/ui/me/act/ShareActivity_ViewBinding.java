/*
 * Connects ShareActivity's fields and click handling to views found under a source view, and
 * undoes that on unbind. The constructor looks up each id and assigns the views that ShareActivity
 * keeps as fields. Every clickable view gets a debouncing listener that forwards to the single
 * target.onViewClicked(View), which has to tell the buttons apart by their view. Each view with a
 * listener is also kept in a private field so unbind can detach it. unbind must run exactly once,
 * and afterwards the target's view fields are null.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Held so unbind can reach the activity; a null value marks the bindings as cleared, which is
     * how a second unbind is detected.
     */
    private ShareActivity target;
    /**
     * References to every view that got a click listener, including the four share icons the
     * activity keeps no field for; unbind needs them to remove the listeners.
     */
    private View ivBackView;
    private View tvMoreView;
    private View btnNextView;
    private View ivDownView;
    private View btnDownView;
    private View ivQqView;
    private View ivWechatView;
    private View ivWxcircleView;
    private View ivQzoneView;

    /**
     * Uses the window's decor view as the search root, so every id must already be in the
     * activity's content when this runs.
     */
    public ShareActivity_ViewBinding(ShareActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing under source, so a layout without ivBack
        // fails here instead of leaving a null field; the description string only feeds that error
        // message.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // All listeners funnel into one handler, and the debouncing base class ignores clicks that
        // arrive before it has re-armed, so a burst of taps runs onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // tvTitle and the picture, list and layout views below are only assigned; they get no
        // listener, so unbind has nothing to detach from them.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.llFist = Utils.findRequiredViewAsType(source, R.id.ll_fist, "field 'llFist'", LinearLayout.class);
        target.ivPicFx = Utils.findRequiredViewAsType(source, R.id.iv_pic_fx, "field 'ivPicFx'", ImageView.class);
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        btnNextView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        ivDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
        target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", Button.class);
        btnDownView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The share icons are bound only for clicks: the activity has no field for them, so the
        // view is not cast and is kept only in this binding.
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        ivQqView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        ivWechatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxcircle, "method 'onViewClicked'");
        ivWxcircleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qzone, "method 'onViewClicked'");
        ivQzoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        ShareActivity target = this.target;
        // A second unbind finds target already null and throws rather than touching the views
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvMore = null;
        target.ivPic = null;
        target.rvPic = null;
        target.llFist = null;
        target.ivPicFx = null;
        target.llSecond = null;
        target.btnNext = null;
        target.ivDown = null;
        target.btnDown = null;

        // Removing each listener drops the anonymous class's reference to the activity, so views
        // that outlive the binding do not keep it reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        btnNextView.setOnClickListener(null);
        btnNextView = null;
        ivDownView.setOnClickListener(null);
        ivDownView = null;
        btnDownView.setOnClickListener(null);
        btnDownView = null;
        ivQqView.setOnClickListener(null);
        ivQqView = null;
        ivWechatView.setOnClickListener(null);
        ivWechatView = null;
        ivWxcircleView.setOnClickListener(null);
        ivWxcircleView = null;
        ivQzoneView.setOnClickListener(null);
        ivQzoneView = null;
    }
}
