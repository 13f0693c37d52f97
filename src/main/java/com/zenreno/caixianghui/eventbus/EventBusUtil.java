package com.zenreno.caixianghui.eventbus;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts to and (un)registers with the default EventBus, which App builds with JTEventBusIndex.
 * Screens register in initView, which runs again when a fragment's view is rebuilt, so a
 * subscriber that is already registered is left as it is.
 */
public class EventBusUtil {

    public static void register(Object subscriber) {
        if (!EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().register(subscriber);
        }
    }

    public static void unregister(Object subscriber) {
        if (EventBus.getDefault().isRegistered(subscriber)) {
            EventBus.getDefault().unregister(subscriber);
        }
    }

    public static void post(Object event) {
        EventBus.getDefault().post(event);
    }
}
