/* Stand-in for the ZJ ad SDK's listener of H5 content (no content is served here, so it hears nothing). */
package com.zj.zjsdk;

public interface ZjH5ContentListener {
}
