/*
 * Stores and loads single-chat messages in the default Realm, and each call opens and closes its
 * own Realm instance. insertMsg(EMMessage) turns a chat SDK message into a ChatMessage marked SEND
 * and hands it to insertMsg(ChatMessage), which writes it inside one transaction.
 */
package com.hyphenate.easeui.utils;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.easeui.model.ChatMessage;

import io.realm.Realm;

import java.util.Arrays;
import java.util.List;

/**
 * 单聊消息数据库工具类
 */

public class ChatMessageUtils {
    public static void insertMsg(ChatMessage chatMessage) {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        realm.insert(chatMessage);
        realm.commitTransaction();
        realm.close();
    }

    public static List<ChatMessage> findAll() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // Copying into an array detaches the list from the live query result. The elements are
        // unmanaged copies that stay readable after the Realm is closed below.
        ChatMessage[] chatMessages = realm.copyFromRealm(realm.where(ChatMessage.class).findAll()).toArray(new ChatMessage[0]);
        realm.commitTransaction();
        realm.close();
        // The list is fixed-size and backed by the array, and an empty table gives an empty list.
        return Arrays.asList(chatMessages);
    }

    public static void insertMsg(EMMessage emMessage) {
        ChatMessage chatMessage = new ChatMessage();
        chatMessage.setMsgType(ChatMessage.SEND);
        chatMessage.setFrom(emMessage.getFrom());
        chatMessage.setTime(emMessage.getMsgTime());
        chatMessage.setTo(emMessage.getTo());
        // The cast needs a text body; any other body type throws ClassCastException before
        // anything is written.
        chatMessage.setMsg(((EMTextMessageBody) emMessage.getBody()).getMessage());
        insertMsg(chatMessage);
    }
}
