/* Stand-in for the ZJ ad SDK's ad manager: keeps the positions registered. */
package com.zj.zjsdk.core;

import java.util.HashSet;
import java.util.Set;

public class AdManager {
    private static final AdManager INSTANCE = new AdManager();
    public final Set<String> positions = new HashSet<>();

    public static AdManager instance() {
        return INSTANCE;
    }

    public void register(String posId) {
        positions.add(posId);
    }
}
