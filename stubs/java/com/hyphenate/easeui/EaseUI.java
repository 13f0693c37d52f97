// Stand-in for the Hyphenate (Easemob) UI kit's com.hyphenate.easeui.EaseUI: where the kit asks the
// app for the names and avatars of chat accounts.
package com.hyphenate.easeui;

import com.hyphenate.easeui.domain.EaseUser;

public class EaseUI {
    private static final EaseUI INSTANCE = new EaseUI();

    private EaseUserProfileProvider userProfileProvider;

    private EaseUI() {
    }

    public static EaseUI getInstance() {
        return INSTANCE;
    }

    public void setUserProfileProvider(EaseUserProfileProvider userProfileProvider) {
        this.userProfileProvider = userProfileProvider;
    }

    public EaseUserProfileProvider getUserProfileProvider() {
        return userProfileProvider;
    }

    /**
     * Supplied by the app: the profile of a chat account.
     */
    public interface EaseUserProfileProvider {
        EaseUser getUser(String username);
    }
}
