// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.ui.EaseChatFragment: the chat
// screen, built in code (title bar, the conversation's messages, the input menu), on the in-memory
// chat client. The app's helper is told of its moments: the messages loaded, a message to send and
// sent, taps on bubbles and avatars, and taps on the extend-menu items.
package com.hyphenate.easeui.ui;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.EaseConstant;
import com.hyphenate.easeui.model.ChatMessage;
import com.hyphenate.easeui.utils.ChatMessageUtils;
import com.hyphenate.easeui.widget.EaseChatInputMenu;
import com.hyphenate.easeui.widget.EaseChatMessageList;
import com.hyphenate.easeui.widget.EaseTitleBar;
import com.hyphenate.easeui.widget.chatrow.EaseCustomChatRowProvider;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends EaseBaseFragment {
    /**
     * The long-press menu answers through onActivityResult with this request code and a result
     * code per action.
     */
    private static final int REQUEST_CODE_CONTEXT_MENU = 14;
    private static final int RESULT_CODE_COPY = 1;
    private static final int RESULT_CODE_DELETE = 2;
    private static final int RESULT_CODE_RECALL = 4;

    protected int chatType;
    protected String toChatUsername;
    protected EMConversation conversation;
    protected EaseChatMessageList messageList;
    public EaseChatInputMenu inputMenu;
    protected ClipboardManager clipboard;
    /**
     * The message last long-pressed.
     */
    protected EMMessage contextMenuMessage;
    private EaseChatFragmentHelper chatFragmentHelper;
    protected EaseChatInputMenu.EaseChatExtendMenuItemClickListener extendMenuItemClickListener = (itemId, view) -> {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onExtendMenuItemClick(itemId, view);
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        titleBar = new EaseTitleBar(context);
        root.addView(titleBar, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        messageList = new EaseChatMessageList(context);
        root.addView(messageList, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        inputMenu = new EaseChatInputMenu(context);
        root.addView(inputMenu, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return root;
    }

    /**
     * Reads the peer and chat type from the arguments and prepares the input menu.
     */
    @Override
    protected void initView() {
        Bundle args = getArguments();
        chatType = args.getInt(EaseConstant.EXTRA_CHAT_TYPE, EaseConstant.CHATTYPE_SINGLE);
        toChatUsername = args.getString(EaseConstant.EXTRA_USER_ID);
        clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        registerExtendMenuItem();
        inputMenu.setChatInputMenuListener(content -> sendMessage(EMMessage.createTxtSendMessage(content, toChatUsername)));
    }

    /**
     * Opens the conversation and shows its messages; the helper must be set before.
     */
    @Override
    protected void setUpView() {
        titleBar.setTitle(toChatUsername);
        titleBar.setLeftLayoutClickListener(v -> onBackPressed());
        titleBar.setRightLayoutClickListener(v -> {
            if (chatFragmentHelper != null) {
                chatFragmentHelper.onEnterToChatDetails();
            }
        });
        conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername, true);
        if (chatFragmentHelper != null) {
            chatFragmentHelper.getAllMessagesList(conversation.getAllMessages());
        }
        messageList.init(conversation, chatFragmentHelper != null ? chatFragmentHelper.onSetCustomChatRowProvider() : null);
        messageList.setItemClickListener(new EaseChatMessageList.MessageListItemClickListener() {
            @Override
            public boolean onBubbleClick(EMMessage message) {
                return chatFragmentHelper != null && chatFragmentHelper.onMessageBubbleClick(message);
            }

            @Override
            public void onBubbleLongClick(EMMessage message) {
                contextMenuMessage = message;
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onMessageBubbleLongClick(message);
                }
                showContextMenu(message);
            }

            @Override
            public void onUserAvatarClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarClick(username);
                }
            }

            @Override
            public void onUserAvatarLongClick(String username) {
                if (chatFragmentHelper != null) {
                    chatFragmentHelper.onAvatarLongClick(username);
                }
            }
        });
    }

    /**
     * Messages sent elsewhere (from a picker's result, say) show when the screen comes back.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (conversation != null) {
            messageList.refreshSelectLast();
        }
    }

    /**
     * Subclasses register their extend-menu items on inputMenu here.
     */
    protected void registerExtendMenuItem() {
    }

    public void setChatFragmentHelper(EaseChatFragmentHelper chatFragmentHelper) {
        this.chatFragmentHelper = chatFragmentHelper;
    }

    /**
     * Sends the message to the peer, keeps a text message in the local store, and then hands the
     * message to the helper for the app's server.
     */
    protected void sendMessage(EMMessage message) {
        if (chatFragmentHelper != null) {
            chatFragmentHelper.onSetMessageAttributes(message);
        }
        if (chatType == EaseConstant.CHATTYPE_GROUP) {
            message.setChatType(EMMessage.ChatType.GroupChat);
        }
        EMClient.getInstance().chatManager().sendMessage(message);
        messageList.refreshSelectLast();
        if (chatFragmentHelper != null) {
            chatFragmentHelper.sendMsgToSer(message);
            chatFragmentHelper.sendPrompt();
        }
        if (message.getType() == EMMessage.Type.TXT) {
            ChatMessageUtils.insertMsg(message);
        }
    }

    /**
     * Shows a message the app's server sent back (an automatic reply) as received from the peer,
     * and keeps it in the local store. The server's record of a message sent from here is not
     * shown again.
     */
    public void onAutoMsgBack(ChatMessage chatMessage) {
        if (chatMessage == null || TextUtils.isEmpty(chatMessage.getMsg()) || chatMessage.getMsgType() == ChatMessage.SEND) {
            return;
        }
        EMMessage message = EMMessage.createReceiveMessage(EMMessage.Type.TXT);
        message.addBody(new EMTextMessageBody(chatMessage.getMsg()));
        message.setFrom(TextUtils.isEmpty(chatMessage.getFrom()) ? toChatUsername : chatMessage.getFrom());
        message.setTo(chatMessage.getTo());
        if (chatMessage.getTime() > 0) {
            message.setMsgTime(chatMessage.getTime());
        }
        EMClient.getInstance().chatManager().saveMessage(message);
        ChatMessageUtils.insertMsg(chatMessage);
        messageList.refreshSelectLast();
    }

    /**
     * The long-press menu: copy a text, delete, or recall a message sent from here.
     */
    private void showContextMenu(EMMessage message) {
        List<String> labels = new ArrayList<>();
        final List<Integer> codes = new ArrayList<>();
        if (message.getType() == EMMessage.Type.TXT) {
            labels.add("复制");
            codes.add(RESULT_CODE_COPY);
        }
        labels.add("删除");
        codes.add(RESULT_CODE_DELETE);
        if (message.direct() == EMMessage.Direct.SEND) {
            labels.add("撤回");
            codes.add(RESULT_CODE_RECALL);
        }
        new AlertDialog.Builder(getActivity())
                .setItems(labels.toArray(new String[0]), (dialog, which) -> onActivityResult(REQUEST_CODE_CONTEXT_MENU, codes.get(which), null))
                .show();
    }

    /**
     * Closes an open input panel, or else leaves the screen.
     */
    public void onBackPressed() {
        if (inputMenu.onBackPressed()) {
            getActivity().finish();
        }
    }

    /**
     * The app's part in the chat screen.
     */
    public interface EaseChatFragmentHelper {
        /**
         * Sets the app's attributes on a message about to be sent.
         */
        void onSetMessageAttributes(EMMessage message);

        void onEnterToChatDetails();

        void onAvatarClick(String username);

        void onAvatarLongClick(String username);

        /**
         * Returns true when it took the tap.
         */
        boolean onMessageBubbleClick(EMMessage message);

        void onMessageBubbleLongClick(EMMessage message);

        /**
         * Returns true when it took the tap.
         */
        boolean onExtendMenuItemClick(int itemId, View view);

        EaseCustomChatRowProvider onSetCustomChatRowProvider();

        /**
         * A message was sent: the app passes it on to its server.
         */
        void sendMsgToSer(EMMessage message);

        /**
         * A message was sent: the app may ask its server for the busy reply.
         */
        void sendPrompt();

        /**
         * The conversation's messages as the screen opens.
         */
        void getAllMessagesList(List<EMMessage> list);
    }
}
