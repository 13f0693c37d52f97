// Stand-in for ImageLoader of the com.lzy.imagepicker library: the calls the app's loader answers.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

/**
 * Draws images for the picker's screens; the app supplies it (Glide) through
 * {@link com.lzy.imagepicker.ImagePicker#setImageLoader}.
 */
public interface ImageLoader {

    /**
     * A grid thumbnail of the given size in pixels.
     */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /**
     * A full-screen preview of the given size in pixels.
     */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
