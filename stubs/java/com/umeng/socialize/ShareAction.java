/*
 * Stand-in for the Umeng share SDK's ShareAction. A share goes to the platform's app: when that app
 * is installed the link (or image URL) is handed to it with ACTION_SEND and the listener hears
 * onResult; otherwise the listener hears onError. open() shows the display list to pick from.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA[] displayList = new SHARE_MEDIA[0];
    private SHARE_MEDIA platform;
    private UMWeb web;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        displayList = list;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /** Shows the display list; the platform picked is shared to. */
    public void open() {
        String[] names = new String[displayList.length];
        for (int i = 0; i < names.length; i++) {
            names[i] = displayList[i].name();
        }
        new AlertDialog.Builder(activity).setItems(names, (dialog, which) -> {
            platform = displayList[which];
            share();
        }).show();
    }

    public void share() {
        if (listener != null) {
            listener.onStart(platform);
        }
        try {
            activity.getPackageManager().getPackageInfo(platform.appPackage, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (listener != null) {
                listener.onError(platform, new Throwable(platform + ": " + platform.appPackage + " is not installed"));
            }
            return;
        }
        String text = web != null ? (web.title == null ? "" : web.title + " ") + web.url : image.url;
        activity.startActivity(new Intent(Intent.ACTION_SEND).setPackage(platform.appPackage)
                .setType("text/plain").putExtra(Intent.EXTRA_TEXT, text));
        if (listener != null) {
            listener.onResult(platform);
        }
    }
}
