/*
 * Stores a single-chat message as a Realm object. The public getters and setters go through the
 * realmGet$/realmSet$ accessors, which here just read and write the plain fields. Realm's
 * generated proxy subclass overrides those accessors, so on a managed instance the same calls read
 * and write the stored record instead. A new message defaults to the RECEIVER type until a caller
 * sets SEND.
 */
package com.hyphenate.easeui.model;

import io.realm.ChatMessageRealmProxyInterface;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * 单聊消息dao
 */

public class ChatMessage extends RealmObject implements ChatMessageRealmProxyInterface {
    /**
     * Direction codes kept in msgType; ChatMessageUtils.insertMsg(EMMessage) tags each converted
     * message with SEND.
     */
    public static final int SEND = 10;
    public static final int RECEIVER = 20;

    private long time;

    private String from;
    private String to;
    private String msg;
    private int msgType;

    /**
     * Only a Realm-managed proxy needs its object context injected before the accessor call below;
     * a plain instance skips the step.
     */
    public ChatMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the accessor rather than the field so that a managed proxy also records the
        // default.
        realmSet$msgType(RECEIVER);
    }

    public String getFrom() {
        return realmGet$from();
    }

    public void setFrom(String from) {
        realmSet$from(from);
    }

    public String getTo() {
        return realmGet$to();
    }

    public void setTo(String to) {
        realmSet$to(to);
    }

    public String getMsg() {
        return realmGet$msg();
    }

    public void setMsg(String msg) {
        realmSet$msg(msg);
    }

    public long getTime() {
        return realmGet$time();
    }

    public void setTime(long time) {
        realmSet$time(time);
    }

    public int getMsgType() {
        return realmGet$msgType();
    }

    public void setMsgType(int msgType) {
        realmSet$msgType(msgType);
    }

    @Override
    public String realmGet$from() {
        return from;
    }

    @Override
    public String realmGet$msg() {
        return msg;
    }

    @Override
    public int realmGet$msgType() {
        return msgType;
    }

    @Override
    public long realmGet$time() {
        return time;
    }

    @Override
    public String realmGet$to() {
        return to;
    }

    @Override
    public void realmSet$from(String from) {
        this.from = from;
    }

    @Override
    public void realmSet$msg(String msg) {
        this.msg = msg;
    }

    @Override
    public void realmSet$msgType(int msgType) {
        this.msgType = msgType;
    }

    @Override
    public void realmSet$time(long time) {
        this.time = time;
    }

    @Override
    public void realmSet$to(String to) {
        this.to = to;
    }
}
