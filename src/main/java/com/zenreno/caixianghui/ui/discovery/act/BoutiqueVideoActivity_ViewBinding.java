/*
 * Connects BoutiqueVideoActivity's ten view fields, namely the title bar, tab strip, list, refresh
 * layout and VIP bar parts, to views found by id under a root view, and later clears them.
 * findRequiredViewAsType fails on a missing id or a view of the wrong type, naming the field in
 * its message.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class BoutiqueVideoActivity_ViewBinding implements Unbinder {
    private BoutiqueVideoActivity target;

    public BoutiqueVideoActivity_ViewBinding(BoutiqueVideoActivity target) {
        // Searches the decor view of the activity's window, so the layout must already be set as
        // content when this runs.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Every id must exist in the inflated layout, including the VIP bar views that only the
     * free-trial mode shows.
     */
    public BoutiqueVideoActivity_ViewBinding(BoutiqueVideoActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
        target.srlCar = Utils.findRequiredViewAsType(source, R.id.srlCar, "field 'srlCar'", SwipeRefreshLayout.class);
        target.llVip = Utils.findRequiredViewAsType(source, R.id.llVip, "field 'llVip'", LinearLayout.class);
        target.tvLine = Utils.findRequiredViewAsType(source, R.id.tvLine, "field 'tvLine'", TextView.class);
        target.tvVipLabel = Utils.findRequiredViewAsType(source, R.id.tvVipLabel, "field 'tvVipLabel'", TextView.class);
        target.tvRemind = Utils.findRequiredViewAsType(source, R.id.tvRemind, "field 'tvRemind'", TextView.class);
        target.tvEvent = Utils.findRequiredViewAsType(source, R.id.tvEvent, "field 'tvEvent'", TextView.class);
    }

    @Override
    public void unbind() {
        BoutiqueVideoActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the activity's later code see that the views are gone;
        // errorCourseList and updateDataBbs check srlCar for null.
        target.tvTitle = null;
        target.ivMore = null;
        target.tabLayout = null;
        target.rvList = null;
        target.srlCar = null;
        target.llVip = null;
        target.tvLine = null;
        target.tvVipLabel = null;
        target.tvRemind = null;
        target.tvEvent = null;
    }
}
