// Stand-in for OnCompressListener of the Luban library (top.zibin.luban).
package top.zibin.luban;

import java.io.File;

/**
 * Told, on the main thread, how a {@link Luban} compression goes.
 */
public interface OnCompressListener {

    void onStart();

    /**
     * @param file the compressed copy, or the original file when it was not compressed
     */
    void onSuccess(File file);

    void onError(Throwable e);
}
