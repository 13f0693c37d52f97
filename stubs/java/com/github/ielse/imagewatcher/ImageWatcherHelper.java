// Stand-in for ImageWatcherHelper of the ImageWatcher library (com.github.ielse.imagewatcher):
// only the members the app calls.
package com.github.ielse.imagewatcher;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;

import java.util.List;

/**
 * Sets up an {@link ImageWatcher} and lays it over the activity's content the first time it is
 * shown.
 */
public class ImageWatcherHelper {

    private final Activity activity;
    private final ImageWatcher watcher;

    private ImageWatcherHelper(Activity activity, ImageWatcher.Loader loader) {
        this.activity = activity;
        this.watcher = new ImageWatcher(activity);
        this.watcher.loader = loader;
    }

    public static ImageWatcherHelper with(Activity activity, ImageWatcher.Loader loader) {
        return new ImageWatcherHelper(activity, loader);
    }

    /**
     * Drawable shown for an image that fails to load.
     */
    public ImageWatcherHelper setErrorImageRes(int resErrorImage) {
        watcher.errorImageRes = resErrorImage;
        return this;
    }

    public ImageWatcherHelper setOnPictureLongPressListener(ImageWatcher.OnPictureLongPressListener listener) {
        watcher.longPressListener = listener;
        return this;
    }

    public ImageWatcherHelper setOnStateChangedListener(ImageWatcher.OnStateChangedListener listener) {
        watcher.stateListener = listener;
        return this;
    }

    /**
     * Opens the viewer over the activity on the image at position of the list.
     */
    public void show(List<Uri> urlList, int position) {
        if (watcher.getParent() == null) {
            ViewGroup content = activity.findViewById(android.R.id.content);
            content.addView(watcher, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        }
        watcher.show(urlList, position);
    }

    /**
     * Closes the viewer if it is open.
     *
     * @return true when the back press was used for that
     */
    public boolean handleBackPressed() {
        return watcher.hide();
    }
}
