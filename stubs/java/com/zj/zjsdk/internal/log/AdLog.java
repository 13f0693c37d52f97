/* Stand-in for the ZJ ad SDK's event log of one ad: its style, network, position and events. */
package com.zj.zjsdk.internal.log;

public abstract class AdLog {
    public String adStyle;
    public String platformCode;
    public String posId;

    public abstract void addEvent(String event, String detail);
}
