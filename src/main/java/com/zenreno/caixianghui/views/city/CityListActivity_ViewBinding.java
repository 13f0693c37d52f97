/*
 * Wires CityListActivity's fields and clicks from its view tree, and unbind undoes this. The
 * constructor must run after the activity's layout is set, because a required view missing from
 * the tree throws.
 */
package com.zenreno.caixianghui.views.city;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

/**
 * Binds the views and clicks of CityListActivity, in the form of ButterKnife's generated bindings.
 */
public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    private View ivBackView;

    private View tvLocationCityView;

    public CityListActivity_ViewBinding(CityListActivity target) {
        // The decor view is the root searched for every id.
        this(target, target.getWindow().getDecorView());
    }

    public CityListActivity_ViewBinding(final CityListActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.etSearch = Utils.findRequiredViewAsType(source, R.id.etSearch, "field 'etSearch'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tvLocationCity, "field 'tvLocationCity' and method 'onViewClicked'");
        target.tvLocationCity = Utils.castView(view, R.id.tvLocationCity, "field 'tvLocationCity'", TextView.class);
        tvLocationCityView = view;
        // Both listeners pass their view to the same onViewClicked, which switches on its id. The
        // debouncing listener drops a further click until the main looper has run.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.rvCity = Utils.findRequiredViewAsType(source, R.id.rvCity, "field 'rvCity'", RecyclerView.class);
        // ivBack has no field in the activity; its view is kept here only so unbind can clear its
        // listener.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        CityListActivity target = this.target;
        // A second unbind throws, since the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.etSearch = null;
        target.tvLocationCity = null;
        target.rvCity = null;

        // Removing the listeners drops the views' references to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvLocationCityView.setOnClickListener(null);
        tvLocationCityView = null;
    }
}
