package com.zenreno.caixianghui.op;

/**
 * 文件下载: what a downloader reports for each file it fetches.
 */
public class DownloadOp {

    /**
     * Told of each file by its url: fetched, or given up with an error message.
     */
    public interface OnDownloadListener {
        void onCompleted(String fileUrl);

        void onError(String fileUrl, String error);
    }
}
