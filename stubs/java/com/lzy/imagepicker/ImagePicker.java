// Stand-in for ImagePicker of the com.lzy.imagepicker library: only the members the app uses,
// written from its callers.
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;

/**
 * Settings shared by the picker's screens. {@link com.lzy.imagepicker.ui.ImageGridActivity}
 * returns the chosen images with result code {@link #RESULT_CODE_ITEMS}, as an
 * ArrayList&lt;ImageItem&gt; under {@link #EXTRA_RESULT_ITEMS}.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private static final ImagePicker INSTANCE = new ImagePicker();

    private int selectLimit = 9;
    private ImageLoader imageLoader;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Most images the grid lets the user choose; with 1, a tap chooses and returns at once.
     */
    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    /**
     * Loader that draws the screens' images. Without one, the screens decode local files
     * themselves and leave other paths (URLs) blank.
     */
    public void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public ImageLoader getImageLoader() {
        return imageLoader;
    }
}
