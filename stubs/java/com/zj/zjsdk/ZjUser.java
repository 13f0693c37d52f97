/* Stand-in for the ZJ ad SDK's user of H5 content and JS ads. */
package com.zj.zjsdk;

public class ZjUser {
    public String userID;
}
