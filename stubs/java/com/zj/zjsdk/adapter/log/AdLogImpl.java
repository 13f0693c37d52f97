/* Stand-in for the ZJ ad SDK's event log of H5 content, keeping the events in order. */
package com.zj.zjsdk.adapter.log;

import java.util.ArrayList;
import java.util.List;

public class AdLogImpl extends AdLog {
    private final List<String> events = new ArrayList<>();

    public AdLogImpl(String platform, String posId) {
        this.platform = platform;
        this.posId = posId;
    }

    @Override
    public void logEvent(String event, String detail) {
        events.add(event + ": " + detail);
    }

    @Override
    public String toString() {
        return adType + " " + platform + " " + posId + " " + events;
    }
}
