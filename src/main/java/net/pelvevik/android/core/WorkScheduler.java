/*
 * Keeps WorkManager unique periodic jobs in line with the core's state. start records which
 * optional polls are wanted and schedules them, setEnabled cancels or restores the jobs,
 * setPollInterval reschedules them with the new period, and stop cancels them. Every schedule uses
 * REPLACE on a unique name, so running reschedule again swaps in a fresh request rather than
 * adding a copy. The started, enabled and two feature flags are the shared state that reschedule
 * reads.
 */
package net.pelvevik.android.core;

import app.positioning.TokenFetcher;

import android.content.Context;

import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import java.util.concurrent.TimeUnit;

final class WorkScheduler {

    private final Context context;

    /**
     * This is the period for every job except send-data, which is fixed at 15 minutes; WorkManager
     * raises any period below its 15-minute minimum.
     */
    private int pollIntervalMinutes = 15;
    private boolean enabled = true;

    /**
     * Set by start and cleared by stop; while false, reschedule does nothing and setEnabled only
     * stores its value.
     */
    private boolean started = false;
    private boolean periodicPollEnabled;
    private boolean beaconsEnabled;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    private void cancelPollWorker() {
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
    }

    private void schedulePollWorker(boolean isImmediate) {
        // An immediate request runs its first poll without delay; otherwise the first run waits
        // one full period, e.g. 15 minutes, and then repeats every period.
        int update = isImmediate ? 0 : pollIntervalMinutes;
        PeriodicWorkRequest pollRequest = new PeriodicWorkRequest.Builder(PollWorker.class,
                pollIntervalMinutes, TimeUnit.MINUTES)
                .setInitialDelay(update, TimeUnit.MINUTES)
                .addTag(TokenFetcher.decodeString(""))
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        pollRequest);
    }

    private void cancelAllWork() {
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
        WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
    }

    private void scheduleSettingsPoll(boolean isImmediate) {
        int update = isImmediate ? 0 : pollIntervalMinutes;
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SettingsPollWorker.class,
                pollIntervalMinutes, TimeUnit.MINUTES)
                .setInitialDelay(update, TimeUnit.MINUTES)
                .addTag(TokenFetcher.decodeString(""))
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    private void reschedule(boolean immediate) {
        // Settings and surface polls are always scheduled while enabled, while the region and
        // beacon polls follow the flags from start and are cancelled when their flag is off.
        if (enabled && started) {
            scheduleSettingsPoll(immediate);
            scheduleSurfacePoll(immediate);

            if (periodicPollEnabled) {
                schedulePollWorker(immediate);
            } else {
                WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
            }

            if (beaconsEnabled) {
                scheduleBeaconsPoll(immediate);
            } else {
                WorkManager.getInstance(context).cancelUniqueWork(TokenFetcher.decodeString(""));
            }

            scheduleSendData();
        }

        // The active poll depends only on started, so it is scheduled even while disabled, always
        // after a full-period delay.
        if (started) {
            scheduleActivePoll();
        }
    }

    private void scheduleSurfacePoll(boolean update) {
        int interval = update ? 0 : pollIntervalMinutes;
        PeriodicWorkRequest request =
                new PeriodicWorkRequest.Builder(SurfacePollWorker.class,
                        pollIntervalMinutes, TimeUnit.MINUTES)
                        .setInitialDelay(interval, TimeUnit.MINUTES)
                        .addTag(TokenFetcher.decodeString(""))
                        .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void scheduleActivePoll() {
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(ActivePollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .addTag(TokenFetcher.decodeString(""))
                                .setInitialDelay(pollIntervalMinutes, TimeUnit.MINUTES)
                                .build());
    }

    /**
     * When started, going from enabled to disabled cancels the jobs, and going from disabled to
     * enabled reschedules them with no delay. Before start, the value is only stored, and start
     * then honours it.
     */
    public void setEnabled(boolean value) {
        if (started && enabled && !value) {
            enabled = value;
            cancelAllWork();
        }

        if (started && !enabled && value) {
            enabled = value;
            reschedule(true);
        }

        enabled = value;
    }

    /**
     * Once started is false, setEnabled and setPollInterval no longer schedule anything.
     */
    public void stop() {
        started = false;
        cancelPollWorker();
        cancelAllWork();
    }

    public void scheduleBeaconsPoll(boolean update) {
        int interval = update ? 0 : pollIntervalMinutes;
        PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(BeaconsPollWorker.class,
                pollIntervalMinutes,
                TimeUnit.MINUTES)
                .setInitialDelay(interval, TimeUnit.MINUTES)
                .addTag(TokenFetcher.decodeString(""))
                .build();

        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE, request);
    }

    public void scheduleSendData() {
        WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork(TokenFetcher.decodeString(""),
                        ExistingPeriodicWorkPolicy.REPLACE,
                        new PeriodicWorkRequest.Builder(SendDataWorker.class,
                                15L, TimeUnit.MINUTES)
                                .addTag(TokenFetcher.decodeString(""))
                                .setInitialDelay(15L, TimeUnit.MINUTES)
                                .build());
    }

    /**
     * Only a changed value reschedules, with full-period delays; e.g. changing 15 to 30 replaces
     * each job with one first running after 30 minutes.
     */
    public void setPollInterval(int value) {
        if (value != pollIntervalMinutes) {
            pollIntervalMinutes = value;
            reschedule(false);
        } else {
            pollIntervalMinutes = value;
        }
    }

    /**
     * The core passes hasPrimaryModule as beaconsEnabled and hasSecondaryModule as
     * periodicPollEnabled; the first runs wait one period.
     */
    public void start(boolean beaconsEnabled, boolean periodicPollEnabled) {
        this.beaconsEnabled = beaconsEnabled;
        this.periodicPollEnabled = periodicPollEnabled;
        started = true;
        reschedule(false);
    }
}
