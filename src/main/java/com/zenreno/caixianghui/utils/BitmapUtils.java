package com.zenreno.caixianghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saving pictures to the phone's gallery.
 */
public class BitmapUtils {

    /**
     * Saves the bitmap to the gallery under the given title and tells the user how it went.
     */
    public static void saveBitmap(String name, Bitmap bitmap, Context context) {
        if (bitmap == null) {
            ToastUtils.getUtils().show("保存失败");
            return;
        }
        String uri = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap, name, name);
        ToastUtils.getUtils().show(uri != null ? "已保存到相册" : "保存失败");
    }

    /**
     * Saves the bitmap to the gallery under a title made from the current time.
     */
    public static void saveBitmap(Context context, Bitmap bitmap) {
        saveBitmap("picture_" + System.currentTimeMillis(), bitmap, context);
    }

    /**
     * Writes the bitmap as a PNG into the app's cache and returns the file's path.
     */
    static String saveToCache(Context context, Bitmap bitmap) throws IOException {
        File file = new File(context.getCacheDir(), "share_" + System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }
}
