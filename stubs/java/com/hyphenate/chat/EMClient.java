// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMClient. No chat server can be
// had here, so the client logs in locally with the account the app gets from its own server, keeps
// its conversations in memory on this device, and tells the connection listeners.
package com.hyphenate.chat;

import android.text.TextUtils;

import com.hyphenate.EMCallBack;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class EMClient {
    private static final EMClient INSTANCE = new EMClient();

    private final EMChatManager chatManager = new EMChatManager();
    private final List<EMConnectionListener> connectionListeners = new CopyOnWriteArrayList<>();
    private volatile String currentUser;

    private EMClient() {
    }

    public static EMClient getInstance() {
        return INSTANCE;
    }

    public EMChatManager chatManager() {
        return chatManager;
    }

    /**
     * Logs in as the account; both the name and the password must be given.
     */
    public void login(String userName, String password, EMCallBack callback) {
        if (TextUtils.isEmpty(userName) || TextUtils.isEmpty(password)) {
            if (callback != null) {
                callback.onError(EMError.USER_AUTHENTICATION_FAILED, "user name and password are required");
            }
            return;
        }
        if (currentUser != null && !currentUser.equals(userName)) {
            chatManager.clear();
        }
        currentUser = userName;
        for (EMConnectionListener listener : connectionListeners) {
            listener.onConnected();
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    /**
     * Logs out; the account's conversations are dropped from this device.
     *
     * @param unbindToken whether to stop push messages to this device; there are none here
     */
    public void logout(boolean unbindToken, EMCallBack callback) {
        boolean wasConnected = currentUser != null;
        currentUser = null;
        chatManager.clear();
        if (wasConnected) {
            for (EMConnectionListener listener : connectionListeners) {
                listener.onDisconnected(EMError.USER_NOT_LOGIN);
            }
        }
        if (callback != null) {
            callback.onSuccess();
        }
    }

    public boolean isConnected() {
        return currentUser != null;
    }

    /**
     * The account logged in, or null.
     */
    public String getCurrentUser() {
        return currentUser;
    }

    public void addConnectionListener(EMConnectionListener listener) {
        if (!connectionListeners.contains(listener)) {
            connectionListeners.add(listener);
        }
    }

    public void removeConnectionListener(EMConnectionListener listener) {
        connectionListeners.remove(listener);
    }
}
