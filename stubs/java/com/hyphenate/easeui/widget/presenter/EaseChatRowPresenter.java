// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter.
package com.hyphenate.easeui.widget.presenter;

import android.content.Context;
import android.widget.BaseAdapter;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;

/**
 * Makes the row of one kind of message and handles its clicks. The message list asks the
 * listener first; a bubble click it does not take goes to onBubbleClick.
 */
public abstract class EaseChatRowPresenter {
    private Context context;
    private EaseChatRow chatRow;

    public EaseChatRow createChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
        context = cxt;
        chatRow = onCreateChatRow(cxt, message, position, adapter);
        return chatRow;
    }

    /**
     * Shows the message in the row made by createChatRow and wires its clicks.
     */
    public void setup(final EMMessage message, int position, final EaseChatMessageList.MessageListItemClickListener listener) {
        chatRow.setUpView(message, position);
        chatRow.getBubbleLayout().setOnClickListener(v -> {
            if (listener == null || !listener.onBubbleClick(message)) {
                onBubbleClick(message);
            }
        });
        if (listener != null) {
            chatRow.getBubbleLayout().setOnLongClickListener(v -> {
                listener.onBubbleLongClick(message);
                return true;
            });
            chatRow.getUserAvatarView().setOnClickListener(v -> listener.onUserAvatarClick(message.getFrom()));
            chatRow.getUserAvatarView().setOnLongClickListener(v -> {
                listener.onUserAvatarLongClick(message.getFrom());
                return true;
            });
        }
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            handleReceiveMessage(message);
        }
    }

    protected abstract EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter);

    /**
     * A tap on the bubble that the list's listener did not take.
     */
    public void onBubbleClick(EMMessage message) {
    }

    /**
     * Called each time a received message is shown.
     */
    protected void handleReceiveMessage(EMMessage message) {
    }

    public Context getContext() {
        return context;
    }
}
