/*
 * Connects ShareActivity2's view fields and click handling to its inflated layout and disconnects
 * them again. The constructor finds each view by id, casts it, stores it in the matching activity
 * field, and gives clickable ones a listener that forwards to onViewClicked. unbind reverses this.
 * The view fields keep each clicked view so its listener can be removed later, and unbind may run
 * only once.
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

public class ShareActivity2_ViewBinding implements Unbinder {
    /**
     * The activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private ShareActivity2 target;

    /**
     * These keep every view that was given a listener, including share icons that have no field in
     * the activity, so unbind can clear each listener.
     */
    private View view2131296394;
    private View view2131296714;
    private View view2131296815;
    private View view2131296858;
    private View view2131296860;
    private View view2131296884;
    private View view2131296885;
    private View view2131298778;
    private View view2131296392;

    /**
     * Binds against the activity's decor view, so the content view must already be set.
     */
    public ShareActivity2_ViewBinding(ShareActivity2 target) {
        this(target, target.getWindow().getDecorView());
    }

    public ShareActivity2_ViewBinding(final ShareActivity2 target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView fail with an exception when an id is missing from the
        // layout or its view has an unexpected type, so the layout and the fields must stay in
        // step.
        view = Utils.findRequiredView(source, R.id.ivBack, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.ivBack, "field 'ivBack'", ImageView.class);
        view2131296714 = view;
        // DebouncingOnClickListener drops a click that arrives before the previous click's
        // re-enable, posted to the main thread, has run, so a quick double tap runs onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // Views without a click handler are fetched and typed in one step and are not kept for
        // unbind.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_More, "field 'tvMore' and method 'onViewClicked'");
        target.tvMore = Utils.castView(view, R.id.tv_More, "field 'tvMore'", TextView.class);
        view2131298778 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
        target.rvPic = Utils.findRequiredViewAsType(source, R.id.rv_pic, "field 'rvPic'", RecyclerView.class);
        target.llFist = Utils.findRequiredViewAsType(source, R.id.ll_fist, "field 'llFist'", LinearLayout.class);
        target.ivPicFx = Utils.findRequiredViewAsType(source, R.id.iv_pic_fx, "field 'ivPicFx'", ImageView.class);
        target.llSecond = Utils.findRequiredViewAsType(source, R.id.ll_second, "field 'llSecond'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'onViewClicked'");
        target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
        view2131296394 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_down, "field 'ivDown' and method 'onViewClicked'");
        target.ivDown = Utils.castView(view, R.id.iv_down, "field 'ivDown'", ImageView.class);
        view2131296815 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btnDown, "field 'btnDown' and method 'onViewClicked'");
        target.btnDown = Utils.castView(view, R.id.btnDown, "field 'btnDown'", Button.class);
        view2131296392 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The four share icons only need a click handler, so they are looked up but not assigned
        // to any activity field.
        view = Utils.findRequiredView(source, R.id.iv_qq, "method 'onViewClicked'");
        view2131296858 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wechat, "method 'onViewClicked'");
        view2131296884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_wxcircle, "method 'onViewClicked'");
        view2131296885 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qzone, "method 'onViewClicked'");
        view2131296860 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // Taking and clearing target first means a repeated call hits the exception instead of
        // touching the fields again.
        ShareActivity2 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so code running later in the activity
        // must not use them.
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

        // Removing each listener drops the references that lead from the views back to the
        // activity.
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
        view2131298778.setOnClickListener(null);
        view2131298778 = null;
        view2131296394.setOnClickListener(null);
        view2131296394 = null;
        view2131296815.setOnClickListener(null);
        view2131296815 = null;
        view2131296392.setOnClickListener(null);
        view2131296392 = null;
        view2131296858.setOnClickListener(null);
        view2131296858 = null;
        view2131296884.setOnClickListener(null);
        view2131296884 = null;
        view2131296885.setOnClickListener(null);
        view2131296885 = null;
        view2131296860.setOnClickListener(null);
        view2131296860 = null;
    }
}
