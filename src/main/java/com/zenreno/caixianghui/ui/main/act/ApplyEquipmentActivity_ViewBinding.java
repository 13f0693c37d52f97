/*
 * Binds an ApplyEquipmentActivity's form views (money, name, card and phone) to its fields and
 * sends clicks on three controls to its onViewClicked method. The two-argument constructor does
 * all lookups under a root view, and each lookup fails if the id is absent or has the wrong type.
 * The three clickable views are kept in fields so unbind can detach their listeners. unbind clears
 * every field it set and may run only once, because a second call throws.
 */
package com.zenreno.caixianghui.ui.main.act;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class ApplyEquipmentActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value marks the bindings as already cleared.
     */
    private ApplyEquipmentActivity target;

    /**
     * Holds the ivBack view so unbind can remove its click listener.
     */
    private View view7f0901ca;
    private View view7f0908c9;
    private View view7f090947;

    public ApplyEquipmentActivity_ViewBinding(ApplyEquipmentActivity target) {
        // Searches under the window's decor view, so any view in the activity's window can be
        // found.
        this(target, target.getWindow().getDecorView());
    }

    public ApplyEquipmentActivity_ViewBinding(final ApplyEquipmentActivity target, View source) {
        this.target = target;

        View view;
        target.etMoneyContent = Utils.findRequiredViewAsType(source, R.id.etMoneyContent, "field 'etMoneyContent'", EditText.class);
        target.llMoneyBg = Utils.findRequiredViewAsType(source, R.id.llMoneyBg, "field 'llMoneyBg'", LinearLayout.class);
        target.etNameContent = Utils.findRequiredViewAsType(source, R.id.etNameContent, "field 'etNameContent'", EditText.class);
        target.llNameBg = Utils.findRequiredViewAsType(source, R.id.llNameBg, "field 'llNameBg'", LinearLayout.class);
        target.etCardContent = Utils.findRequiredViewAsType(source, R.id.etCardContent, "field 'etCardContent'", EditText.class);
        target.llCardBg = Utils.findRequiredViewAsType(source, R.id.llCardBg, "field 'llCardBg'", LinearLayout.class);
        target.etPhoneContent = Utils.findRequiredViewAsType(source, R.id.etPhoneContent, "field 'etPhoneContent'", EditText.class);
        target.llPhoneBg = Utils.findRequiredViewAsType(source, R.id.llPhoneBg, "field 'llPhoneBg'", LinearLayout.class);
        target.tvMoneyTitle = Utils.findRequiredViewAsType(source, R.id.tvMoneyTitle, "field 'tvMoneyTitle'", TextView.class);
        target.tvNameTitle = Utils.findRequiredViewAsType(source, R.id.tvNameTitle, "field 'tvNameTitle'", TextView.class);
        target.tvCardTitle = Utils.findRequiredViewAsType(source, R.id.tvCardTitle, "field 'tvCardTitle'", TextView.class);
        target.tvPhoneTitle = Utils.findRequiredViewAsType(source, R.id.tvPhoneTitle, "field 'tvPhoneTitle'", TextView.class);
        // The local variable view is reused for all three clickable views. Each one is stored in
        // its own field before the next lookup overwrites it.
        view = Utils.findRequiredView(source, R.id.ivBack, "method 'onViewClicked'");
        view7f0901ca = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on back does not fire
        // twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All three controls call the same method with the tapped view, so onViewClicked
                // has to tell them apart by that view.
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvBackBtn, "method 'onViewClicked'");
        view7f0908c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tvNextBtn, "method 'onViewClicked'");
        view7f090947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ApplyEquipmentActivity target = this.target;
        // A second unbind fails here instead of touching views that are already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields stops the activity from keeping its views alive after unbind.
        target.etMoneyContent = null;
        target.llMoneyBg = null;
        target.etNameContent = null;
        target.llNameBg = null;
        target.etCardContent = null;
        target.llCardBg = null;
        target.etPhoneContent = null;
        target.llPhoneBg = null;
        target.tvMoneyTitle = null;
        target.tvNameTitle = null;
        target.tvCardTitle = null;
        target.tvPhoneTitle = null;

        // Each anonymous listener captures target, so it is removed before the view references are
        // dropped.
        view7f0901ca.setOnClickListener(null);
        view7f0901ca = null;
        view7f0908c9.setOnClickListener(null);
        view7f0908c9 = null;
        view7f090947.setOnClickListener(null);
        view7f090947 = null;
    }
}
