/* Stand-in for the Tencent X5 web kit's chrome-client interface: the callback for leaving a full-screen custom view. */
package com.tencent.smtt.export.external.interfaces;

public interface IX5WebChromeClient {
    interface CustomViewCallback {
        void onCustomViewHidden();
    }
}
