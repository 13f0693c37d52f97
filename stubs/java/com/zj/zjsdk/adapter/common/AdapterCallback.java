/* Stand-in for the ZJ ad SDK's adapter callbacks; its AdapterListener is the internal one under the name the facades import. */
package com.zj.zjsdk.adapter.common;

public interface AdapterCallback {
    interface AdapterListener extends com.zj.zjsdk.internal.adapter.listener.AdapterListener {
    }
}
