// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.utils.EaseUserUtils.
package com.hyphenate.easeui.utils;

import com.hyphenate.easeui.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

public class EaseUserUtils {
    /**
     * The profile the app's provider gives for the account, or a bare one with only its name.
     */
    public static EaseUser getUserInfo(String username) {
        EaseUI.EaseUserProfileProvider provider = EaseUI.getInstance().getUserProfileProvider();
        EaseUser user = provider != null ? provider.getUser(username) : null;
        return user != null ? user : new EaseUser(username);
    }
}
