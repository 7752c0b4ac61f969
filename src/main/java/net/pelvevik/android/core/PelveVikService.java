/*
 * The started service that holds the positioning notification in the foreground and that
 * CoreManager binds to. Each start command clears the failure flag and then builds a notification
 * on the channel CoreManager created, with an intent that opens PositioningCore. It then calls
 * startForeground. If there is no PositioningCore instance or startForeground throws, it logs the
 * problem, marks itself failed and stops that start. CoreManager reads the failure flag so that
 * its next start attempt is not blocked.
 */
package net.pelvevik.android.core;

import app.positioning.ServiceBinder;

import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import events.EventBus;

public final class PelveVikService extends Service {

    /**
     * Clients that bind to the service receive this binder; CoreManager's connection uses it to
     * reach isFailed and stopForeground.
     */
    private final IBinder binder = new ServiceBinder(this);
    private boolean failed = false;

    public boolean isFailed() {
        return failed;
    }

    public void onCreate() { }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void onDestroy() { }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
    }

    @Override
    public int onStartCommand(final Intent intent, int flags, final int startId) {
        // Cleared on every start so a retry that succeeds is no longer reported as failed.
        failed = false;

        if (PositioningCore.getInstance() != null) {
            PendingIntent pendingIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, PositioningCore.class),
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? PendingIntent.FLAG_IMMUTABLE : 0
            );

            NotificationCompat.Builder builder =
                    new NotificationCompat.Builder(this, EventBus.decodeString(""))
                            .setSmallIcon(PositioningCore.getInstance().getNotificationIcon())
                            .setContentText(PositioningCore.getInstance().getNotificationText())
                            .setOngoing(false)
                            .setContentTitle(KinesisUploader.decodeString(""))
                            .setContentIntent(pendingIntent);

            try {
                startForeground(1, builder.build());
            } catch (Exception ex) {
                Log.e(
                        EventBus.decodeString(""),
                        KinesisUploader.decodeString(""),
                        ex
                );

                failed = true;
                stopSelf(startId);
            }
        } else {
            Log.e(
                    EventBus.decodeString(""),
                    KinesisUploader.decodeString("")
            );

            failed = true;
            stopSelf(startId);
        }

        // Returned even after a failure, so the system may recreate the service. The next start
        // command then clears the flag and tries again.
        return START_STICKY;
    }
}
