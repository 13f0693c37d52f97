/*
 * ButterKnife view binder for TelephoneBankingActivity: the constructor fills tvTitle and
 * rvBanking and hooks the back button to onViewClicked, and unbind clears these again and removes
 * that click listener.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class TelephoneBankingActivity_ViewBinding implements Unbinder {
    private TelephoneBankingActivity target;

    private View view2131296714;

    public TelephoneBankingActivity_ViewBinding(TelephoneBankingActivity target) {
        // Uses the window's decor view as the root to search.
        this(target, target.getWindow().getDecorView());
    }

    public TelephoneBankingActivity_ViewBinding(final TelephoneBankingActivity target, View source) {
        this.target = target;

        View view;
        // Lookups throw if an id is missing or its view has another class.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.rvBanking = Utils.findRequiredViewAsType(source, R.id.rvBanking, "field 'rvBanking'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view2131296714 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        TelephoneBankingActivity target = this.target;
        // target is cleared on the first unbind, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.rvBanking = null;

        // Detaching the listener releases its reference to the activity.
        view2131296714.setOnClickListener(null);
        view2131296714 = null;
    }
}
