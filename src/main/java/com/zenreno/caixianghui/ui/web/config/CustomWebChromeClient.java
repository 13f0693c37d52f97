/*
 * Shows page-load progress on a supplied ProgressBar, hiding it once loading reaches 100 and
 * showing it again when a later load reports less.
 */
package com.zenreno.caixianghui.ui.web.config;

import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.ProgressBar;

public class CustomWebChromeClient extends WebChromeClient {

    private ProgressBar mProgressBar;

    public CustomWebChromeClient(ProgressBar progressBar) {
        mProgressBar = progressBar;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (newProgress >= 100) {
            mProgressBar.setVisibility(View.GONE);
        } else {
            // Only GONE is undone; a bar made INVISIBLE elsewhere stays hidden, though a report of
            // 40 still sets its progress to 40.
            if (mProgressBar.getVisibility() == View.GONE) {
                mProgressBar.setVisibility(View.VISIBLE);
            }
            mProgressBar.setProgress(newProgress);
        }
        super.onProgressChanged(view, newProgress);
    }
}
