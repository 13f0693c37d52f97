// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.model.EaseDingMessageHelper,
// which keeps the read receipts of group "ding" messages.
package com.hyphenate.easeui.model;

import com.hyphenate.chat.EMMessage;

/**
 * The in-memory chat has no group read receipts, so no receipts are kept and a deleted message
 * leaves none behind.
 */
public class EaseDingMessageHelper {
    private static final EaseDingMessageHelper INSTANCE = new EaseDingMessageHelper();

    public static EaseDingMessageHelper get() {
        return INSTANCE;
    }

    /**
     * Drops the receipts kept for the message: there are none.
     */
    public void delete(EMMessage message) {
    }
}
