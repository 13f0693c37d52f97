/* Stand-in for the Tencent X5 web kit's ValueCallback: receives a value (e.g. the files chosen for a page). */
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
