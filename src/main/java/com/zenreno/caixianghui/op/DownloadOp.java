package com.zenreno.caixianghui.op;

/**
 * File downloads of the app.
 */
public class DownloadOp {

    /**
     * How the download of a file ended.
     */
    public interface OnDownloadListener {
        void onCompleted(String fileUrl);

        void onError(String fileUrl, String error);
    }
}
