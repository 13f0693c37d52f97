/*
 * Looks up the three TextViews of MyMsgAnnouncementDetailsActivity by resource id and stores them
 * in its fields, then clears them on unbind. The one-argument constructor searches the window's
 * decor view. Each lookup throws with a message naming the field if the view is missing or of
 * another type.
 */
package com.zenreno.caixianghui.ui.me.act;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zenreno.caixianghui.R;

public class MyMsgAnnouncementDetailsActivity_ViewBinding implements Unbinder {
    private MyMsgAnnouncementDetailsActivity target;

    public MyMsgAnnouncementDetailsActivity_ViewBinding(MyMsgAnnouncementDetailsActivity target) {
        // Uses the whole window as the search root, so the content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public MyMsgAnnouncementDetailsActivity_ViewBinding(MyMsgAnnouncementDetailsActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
        target.tvMsgTitle = Utils.findRequiredViewAsType(source, R.id.tvMsgTitle, "field 'tvMsgTitle'", TextView.class);
        target.tvMsgContent = Utils.findRequiredViewAsType(source, R.id.tvMsgContent, "field 'tvMsgContent'", TextView.class);
    }

    @Override
    public void unbind() {
        MyMsgAnnouncementDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a second unbind throw instead of clearing the fields twice.
        this.target = null;

        target.tvTitle = null;
        target.tvMsgTitle = null;
        target.tvMsgContent = null;
    }
}
