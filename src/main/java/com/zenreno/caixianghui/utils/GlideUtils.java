/*
 * Loads images into ImageViews with Glide from a resource id, URL or Uri, with a placeholder, an
 * optional circle or corner transform and a disk cache setting chosen for each case. Every method
 * first gets a context from init, which returns the current activity or, once that activity is
 * destroyed, the application. It then starts the request and calls stop. showWHImage differs: it
 * decodes a bitmap itself and resizes the view so the image keeps its aspect ratio at the screen
 * width less 96 px.
 */
package com.zenreno.caixianghui.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.config.App;
import com.zenreno.caixianghui.op.UiManagerOp;

public class GlideUtils {
    final static String TAG = GlideUtils.class.getSimpleName();

    /**
     * Bordered circle from a drawable resource. error covers a failed load and fallback covers a
     * null model, both showing default_icon, and SOURCE keeps only the unmodified original in the
     * disk cache.
     */
    public final static void showCircleImage(int id, ImageView ivHead) {
        Context ctx = init();
        Glide.with(ctx)
                .load(id)
                .error(R.drawable.default_icon)
                .fallback(R.drawable.default_icon)
                .transform(new CircleTransform(ctx, 0.5f, ctx.getResources().getColor(R.color.color_E5)))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivHead);
        stop(ctx);
    }

    /**
     * Same bordered circle for a URL, but a null or failed URL shows icon_head instead of
     * default_icon.
     */
    public final static void showCircleImage(String url, final ImageView ivHead) {
        // 小悬浮球采用此方案,带有边框的圆角
        Context context = init();
        Glide.with(context)
                .load(url)
                .error(R.drawable.icon_head)
                .fallback(R.drawable.icon_head)
                .transform(new CircleTransform(context, 0.5f, context.getResources().getColor(R.color.color_E5)))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .into(ivHead);
        stop(context);
    }

    /**
     * The single-argument CircleTransform is used here, so the two extra settings the bordered
     * variants pass are not applied.
     */
    public final static void showCircleImageNoBorder(String url, final ImageView ivHead) {
        // 以下是显示无边框的圆角图片
        Context context = init();
        Glide.with(context)
                .load(url)
                .error(R.drawable.icon_head)
                .fallback(R.drawable.icon_head)
                .transform(new CircleTransform(context))
                .diskCacheStrategy(DiskCacheStrategy.SOURCE) //指定根据原始图片自动选择存储策略
                .into(ivHead);
        stop(context);
    }

    /**
     * Resource-id counterpart of the method above, with the same placeholder, transform and cache
     * settings.
     */
    public final static void showCircleImageNoBorder(int id, final ImageView ivHead) {
        // 以下是显示无边框的圆角图片
        Context context = init();
        Glide.with(context).load(id).error(R.drawable.icon_head).fallback(R.drawable.icon_head).transform(new CircleTransform(context)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(ivHead);
        stop(context);
    }

    /**
     * Unlike the circle methods, this one sets no disk cache strategy, so Glide's default applies;
     * failures and null URLs show icon_city_default.
     */
    public final static void showPartyImage(String url, final ImageView imageView) {
        // 带圆角
        Context context = init();
        Glide.with(context)
                .load(url)
                .error(R.drawable.icon_city_default)
                .fallback(R.drawable.icon_city_default)
                .transform(new PartyTransform(context,4))
                .into(imageView);
        stop(context);
    }

    public final static void showImage(String url, ImageView view) {
        // A URL that Utils.isNull flags returns before any request is made, leaving the view's
        // current image in place.
        if (Utils.isNull(url)) {
            return;
        }
        Context ctx = init();
        Glide.with(ctx).load(url).error(R.drawable.default_icon).fallback(R.drawable.default_icon).into(view);
        stop(ctx);
    }

    public final static void showImage(Uri uri, ImageView view) {
        // A null Uri is skipped the same way; the resource-id overload below has no such check.
        if (uri == null) {
            return;
        }

        Context ctx = init();
        Glide.with(ctx).load(uri).error(R.drawable.default_icon).fallback(R.drawable.default_icon).into(view);
        stop(ctx);
    }

    public final static void showImage(int id, ImageView view) {
        Context ctx = init();
        Glide.with(ctx).load(id).error(R.drawable.default_icon).fallback(R.drawable.default_icon).into(view);
        stop(ctx);
    }

    public final static void showWHImage(String url, ImageView ivPic) {
        Context ctx = init();
        // asBitmap decodes to a Bitmap, and the SimpleTarget receives it instead of the view, so
        // the view is sized and filled by hand in onResourceReady.
        Glide.with(ctx).load(url)
                .asBitmap()
                .error(R.drawable.default_icon).fallback(R.drawable.default_icon)
                .into(new SimpleTarget<Bitmap>()
                {
                    @Override
                    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> glideAnimation)
                    {
                        //you can get bitmap size like that
                        int originW = bitmap.getWidth();
                        int originH = bitmap.getHeight();
                        /**
                         * 图片原来的宽高比是： (originW / originH) = (screen_w / newH)
                         * 所以newH = (originH * screen_w) / originW
                         */
                        ivPic.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                        // The width is the screen's, so it holds before the view is laid out.
                        int screen_w = ScreenUtils.getTotalWidth(ivPic.getContext()) - 96;
                        // Divides by the bitmap width, a positive value for any decoded image. For
                        // example, a 1000x500 image on a 1176 px wide screen gives a height of
                        // 500*1080/1000 = 540.
                        ivPic.getLayoutParams().height = (originH * screen_w) / originW;
                        ivPic.setImageBitmap(bitmap);
                    }
                });
        stop(ctx);
    }

    /**
     * Supplies the context for Glide.with: the activity UiManagerOp reports as current, or the
     * application when that activity is destroyed.
     */
    private static Context init() {
        Context context = UiManagerOp.getInstance().getCurrActivity();

        // 当前Activity已销毁时改用Application
        Context usableContext;
        // Glide.with rejects a destroyed activity, so the application context is used instead; the
        // request is then tied to the app's lifetime rather than to a screen.
        if (!UiManagerOp.getInstance().getCurrActivity().isDestroyed()) {
            usableContext = context;
        } else {
            usableContext = App.getApplications();
        }
        return usableContext;
    }

    /**
     * Empty body, so the calls after each request have no effect.
     */
    private static void stop(Context context) {
    }
}
