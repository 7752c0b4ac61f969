/*
 * A WorkManager job that fetches the poll state through CoreManager and decides whether the
 * monitoring modules and the foreground service should keep running. It fails when there is no
 * PositioningCore instance or no poll state; every other path ends in success. A state older than
 * 24 hours, or an inactive one, stops modules and the service. While the app is in the background,
 * the combination of registered module keys picks a time-based, region-based or combined stop
 * rule. Stopping always pairs stopModules with stopForegroundService.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.positioning.SyncRecord;
import app.storage2.LabeledTimestamp;
import events.EventType;

public final class ActivePollWorker extends Worker {

    public ActivePollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    // 2 hours
    private final long LONG_MONITORING_DURATION_MS = 1000 * 60 * 60 * 2;
    // 10 minutes
    private final long SHORT_MONITORING_DURATION_MS = 1000 * 60 * 10;

    @NonNull
    @Override
    public Result doWork() {
        PositioningCore core = PositioningCore.getInstance();
        if (core == null) {
            return Result.failure();
        }

        CoreManager coreManager = core.getManager();

        // Post an event to indicate that poller is running
        coreManager.getDiagnostics().publish(EventType.POLL);

        // fetchPollState also reschedules this poller and falls back to the stored state when the
        // server returns nothing.
        SyncRecord settings = coreManager.fetchPollState();
        if (settings == null) {
            return Result.failure();
        }

        long currentTime = coreManager.getClock().now();
        long settingsDate = settings.getTimestamp();
        // Compares 86,400,000 ms, which is 24 hours, against the server clock. A state saved 25
        // hours ago stops everything even if it says active.
        if (currentTime - settingsDate > 24 * 60 * 60 * 1000) {
            coreManager.stopModules();
            coreManager.stopForegroundService();
            return Result.success();
        } else if (!settings.isActive()) {
            coreManager.stopModules();
            coreManager.stopForegroundService();
        } else if (!coreManager.isInForeground()) {
            // Only the first key is registered. Stop once the last monitor time is more than two
            // hours old. A time of 0, which getLastMonitorTime returns when there is no monitoring
            // info, skips the check.
            if (coreManager.hasModule(KinesisUploader.decodeString("")) && !coreManager.hasModule(LabeledTimestamp.xorDecode(""))) {
                long lastMonitoringTime = core.getManager().getLastMonitorTime();
                if (lastMonitoringTime != 0) {
                    long currentTimeMillis = System.currentTimeMillis();

                    if (currentTimeMillis - lastMonitoringTime > LONG_MONITORING_DURATION_MS) {
                        coreManager.stopModules();
                        coreManager.stopForegroundService();
                    }
                }
            } else if (!coreManager.hasModule(KinesisUploader.decodeString("")) && coreManager.hasModule(LabeledTimestamp.xorDecode(""))) {
                if (!coreManager.isNearRegion()) {
                    coreManager.stopModules();
                    coreManager.stopForegroundService();
                }
            } else if (coreManager.hasModule(KinesisUploader.decodeString("")) && coreManager.hasModule(LabeledTimestamp.xorDecode(""))) {
                long lastMonitorBeaconTime = core.getManager().getLastMonitorTime();
                long currentTimeMillis = System.currentTimeMillis();

                if (currentTimeMillis - lastMonitorBeaconTime > SHORT_MONITORING_DURATION_MS) {
                    if (!coreManager.isNearRegion()) {
                        coreManager.stopModules();
                        coreManager.stopForegroundService();
                    }
                }
            }
        }
        return Result.success();
    }
}
