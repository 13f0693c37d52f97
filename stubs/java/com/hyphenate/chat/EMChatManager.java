// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMChatManager: the
// conversations of this device, kept in memory; a sent message goes straight into its conversation.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import java.util.Hashtable;
import java.util.Map;

public class EMChatManager {
    private final Map<String, EMConversation> conversations = new Hashtable<>();

    EMChatManager() {
    }

    /**
     * The conversations by peer id. Callers that walk it lock it first.
     */
    public Map<String, EMConversation> getAllConversations() {
        return conversations;
    }

    /**
     * The conversation with the peer, made when there is none yet and createIfNotExists is set.
     */
    public EMConversation getConversation(String id, boolean createIfNotExists) {
        synchronized (conversations) {
            EMConversation conversation = conversations.get(id);
            if (conversation == null && createIfNotExists) {
                conversation = new EMConversation(id);
                conversations.put(id, conversation);
            }
            return conversation;
        }
    }

    /**
     * Delivers the message: it is stored in the conversation with its receiver and marked sent.
     */
    public void sendMessage(EMMessage message) {
        message.setStatus(EMMessage.Status.SUCCESS);
        saveMessage(message);
    }

    /**
     * Stores the message in its conversation without sending it.
     */
    public void saveMessage(EMMessage message) {
        getConversation(message.conversationId(), true).insertMessage(message);
    }

    /**
     * Takes back a message this account sent: it leaves its conversation.
     */
    public void recallMessage(EMMessage message) throws HyphenateException {
        EMConversation conversation = getConversation(message.conversationId(), false);
        if (message.direct() != EMMessage.Direct.SEND || conversation == null
                || conversation.getMessage(message.getMsgId()) == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "only a message sent from here can be recalled");
        }
        conversation.removeMessage(message.getMsgId());
    }

    /**
     * Marks a message received from the peer as read and acknowledged.
     */
    public void ackMessageRead(String from, String msgId) throws HyphenateException {
        EMConversation conversation = getConversation(from, false);
        EMMessage message = conversation == null ? null : conversation.getMessage(msgId);
        if (message == null) {
            throw new HyphenateException(EMError.MESSAGE_INVALID, "no message " + msgId + " from " + from);
        }
        message.setAcked(true);
        message.setUnread(false);
    }

    void clear() {
        conversations.clear();
    }
}
