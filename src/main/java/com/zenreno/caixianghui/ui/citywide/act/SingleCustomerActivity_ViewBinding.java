/*
 * ButterKnife view binder for SingleCustomerActivity: its constructor fills the activity's four
 * view fields and attaches the back-button click, and unbind undoes both.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.views.DivideLinearLayout;

public class SingleCustomerActivity_ViewBinding implements Unbinder {
    private SingleCustomerActivity target;

    private View view2131296714;

    /**
     * Uses the window's decor view as the root to search, so the whole content is covered.
     */
    public SingleCustomerActivity_ViewBinding(SingleCustomerActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SingleCustomerActivity_ViewBinding(final SingleCustomerActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing from the layout or its view has another
        // class, so a layout change fails here at once.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvCustomer = Utils.findRequiredViewAsType(source, R.id.rvCustomer, "field 'rvCustomer'", RecyclerView.class);
        target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srlRefresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
        target.llType = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'llType'", DivideLinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view2131296714 = view;
        // The debouncing listener drops extra taps that arrive before its posted reset, so finish
        // is not called repeatedly.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SingleCustomerActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvCustomer = null;
        target.srlRefresh = null;
        target.llType = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
    }
}
