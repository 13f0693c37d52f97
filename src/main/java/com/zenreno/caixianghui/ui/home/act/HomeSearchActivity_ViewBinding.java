/*
 * Fills twelve view fields of HomeSearchActivity from a root view by resource id and sends clicks
 * on tvCancel to the activity's onViewClicked through a debouncing listener. Both constructors
 * must run after the layout is set, since a missing view or one of the wrong type throws and the
 * quoted field text names it. unbind nulls the fields and removes the tvCancel listener, and a
 * second call throws IllegalStateException.
 */
package com.zenreno.caixianghui.ui.home.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class HomeSearchActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind, which is how repeated unbind calls are detected.
     */
    private HomeSearchActivity target;

    /**
     * Kept only so unbind can detach the click listener from tvCancel.
     */
    private View tvCancelView;

    public HomeSearchActivity_ViewBinding(HomeSearchActivity target) {
        // The activity's decor view is the lookup root, so every bound id must be inside its
        // window.
        this(target, target.getWindow().getDecorView());
    }

    public HomeSearchActivity_ViewBinding(final HomeSearchActivity target, View source) {
        this.target = target;

        View view;
        target.retSearch = Utils.findRequiredViewAsType(source, R.id.retSearch, "field 'retSearch'", EditText.class);
        // tvCancel is the only view here that gets both a field and a listener, so it is looked up
        // and cast in two steps.
        view = Utils.findRequiredView(source, R.id.tvCancel, "field 'tvCancel' and method 'onViewClicked'");
        target.tvCancel = Utils.castView(view, R.id.tvCancel, "field 'tvCancel'", TextView.class);
        tvCancelView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.llSearch, "field 'llSearch'", LinearLayout.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tvMsg, "field 'tvMsg'", TextView.class);
        target.llNudate = Utils.findRequiredViewAsType(source, R.id.ll_nudate, "field 'llNudate'", LinearLayout.class);
        target.rvHistory = Utils.findRequiredViewAsType(source, R.id.rvHistory, "field 'rvHistory'", RecyclerView.class);
        target.llHistory = Utils.findRequiredViewAsType(source, R.id.llHistory, "field 'llHistory'", LinearLayout.class);
        target.rvProductResult = Utils.findRequiredViewAsType(source, R.id.rvProductResult, "field 'rvProductResult'", RecyclerView.class);
        target.llProduct = Utils.findRequiredViewAsType(source, R.id.llProduct, "field 'llProduct'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        target.rvInstitutionsResult = Utils.findRequiredViewAsType(source, R.id.rvInstitutionsResult, "field 'rvInstitutionsResult'", RecyclerView.class);
        target.llInstitutions = Utils.findRequiredViewAsType(source, R.id.llInstitutions, "field 'llInstitutions'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is read into a local and the field cleared before the views are released, so
        // a repeat call fails fast.
        HomeSearchActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.retSearch = null;
        target.tvCancel = null;
        target.llSearch = null;
        target.tvMsg = null;
        target.llNudate = null;
        target.rvHistory = null;
        target.llHistory = null;
        target.rvProductResult = null;
        target.llProduct = null;
        target.tvLine = null;
        target.rvInstitutionsResult = null;
        target.llInstitutions = null;

        // The listener is removed so tvCancel no longer references the activity through the
        // anonymous class.
        tvCancelView.setOnClickListener(null);
        tvCancelView = null;
    }
}
