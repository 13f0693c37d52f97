// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.EaseConversationList: the
// list of conversations, each row with the user the app gives for it.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListView;

import com.hyphenate.chat.EMConversation;
import com.hyphenate.easeui.adapter.EaseConversationAdapter;

import java.util.List;
import java.util.Map;

public class EaseConversationList extends ListView {
    private EaseConversationAdapter adapter;

    public EaseConversationList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Shows the list (refresh after changing it) with the users by conversation id.
     */
    public void init(List<EMConversation> conversationList, Map<String, EaseUserInfo> userMap) {
        adapter = new EaseConversationAdapter(getContext(), conversationList, userMap);
        setAdapter(adapter);
    }

    public EMConversation getItem(int position) {
        return adapter.getItem(position);
    }

    public void refresh() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * The tapped row's user becomes the adapter's userModel before the listener hears of it.
     */
    @Override
    public boolean performItemClick(View view, int position, long id) {
        EaseConversationAdapter.userModel = adapter.getUserInfo(position);
        return super.performItemClick(view, position, id);
    }
}
