// Stand-in for the Hyphenate (Easemob) chat SDK's com.hyphenate.EMConnectionListener.
package com.hyphenate;

/**
 * Told when the chat client connects (logs in) and disconnects (logs out).
 */
public interface EMConnectionListener {
    void onConnected();

    /**
     * @param error an {@link EMError} code saying why
     */
    void onDisconnected(int error);
}
