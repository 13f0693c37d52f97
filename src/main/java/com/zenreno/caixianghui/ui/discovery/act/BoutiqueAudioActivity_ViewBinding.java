/*
 * Connects BoutiqueAudioActivity's four view fields to views found by id under a root view, and
 * clears them again. Each lookup uses findRequiredViewAsType, which fails when the id is absent or
 * the view has another type, and names the field in its message.
 */
package com.zenreno.caixianghui.ui.discovery.act;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.flyco.tablayout.CommonTabLayout;
import com.zenreno.caixianghui.R;

public class BoutiqueAudioActivity_ViewBinding implements Unbinder {
    private BoutiqueAudioActivity target;

    public BoutiqueAudioActivity_ViewBinding(BoutiqueAudioActivity target) {
        // Uses the activity window's decor view as the search root, so the content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    public BoutiqueAudioActivity_ViewBinding(BoutiqueAudioActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.ivMore = Utils.findRequiredViewAsType(source, R.id.ivMore, "field 'ivMore'", ImageView.class);
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", CommonTabLayout.class);
        target.rvList = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'rvList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        BoutiqueAudioActivity target = this.target;
        // The target reference is dropped before the fields are cleared, so a second unbind call
        // throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.ivMore = null;
        target.tabLayout = null;
        target.rvList = null;
    }
}
