// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.EaseConstant.
package com.hyphenate.easeui;

public class EaseConstant {
    public static final int CHATTYPE_SINGLE = 1;
    public static final int CHATTYPE_GROUP = 2;

    /**
     * Arguments of the chat screen: the peer's chat account and the chat type.
     */
    public static final String EXTRA_USER_ID = "userId";
    public static final String EXTRA_CHAT_TYPE = "chatType";
}
