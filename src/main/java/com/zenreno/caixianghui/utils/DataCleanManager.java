/*
 * Measures and clears the app's internal and external cache folders by walking them recursively.
 * getCacheSize sums file lengths through folderSize and turns the total into text with formatSize;
 * clearIntExtCache empties each folder through deleteContents, leaving the two cache folders
 * themselves in place.
 */
package com.zenreno.caixianghui.utils;

import android.content.Context;

import java.io.File;
import java.util.Locale;

/**
 * The app's caches (internal and external): their size and clearing them.
 */
public class DataCleanManager {

    /**
     * Size of both caches, e.g. "0.0B", "12.3KB", "4.56MB".
     */
    public static String getCacheSize(Context context) {
        // getExternalCacheDir can return null when external storage is unavailable; folderSize
        // counts that case as 0.
        long size = folderSize(context.getCacheDir()) + folderSize(context.getExternalCacheDir());
        return formatSize(size);
    }

    /**
     * Deletes everything in both caches.
     */
    public static void clearIntExtCache(Context context) {
        deleteContents(context.getCacheDir());
        deleteContents(context.getExternalCacheDir());
    }

    private static long folderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or when the folder cannot be read; such a folder
        // adds nothing to the size.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += folderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before the delete, because File.delete removes only empty
                // folders.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        // For example 500 bytes gives "500.0B" and 12595 bytes gives "12.3KB".
        if (size < 1024) {
            return size + ".0B";
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.1fKB", size / 1024f);
        }
        if (size < 1024L * 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fMB", size / (1024f * 1024f));
        }
        return String.format(Locale.CHINA, "%.2fGB", size / (1024f * 1024f * 1024f));
    }
}
