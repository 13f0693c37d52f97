/*
 * Wires SelectProductActivity's title and list to their views and sends clicks on the back view to
 * the activity's no-argument onViewClicked. Only the back view is kept, so that unbind can remove
 * its listener after nulling the fields. A second unbind throws.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of SelectProductActivity, in the form of ButterKnife's generated bindings.
 */
public class SelectProductActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, which lets a second call be detected.
     */
    private SelectProductActivity target;

    private View ivBackView;

    public SelectProductActivity_ViewBinding(SelectProductActivity target) {
        // Looks up views under the decor view, so the layout must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectProductActivity_ViewBinding(final SelectProductActivity target, View source) {
        this.target = target;

        View view;
        // Throws if either id is missing or the view is of another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rvList, "field 'rvList'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        // The debouncing listener ignores a repeat tap that comes before the first has been
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The activity's handler takes no view, so nothing is passed on.
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        SelectProductActivity target = this.target;
        // Rejects a second unbind, since the fields below are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvList = null;

        // Removing the listener frees the anonymous class's reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
