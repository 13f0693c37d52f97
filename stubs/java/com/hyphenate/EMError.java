// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMError: the error codes of the
// in-memory chat client (numbered here, not the SDK's).
package com.hyphenate;

public class EMError {
    public static final int USER_NOT_LOGIN = 1;
    public static final int USER_AUTHENTICATION_FAILED = 2;
    public static final int USER_REMOVED = 3;
    public static final int USER_LOGIN_ANOTHER_DEVICE = 4;
    public static final int USER_KICKED_BY_CHANGE_PASSWORD = 5;
    public static final int USER_KICKED_BY_OTHER_DEVICE = 6;
    public static final int SERVER_SERVICE_RESTRICTED = 7;
    public static final int MESSAGE_INVALID = 8;
}
