/* Stand-in for the ZJ ad SDK's event log of one ad, keeping the events in order. */
package com.zj.zjsdk.internal.log;

import java.util.ArrayList;
import java.util.List;

public class AdLogImpl extends AdLog {
    private final List<String> events = new ArrayList<>();

    public AdLogImpl(String platformCode, String posId) {
        this.platformCode = platformCode;
        this.posId = posId;
    }

    @Override
    public void addEvent(String event, String detail) {
        events.add(event + ": " + detail);
    }

    @Override
    public String toString() {
        return adStyle + " " + platformCode + " " + posId + " " + events;
    }
}
