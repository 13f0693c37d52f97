// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider.
package com.hyphenate.easeui.widget.chatrow;

import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;

/**
 * Given by the app: the row presenters of its own kinds of message.
 */
public interface EaseCustomChatRowProvider {
    /**
     * How many row types the app has; every type it returns is below this.
     */
    int getCustomChatRowTypeCount();

    /**
     * The app's row type of the message, from 1; 0 when it has none for it.
     */
    int getCustomChatRowType(EMMessage message);

    /**
     * The app's presenter of the message, or null for the kit's own.
     */
    EaseChatRowPresenter getCustomChatRow(EMMessage message, int position, BaseAdapter adapter);
}
