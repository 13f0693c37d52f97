// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.widget.EaseChatMessageList: the
// list of a conversation's messages, each row made by the app's presenter for it or the kit's own.
package com.hyphenate.easeui.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRow;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowImage;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowLocation;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowText;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;
import com.hyphenate.easeui.widget.presenter.EaseChatRowPresenter;
import com.hyphenate.exceptions.HyphenateException;

import java.util.List;

/**
 * Unlike the kit's message list, which is a layout wrapping a swipe-to-refresh layout around its
 * ListView, this one is the ListView itself and has no swipe-refresh layout.
 */
public class EaseChatMessageList extends ListView {
    /**
     * The kit's row types: text, image and location, each sent and received.
     */
    private static final int DEFAULT_TYPES = 6;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private EMConversation conversation;
    private EaseCustomChatRowProvider customRowProvider;
    private MessageListItemClickListener itemClickListener;
    private MessageAdapter adapter;

    public EaseChatMessageList(Context context) {
        super(context);
        setDivider(null);
        setTranscriptMode(TRANSCRIPT_MODE_NORMAL);
    }

    /**
     * Shows the conversation, with the app's rows from the provider (it may be null).
     */
    public void init(EMConversation conversation, EaseCustomChatRowProvider customRowProvider) {
        this.conversation = conversation;
        this.customRowProvider = customRowProvider;
        adapter = new MessageAdapter();
        setAdapter(adapter);
        refreshSelectLast();
    }

    public void setItemClickListener(MessageListItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Reloads the conversation's messages, which are then read; callable from any thread.
     */
    public void refresh() {
        handler.post(this::reload);
    }

    /**
     * Reloads and scrolls to the newest message.
     */
    public void refreshSelectLast() {
        handler.post(() -> {
            reload();
            setSelection(adapter.getCount() - 1);
        });
    }

    private void reload() {
        if (adapter == null) {
            return;
        }
        List<EMMessage> messages = conversation.getAllMessages();
        conversation.markAllMessagesAsRead();
        adapter.messages = messages.toArray(new EMMessage[0]);
        adapter.notifyDataSetChanged();
    }

    /**
     * Told of taps on the rows; onBubbleClick returns true when it took the tap.
     */
    public interface MessageListItemClickListener {
        boolean onBubbleClick(EMMessage message);

        void onBubbleLongClick(EMMessage message);

        void onUserAvatarClick(String username);

        void onUserAvatarLongClick(String username);
    }

    private class MessageAdapter extends BaseAdapter {
        EMMessage[] messages = new EMMessage[0];

        @Override
        public int getCount() {
            return messages.length;
        }

        @Override
        public EMMessage getItem(int position) {
            return messages[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return DEFAULT_TYPES + (customRowProvider != null ? customRowProvider.getCustomChatRowTypeCount() : 0);
        }

        @Override
        public int getItemViewType(int position) {
            EMMessage message = getItem(position);
            int customType = customRowProvider != null ? customRowProvider.getCustomChatRowType(message) : 0;
            if (customType > 0) {
                return DEFAULT_TYPES + customType - 1;
            }
            // Voice, video, file and big-expression messages fall to the text row here (kind 0),
            // while the kit has its own row types for them.
            int kind = message.getType() == EMMessage.Type.IMAGE ? 1 : message.getType() == EMMessage.Type.LOCATION ? 2 : 0;
            return kind * 2 + (message.direct() == EMMessage.Direct.SEND ? 0 : 1);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            EMMessage message = getItem(position);
            EaseChatRowPresenter presenter;
            if (convertView == null) {
                presenter = customRowProvider != null ? customRowProvider.getCustomChatRow(message, position, this) : null;
                if (presenter == null) {
                    presenter = new DefaultPresenter();
                }
                convertView = presenter.createChatRow(getContext(), message, position, this);
                convertView.setTag(presenter);
            } else {
                presenter = (EaseChatRowPresenter) convertView.getTag();
            }
            presenter.setup(message, position, itemClickListener);
            return convertView;
        }
    }

    /**
     * The kit's rows for text, image and location messages; a received single-chat message is
     * acknowledged as read when shown.
     */
    private static class DefaultPresenter extends EaseChatRowPresenter {
        @Override
        protected EaseChatRow onCreateChatRow(Context cxt, EMMessage message, int position, BaseAdapter adapter) {
            if (message.getType() == EMMessage.Type.IMAGE) {
                return new EaseChatRowImage(cxt, message, position, adapter);
            } else if (message.getType() == EMMessage.Type.LOCATION) {
                return new EaseChatRowLocation(cxt, message, position, adapter);
            }
            return new EaseChatRowText(cxt, message, position, adapter);
        }

        @Override
        protected void handleReceiveMessage(EMMessage message) {
            if (!message.isAcked() && message.getChatType() == EMMessage.ChatType.Chat) {
                try {
                    EMClient.getInstance().chatManager().ackMessageRead(message.getFrom(), message.getMsgId());
                } catch (HyphenateException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
