/* Stand-in for the Tencent X5 web kit's WebViewClient: the page events the app handles (the WebView hands them on from android.webkit). */
package com.tencent.smtt.sdk;

import android.graphics.Bitmap;

public class WebViewClient {
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
    }

    public void onPageFinished(WebView view, String url) {
    }
}
