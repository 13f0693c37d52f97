// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMConversationListener.
package com.hyphenate;

public interface EMConversationListener {
    /**
     * The list of conversations changed.
     */
    void onCoversationUpdate();
}
