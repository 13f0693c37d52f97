/*
 * Adapts Glide to two image-loading interfaces: the picker's ImageLoader, which loads straight
 * into an ImageView, and ImageWatcher.Loader, which receives the drawable through callbacks. Every
 * request shows default_icon while loading and on error. Each request also uses
 * DiskCacheStrategy.ALL, so both the source and the transformed image are cached on disk.
 */
package com.zenreno.caixianghui.views;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.github.ielse.imagewatcher.ImageWatcher;
import com.zenreno.caixianghui.R;
import com.lzy.imagepicker.loader.ImageLoader;
import com.orhanobut.logger.Logger;

public class GlideImageLoader implements ImageLoader, ImageWatcher.Loader{

    /**
     * Glide.with(activity) ties the request to the activity's lifecycle, so the request is paused
     * or cleared along with the activity.
     */
    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        //这里是真实实现显示图片的地方，大家可以更改自己喜欢的ImageLoader
        Glide.with(activity)
                .load(path)
                .error(R.drawable.default_icon)
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    /**
     * Sends the same request as displayImage, so the preview screen gets the same placeholder,
     * error image and caching.
     */
    @Override
    public void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity)
                .load(path)
                .error(R.drawable.default_icon)
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        //这里是清除缓存的方法,根据需要自己实现
    }

    /**
     * Loads into a SimpleTarget instead of a view, so the drawable goes to the watcher's callback,
     * which decides where to show it.
     */
    @Override
    public void load(Context context, Uri uri, final ImageWatcher.LoadCallback lc) {
        Glide.with(context).load(uri)
                .error(R.drawable.default_icon)
                .placeholder(R.drawable.default_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(new SimpleTarget<GlideDrawable>() {
            // Passes the decoded drawable on as it is and drops the animation Glide supplies.
            @Override
            public void onResourceReady(GlideDrawable glideDrawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                lc.onResourceReady(glideDrawable);
            }

            // errorDrawable is the default_icon set with error(), so the watcher can show it in
            // place of the image.
            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                lc.onLoadFailed(errorDrawable);
                // e can be null on failure.
                Logger.d("onLoadFailed--> "+(e != null ? e.getMessage() : null));
            }

            // Hands the placeholder to the watcher when the request begins.
            @Override
            public void onLoadStarted(Drawable placeholder) {

                lc.onLoadStarted(placeholder);
            }
        });
    }
}
