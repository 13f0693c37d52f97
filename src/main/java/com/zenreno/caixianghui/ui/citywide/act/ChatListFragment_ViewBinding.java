/*
 * Binds ChatListFragment's three view fields to views in its inflated layout by id, failing with
 * IllegalStateException when a required id is missing. unbind nulls the fields again so the
 * fragment no longer holds the views.
 */
package com.zenreno.caixianghui.ui.citywide.act;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.widget.EaseConversationList;
import com.zenreno.caixianghui.R;

public class ChatListFragment_ViewBinding implements Unbinder
{
    private ChatListFragment target;

    public ChatListFragment_ViewBinding(ChatListFragment target, View source)
    {
        this.target = target;

        target.conversationListView = Utils.findRequiredViewAsType(source, R.id.list, "field 'conversationListView'", EaseConversationList.class);
        target.errorItemContainer = Utils.findRequiredViewAsType(source, R.id.fl_error_item, "field 'errorItemContainer'", FrameLayout.class);
        target.ll_nudate = Utils.findRequiredView(source, R.id.ll_nudate, "field 'll_nudate'");
    }

    @Override
    public void unbind()
    {
        ChatListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes the null check above throw on a second unbind call.
        this.target = null;

        target.conversationListView = null;
        target.errorItemContainer = null;
        target.ll_nudate = null;
    }
}
