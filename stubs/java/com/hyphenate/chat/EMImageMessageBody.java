// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.chat.EMImageMessageBody.
package com.hyphenate.chat;

/**
 * An image sent from a file on this device. There is no chat file server here, so the image is
 * fetched from where it lies: the remote URL is the file's path.
 */
public class EMImageMessageBody extends EMMessageBody {
    private final String localUrl;

    public EMImageMessageBody(String localUrl) {
        this.localUrl = localUrl;
    }

    public String getLocalUrl() {
        return localUrl;
    }

    public String getRemoteUrl() {
        return localUrl;
    }

    @Override
    public String toString() {
        return "image:" + localUrl;
    }
}
