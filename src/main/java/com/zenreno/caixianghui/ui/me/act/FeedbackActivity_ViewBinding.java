/*
 * Wires FeedbackActivity's three views and its two clickable views by id, routes both clicks to
 * onViewClicked, and undoes all of it in unbind. The constructor looks the ids up in the view
 * tree, so it must run after the activity's layout is set, and unbind may run only once.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of FeedbackActivity, in the form of ButterKnife's generated bindings.
 */
public class FeedbackActivity_ViewBinding implements Unbinder {
    private FeedbackActivity target;

    private View ivBackView;

    private View btnConfirmView;

    public FeedbackActivity_ViewBinding(FeedbackActivity target) {
        // Searches the whole window, starting at its decor view, for the bound ids.
        this(target, target.getWindow().getDecorView());
    }

    public FeedbackActivity_ViewBinding(final FeedbackActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing or holds a view of another type, naming the field in the
        // message.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etContent = Utils.findRequiredViewAsType(source, R.id.etContent, "field 'etContent'", EditText.class);
        target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener drops clicks that follow one another too quickly, so a double
        // tap on confirm does not send twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_confirm, "method 'onViewClicked'");
        btnConfirmView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        FeedbackActivity target = this.target;
        // A second unbind fails here instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etContent = null;
        target.tvCount = null;

        // Removing the listeners drops the views' references back to the activity, which they hold
        // through these anonymous classes.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnConfirmView.setOnClickListener(null);
        btnConfirmView = null;
    }
}
