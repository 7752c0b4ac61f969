// Stand-in for the THEOplayer Android SDK (com.valsafen.android), which is not served here: the
// members the player code calls. Shows and removes the caching notifications.
package com.valsafen.android.internal.cache.notification;

import android.app.Notification;
import android.content.Context;
import androidx.core.app.NotificationManagerCompat;

public class NotificationManager2 {
    private final NotificationManagerCompat manager;

    public NotificationManager2(Context context) {
        this.manager = NotificationManagerCompat.from(context);
    }

    public void notify(int id, Notification notification) {
        manager.notify(id, notification);
    }

    public void cancel(int id) {
        manager.cancel(id);
    }
}
