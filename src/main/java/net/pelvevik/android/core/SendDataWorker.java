/*
 * A WorkManager job that uploads queued data, retries stored device updates and then uploads each
 * module's monitoring info. It fails only when there is no PositioningCore instance or no manager.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public final class SendDataWorker extends Worker {

    public SendDataWorker(
        @NonNull Context context,
        @NonNull WorkerParameters params
    ) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PositioningCore core = PositioningCore.getInstance();
        if (core == null) {
            return Result.failure();
        }

        CoreManager manager = core.getManager();
        if (manager == null) {
            return Result.failure();
        }

        // Flushes locations, events and errors. The stored-entry retry and the monitoring upload
        // follow, each making its own server calls.
        manager.sendPendingData();
        manager.checkPermissionsAndRestart();
        manager.pollMonitoringInfo();

        return Result.success();
    }
}
