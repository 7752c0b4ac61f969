/*
 * Builds and posts Android notifications for caching tasks: an ongoing progress notification for
 * each task, and a final status notification once a task leaves the loading state. Notification
 * ids come from a counter kept in private shared preferences, so they keep counting across
 * restarts. The first-shown time of each progress notification is also stored there, so repeated
 * progress updates keep one timestamp. Posting and cancelling go through NotificationManager2,
 * using the ids the task carries.
 */
package com.valsafen.android.internal.cache.notification;

import android.app.Notification;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;

import res.DrawableRes2;
import res.StringRes2;

import com.valsafen.android.api.cache.CachingTask;
import com.valsafen.android.api.cache.CachingTaskStatus;

public class CachingNotifier {
    private Context context;
    private SharedPreferences sharedPref;
    private NotificationManager2 notificationManager;
    /**
     * Preference key for the next id to hand out.
     */
    private static final String NEXT_NOTIFICATION_ID_KEY = "nextNotificationId";
    /**
     * Joined with a progress notification id to form a per-notification timestamp key.
     */
    private static final String PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX = "progressNotificationTimestamp";
    /**
     * First id returned when no counter has been stored yet.
     */
    private static final int NOTIFICATION_ID_INITIALIZER = 555;

    public CachingNotifier(Context context) {
        this.context = context;
        this.notificationManager = new NotificationManager2(context);
        this.sharedPref = context.getSharedPreferences(
                context.getResources().getString(StringRes2.cache_pref_key), Context.MODE_PRIVATE);
    }

    public void clearProgressNotification(CachingTask task) {
        notificationManager.cancel(task.getProgressNotificationId());
    }

    public void clearStatusNotification(CachingTask task) {
        notificationManager.cancel(task.getStatusNotificationId());
    }

    public Notification createProgressNotification(CachingTask task) {
        // Scales the cached fraction to a whole percent, for example 0.426 becomes 42.6, which
        // rounds to 43.
        int percentage = (int) Math.round(task.getPercentageCached() * 100.0);
        // A stored value of -1 means none exists yet, so the first call records the current time
        // and later updates under the same id reuse it.
        long timestamp = sharedPref.getLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + task.getProgressNotificationId(), -1);
        if (timestamp < 0) {
            timestamp = System.currentTimeMillis();
            SharedPreferences.Editor editor = sharedPref.edit();
            editor.putLong(PROGRESS_NOTIFICATION_TIMESTAMP_PREFIX + task.getProgressNotificationId(), timestamp);
            editor.apply();
        }

        return new NotificationCompat.Builder(context, "valsafen_mediadownloader")
                .setSmallIcon(DrawableRes2.ic_stat_cloud_download)
                .setContentTitle("Downloading video")
                .setContentText(percentage + "%")
                .setProgress(100, percentage, false)
                .setOngoing(true)
                .setOnlyAlertOnce(true)
                .setWhen(timestamp)
                .build();
    }

    /**
     * Synchronized so the read and the increment cannot interleave on this instance; the first
     * call returns 555 and stores 556.
     */
    public synchronized int getNewNotificationId() {
        int result = sharedPref.getInt(NEXT_NOTIFICATION_ID_KEY, NOTIFICATION_ID_INITIALIZER);
        SharedPreferences.Editor editor = sharedPref.edit();
        editor.putInt(NEXT_NOTIFICATION_ID_KEY, result + 1);
        editor.apply();

        return result;
    }

    public void onProgress(CachingTask task) {
        Notification notification = createProgressNotification(task);
        // Reposting under the same id replaces the earlier progress notification, and
        // setOnlyAlertOnce keeps the updates silent after the first.
        this.notificationManager.notify(task.getProgressNotificationId(), notification);
    }

    public void onTaskStatusChange(CachingTask task) {
        // Loading tasks get no status notification here; their progress is shown through
        // onProgress.
        if (task.getStatus() == CachingTaskStatus.LOADING) {
            return;
        }

        // Only ERROR gets the error icon; every other status gets the done icon.
        int icon = task.getStatus() == CachingTaskStatus.ERROR ? DrawableRes2.ic_stat_error : DrawableRes2.ic_stat_cloud_done;
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "valsafen_mediadownloader")
                .setSmallIcon(icon);

        // The status ordinal selects the title suffix
        String title = "Download ";
        // An ordinal without a case goes to default and leaves the title as the bare "Download "
        // prefix.
        switch (task.getStatus().ordinal()) {
            case 0:
                title += "paused";
                break;
            case 2:
                title += "finished";
                break;
            case 3:
                title += "failed";
                break;
            case 4:
                title += "stopped";
                break;
            default:
                break;
        }

        // Not ongoing, so the user can dismiss it; it uses the status id, so it is separate from
        // the progress notification.
        Notification notification = builder.setContentTitle(title).setOngoing(false).build();
        this.notificationManager.notify(task.getStatusNotificationId(), notification);

    }
}
