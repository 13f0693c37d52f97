/* Stand-in for the Tencent XG push SDK's notification: a pushed title, content and custom JSON, posted as a system notification on doNotify(). */
package com.tencent.android.tpush;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import androidx.core.app.NotificationCompat;

public class XGNotifaction {
    private final Context context;
    private final int id;
    private final String title;
    private final String content;
    private final String customContent;

    public XGNotifaction(Context context, int id, String title, String content, String customContent) {
        this.context = context;
        this.id = id;
        this.title = title;
        this.content = content;
        this.customContent = customContent;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCustomContent() {
        return customContent;
    }

    public void doNotify() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel("xg_push", "Push", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(id, new NotificationCompat.Builder(context, "xg_push")
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(title)
                .setContentText(content)
                .build());
    }
}
