package com.zenreno.caixianghui.config;

import android.os.Environment;

import com.zenreno.caixianghui.BuildConfig;

import java.io.File;

/**
 * Build-wide settings: the debug switch, the host of the app's web (H5) pages and where files go.
 */
public class Config {

    public static final boolean IS_DEBUG = BuildConfig.IS_DEBUG;

    /**
     * Host of the web pages the app opens and shares (member centre, apply pages, course details,
     * /tgl/...): the scheme and host of BuildConfig.H5_HOST, which names a page on that host.
     */
    public static final String API_HOST_SHARE = BuildConfig.H5_HOST.substring(0, BuildConfig.H5_HOST.indexOf('/', "https://".length()));

    /**
     * Host of the credit-archive pages (choiceIdentity.html); the same web host.
     */
    public static final String API_HOST_SHARE_2 = API_HOST_SHARE;

    /**
     * Where a downloaded update is written; any earlier file there is replaced.
     */
    public static final String APK_PATH = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            + "/caixianghui.apk";

    /**
     * Directory for the app's working files, such as compressed images before upload. It is
     * created when missing.
     */
    public static String getFilePath() {
        File dir = new File(App.getApplications().getCacheDir(), "files");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }
}
