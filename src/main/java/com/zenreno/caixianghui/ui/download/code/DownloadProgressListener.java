/*
 * Receives transfer progress as amount so far, total, and finished flag.
 */
package com.zenreno.caixianghui.ui.download.code;

public interface DownloadProgressListener {
    void updateProgress(long progress, long total, boolean done);
}
