/* Stand-in for the Tencent X5 web kit's WebChromeClient: the browser-UI events the app handles (the WebView hands them on from android.webkit). */
package com.tencent.smtt.sdk;

import android.net.Uri;
import android.view.View;

import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;

public class WebChromeClient {
    /** What the page asks of the file chooser. */
    public static class FileChooserParams {
    }

    public void onReceivedTitle(WebView view, String title) {
    }

    public void onProgressChanged(WebView view, int newProgress) {
    }

    /** Returns true when the client will answer the callback. */
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams params) {
        return false;
    }

    /** The file chooser of older web kits; android.webkit never asks for it. */
    public void openFileChooser(ValueCallback<Uri> callback, String acceptType, String capture) {
    }

    public void onShowCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
    }

    public void onHideCustomView() {
    }
}
