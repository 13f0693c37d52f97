/*
 * Every share runs through the Umeng ShareAction on the activity that UiManagerOp reports as
 * current. The Bitmap overload writes the picture to the cache and passes its file URI on to the
 * URL overload. shareUrl builds a web card and opens the platform picker instead of naming a
 * platform. All three report to one shared LISTENER, which shows a toast on success or failure,
 * logs errors, and ignores start and cancel.
 */
package com.zenreno.caixianghui.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.Log;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenreno.caixianghui.R;
import com.zenreno.caixianghui.op.UiManagerOp;

import java.io.File;
import java.io.IOException;

/**
 * Sharing from the current screen to a platform: a picture, or a web page with its title.
 */
public class ShareUtils {

    private static final String TAG = "ShareUtils";

    /**
     * The listener keeps no state for any one call, so a single static instance serves every
     * share.
     */
    private static final UMShareListener LISTENER = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.getUtils().show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Log.e(TAG, "share: " + t.getMessage());
            ToastUtils.getUtils().show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Shares the picture at the URL.
     */
    public static void share(SHARE_MEDIA platform, String imageUrl) {
        // The share is tied to whichever activity is current when this runs, not to one the caller
        // passes in.
        Activity activity = UiManagerOp.getInstance().getCurrActivity();
        new ShareAction(activity).setPlatform(platform)
                .withMedia(new UMImage(activity, imageUrl))
                .setCallback(LISTENER).share();
    }

    /**
     * Shares the picture, written to the cache first.
     */
    public static void share(SHARE_MEDIA platform, Bitmap bitmap) {
        Activity activity = UiManagerOp.getInstance().getCurrActivity();
        try {
            String path = BitmapUtils.saveToCache(activity, bitmap);
            // Uri.fromFile turns the cached path into a file URI string, which the URL overload
            // hands to UMImage just as it would a web address.
            share(platform, Uri.fromFile(new File(path)).toString());
        } catch (IOException e) {
            // A failed cache write is routed through the same error callback, so the user sees the
            // failure toast and the log gets the message, just as for a platform error.
            LISTENER.onError(platform, e);
        }
    }

    /**
     * Lets the user pick a platform and shares the web page to it.
     */
    public static void shareUrl(String title, String desc, String url) {
        Activity activity = UiManagerOp.getInstance().getCurrActivity();
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setDescription(desc);
        // The thumbnail is always the app's default city icon drawable, whatever the page shows.
        web.setThumb(new UMImage(activity, R.drawable.icon_city_default));
        // open() shows a picker limited to these four platforms, and the platform the user picks
        // takes the place of setPlatform.
        new ShareAction(activity)
                .setDisplayList(SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(web)
                .setCallback(LISTENER).open();
    }
}
