/* Stand-in for the ZJ ad SDK's native-express ad size (set, never read, by the first commit's classes). */
package com.zj.zjsdk.ad;

public class ZjSize {
}
