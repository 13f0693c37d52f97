// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMMessage: a message kept in
// memory on this device, with its body and extended attributes.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.exceptions.HyphenateException;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

public class EMMessage {
    /**
     * The SDK's message types also include voice, video, file, command and custom messages, which
     * this stub lacks.
     */
    public enum Type {
        TXT, IMAGE, LOCATION
    }

    public enum Direct {
        SEND, RECEIVE
    }

    /**
     * The SDK also has INPROGRESS and FAIL states; this stub has only these two.
     */
    public enum Status {
        CREATE, SUCCESS
    }

    /**
     * The SDK also has a ChatRoom chat type, which this stub lacks.
     */
    public enum ChatType {
        Chat, GroupChat
    }

    private static final AtomicLong NEXT_ID = new AtomicLong(System.currentTimeMillis());

    private final String msgId = String.valueOf(NEXT_ID.incrementAndGet());
    private final Type type;
    private final Direct direct;
    private Status status = Status.CREATE;
    private ChatType chatType = ChatType.Chat;
    private String from;
    private String to;
    private long msgTime = System.currentTimeMillis();
    private long localTime = msgTime;
    private EMMessageBody body;
    private final Map<String, Object> attributes = new HashMap<>();
    private boolean acked;
    private boolean unread;

    private EMMessage(Type type, Direct direct) {
        this.type = type;
        this.direct = direct;
        unread = direct == Direct.RECEIVE;
    }

    private static EMMessage createSendMessage(Type type, EMMessageBody body, String to) {
        EMMessage message = new EMMessage(type, Direct.SEND);
        String currentUser = EMClient.getInstance().getCurrentUser();
        message.from = currentUser != null ? currentUser : "";
        message.to = to;
        message.body = body;
        return message;
    }

    public static EMMessage createTxtSendMessage(String content, String to) {
        return createSendMessage(Type.TXT, new EMTextMessageBody(content), to);
    }

    /**
     * @param sendOriginalImage whether to send the image uncompressed; it is always sent as it is here
     */
    public static EMMessage createImageSendMessage(String filePath, boolean sendOriginalImage, String to) {
        return createSendMessage(Type.IMAGE, new EMImageMessageBody(filePath), to);
    }

    public static EMMessage createLocationSendMessage(double latitude, double longitude, String address, String to) {
        return createSendMessage(Type.LOCATION, new EMLocationMessageBody(address, latitude, longitude), to);
    }

    /**
     * A message that arrives from someone else; the caller sets its body, sender and receiver.
     */
    public static EMMessage createReceiveMessage(Type type) {
        return new EMMessage(type, Direct.RECEIVE);
    }

    public String getMsgId() {
        return msgId;
    }

    public Type getType() {
        return type;
    }

    public Direct direct() {
        return direct;
    }

    public void setStatus(Status status) {
        this.status = status;
    }

    public ChatType getChatType() {
        return chatType;
    }

    public void setChatType(ChatType chatType) {
        this.chatType = chatType;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getTo() {
        return to;
    }

    public void setTo(String to) {
        this.to = to;
    }

    public long getMsgTime() {
        return msgTime;
    }

    public void setMsgTime(long msgTime) {
        this.msgTime = msgTime;
    }

    public void setLocalTime(long localTime) {
        this.localTime = localTime;
    }

    public EMMessageBody getBody() {
        return body;
    }

    /**
     * Sets the message's body, replacing the one it had.
     */
    public void addBody(EMMessageBody body) {
        this.body = body;
    }

    public boolean isAcked() {
        return acked;
    }

    void setAcked(boolean acked) {
        this.acked = acked;
    }

    boolean isUnread() {
        return unread;
    }

    void setUnread(boolean unread) {
        this.unread = unread;
    }

    /**
     * The peer of the conversation the message belongs to.
     */
    String conversationId() {
        return direct == Direct.SEND ? to : from;
    }

    public synchronized void setAttribute(String key, String value) {
        attributes.put(key, value);
    }

    public synchronized void setAttribute(String key, boolean value) {
        attributes.put(key, value);
    }

    public synchronized String getStringAttribute(String key, String defaultValue) {
        Object value = attributes.get(key);
        return value instanceof String ? (String) value : defaultValue;
    }

    /**
     * The attribute as a JSON array; a string attribute is read as JSON text.
     *
     * @throws HyphenateException when the attribute is missing or is not a JSON array
     */
    public synchronized JSONArray getJSONArrayAttribute(String key) throws HyphenateException {
        Object value = attributes.get(key);
        if (value instanceof String) {
            try {
                return new JSONArray((String) value);
            } catch (JSONException e) {
                throw new HyphenateException(EMError.MESSAGE_INVALID, "attribute " + key + " is not a JSON array");
            }
        }
        throw new HyphenateException(EMError.MESSAGE_INVALID, "no JSON array attribute " + key);
    }
}
