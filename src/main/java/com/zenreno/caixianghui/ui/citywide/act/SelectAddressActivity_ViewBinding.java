/*
 * Wires SelectAddressActivity's title and address text to their views, and sends clicks on the
 * back and submit views to the activity's onViewClicked(View). The clickable views are kept so
 * that unbind can remove their listeners. unbind nulls the activity's fields and throws if it is
 * called twice.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of SelectAddressActivity, in the form of ButterKnife's generated bindings.
 */
public class SelectAddressActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null value marks the binding as already cleared.
     */
    private SelectAddressActivity target;

    private View ivBackView;

    private View tvSubmitView;

    public SelectAddressActivity_ViewBinding(SelectAddressActivity target) {
        // Uses the decor view, so setContentView must have run before this binding is built.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
        this.target = target;

        View view;
        // Throws if the id is missing from source or the view has another class; the quoted text
        // names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // Debounced, so a fast repeat tap on submit does not call onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onViewClicked'");
        tvSubmitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SelectAddressActivity target = this.target;
        // Guards against unbinding twice, because the fields and views below would already be
        // null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvAddress = null;

        // Detaching the listeners ends their references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSubmitView.setOnClickListener(null);
        tvSubmitView = null;
    }
}
