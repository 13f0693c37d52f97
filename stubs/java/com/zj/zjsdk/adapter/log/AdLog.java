/* Stand-in for the ZJ ad SDK's event log of H5 content: its type, network, position and events. */
package com.zj.zjsdk.adapter.log;

public abstract class AdLog {
    public String adType;
    public String platform;
    public String posId;

    public abstract void logEvent(String event, String detail);
}
