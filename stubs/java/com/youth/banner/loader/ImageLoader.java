// Stand-in for ImageLoader of the com.youth.banner library (1.4 API).
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

/**
 * Draws one banner image into its view; the app supplies it (Glide).
 */
public abstract class ImageLoader {

    /**
     * @param path one element of the list given to {@link com.youth.banner.Banner#setImages}
     */
    public abstract void displayImage(Context context, Object path, ImageView imageView);
}
