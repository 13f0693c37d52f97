// Stand-in for ImageWatcher of the ImageWatcher library (com.github.ielse.imagewatcher): only the
// members the app uses, its views built in code.
package com.github.ielse.imagewatcher;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A full-screen black viewer paging through images, each drawn by the app's {@link Loader}. A tap
 * closes it, a long press is reported to the {@link OnPictureLongPressListener}, and opening and
 * closing are reported to the {@link OnStateChangedListener}. {@link ImageWatcherHelper} puts it
 * over an activity.
 */
public class ImageWatcher extends FrameLayout {

    /**
     * actionTag of onStateChanged when the viewer opens.
     */
    public static final int STATE_ENTER_DISPLAYING = 3;
    /**
     * actionTag of onStateChanged when the viewer closes.
     */
    public static final int STATE_EXIT_HIDING = 4;

    private final ViewPager pager;
    private final List<Uri> uris = new ArrayList<>();
    Loader loader;
    int errorImageRes;
    OnPictureLongPressListener longPressListener;
    OnStateChangedListener stateListener;

    public ImageWatcher(Context context) {
        super(context);
        setBackgroundColor(Color.BLACK);
        setVisibility(GONE);
        setClickable(true);
        pager = new ViewPager(context);
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * Opens the viewer on the image at position.
     */
    void show(List<Uri> list, int position) {
        uris.clear();
        if (list != null) {
            uris.addAll(list);
        }
        pager.setAdapter(new WatcherAdapter());
        if (position >= 0 && position < uris.size()) {
            pager.setCurrentItem(position, false);
        }
        setVisibility(VISIBLE);
        bringToFront();
        if (stateListener != null) {
            int shown = pager.getCurrentItem();
            stateListener.onStateChanged(this, shown, shown < uris.size() ? uris.get(shown) : null,
                    STATE_ENTER_DISPLAYING);
        }
    }

    /**
     * Closes the viewer if it is open.
     *
     * @return whether it was open
     */
    boolean hide() {
        if (getVisibility() != VISIBLE) {
            return false;
        }
        setVisibility(GONE);
        if (stateListener != null) {
            int shown = pager.getCurrentItem();
            stateListener.onStateChanged(this, shown, shown < uris.size() ? uris.get(shown) : null,
                    STATE_EXIT_HIDING);
        }
        return true;
    }

    private class WatcherAdapter extends PagerAdapter {

        @Override
        public int getCount() {
            return uris.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            final ImageView image = new ImageView(container.getContext());
            image.setScaleType(ImageView.ScaleType.FIT_CENTER);
            final Uri uri = uris.get(position);
            image.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    hide();
                }
            });
            image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (longPressListener != null) {
                        longPressListener.onPictureLongPress(image, uri, position);
                    }
                    return true;
                }
            });
            container.addView(image, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            if (loader != null) {
                loader.load(getContext(), uri, new LoadCallback() {
                    @Override
                    public void onResourceReady(Drawable resource) {
                        image.setImageDrawable(resource);
                    }

                    @Override
                    public void onLoadStarted(Drawable placeholder) {
                        image.setImageDrawable(placeholder);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        if (errorImageRes != 0) {
                            image.setImageResource(errorImageRes);
                        } else {
                            image.setImageDrawable(errorDrawable);
                        }
                    }
                });
            }
            return image;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
    }

    /**
     * Loads the image at a uri and reports through the callback; the app supplies it (Glide).
     */
    public interface Loader {
        void load(Context context, Uri uri, LoadCallback lc);
    }

    public interface LoadCallback {
        void onResourceReady(Drawable resource);

        void onLoadStarted(Drawable placeholder);

        void onLoadFailed(Drawable errorDrawable);
    }

    public interface OnPictureLongPressListener {
        void onPictureLongPress(ImageView v, Uri uri, int pos);
    }

    public interface OnStateChangedListener {
        /**
         * During an opening or closing animation; this viewer has none, so it is not called.
         */
        void onStateChangeUpdate(ImageWatcher imageWatcher, ImageView clicked, int position, Uri uri,
                                 float animatedValue, int actionTag);

        /**
         * @param actionTag {@link #STATE_ENTER_DISPLAYING} or {@link #STATE_EXIT_HIDING}
         */
        void onStateChanged(ImageWatcher imageWatcher, int position, Uri uri, int actionTag);
    }
}
