package net.pelvevik.android.core;

import app.positioning.TokenFetcher;

import android.content.Context;

import androidx.work.e_2;
import androidx.work.p_2;
import androidx.work.t_2;

import java.util.concurrent.TimeUnit;

final class WorkScheduler {

    private final Context context;

    private int pollIntervalMinutes = 15;
    private boolean enabled = true;

    private boolean started = false;
    private boolean periodicPollEnabled;
    private boolean beaconsEnabled;

    public WorkScheduler(Context context) {
        this.context = context;
    }

    private void cancelPollWorker() {
        t_2.e(context).a(TokenFetcher.decodeString(""));
    }

    private void schedulePollWorker(boolean isImmediate) {
        int update = isImmediate ? 0 : pollIntervalMinutes;
        p_2 pollRequest = new p_2.a_2(PollWorker.class,
                pollIntervalMinutes, TimeUnit.MINUTES)
                .k(update, TimeUnit.MINUTES)
                .a(TokenFetcher.decodeString(""))
                .b();

        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE,
                        pollRequest);
    }

    private void cancelAllWork() {
        t_2.e(context).a(TokenFetcher.decodeString(""));
        t_2.e(context).a(TokenFetcher.decodeString(""));
        t_2.e(context).a(TokenFetcher.decodeString(""));
        t_2.e(context).a(TokenFetcher.decodeString(""));
        t_2.e(context).a(TokenFetcher.decodeString(""));
    }

    private void scheduleSettingsPoll(boolean isImmediate) {
        int update = isImmediate ? 0 : pollIntervalMinutes;
        p_2 request = new p_2.a_2(SettingsPollWorker.class,
                pollIntervalMinutes, TimeUnit.MINUTES)
                .k(update, TimeUnit.MINUTES)
                .a(TokenFetcher.decodeString(""))
                .b();

        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE, request);
    }

    private void reschedule(boolean immediate) {
        if (enabled && started) {
            scheduleSettingsPoll(immediate);
            scheduleSurfacePoll(immediate);

            if (periodicPollEnabled) {
                schedulePollWorker(immediate);
            } else {
                t_2.e(context).a(TokenFetcher.decodeString(""));
            }

            if (beaconsEnabled) {
                scheduleBeaconsPoll(immediate);
            } else {
                t_2.e(context).a(TokenFetcher.decodeString(""));
            }

            scheduleSendData();
        }

        if (started) {
            scheduleActivePoll();
        }
    }

    private void scheduleSurfacePoll(boolean update) {
        int interval = update ? 0 : pollIntervalMinutes;
        p_2 request =
                new p_2.a_2(SurfacePollWorker.class,
                        pollIntervalMinutes, TimeUnit.MINUTES)
                        .k(interval, TimeUnit.MINUTES)
                        .a(TokenFetcher.decodeString(""))
                        .b();

        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE, request);
    }

    public void scheduleActivePoll() {
        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE,
                        new p_2.a_2(ActivePollWorker.class,
                                pollIntervalMinutes, TimeUnit.MINUTES)
                                .a(TokenFetcher.decodeString(""))
                                .k(pollIntervalMinutes, TimeUnit.MINUTES)
                                .b());
    }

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

    public void stop() {
        started = false;
        cancelPollWorker();
        cancelAllWork();
    }

    public void scheduleBeaconsPoll(boolean update) {
        int interval = update ? 0 : pollIntervalMinutes;
        p_2 request = new p_2.a_2(BeaconsPollWorker.class,
                pollIntervalMinutes,
                TimeUnit.MINUTES)
                .k(interval, TimeUnit.MINUTES)
                .a(TokenFetcher.decodeString(""))
                .b();

        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE, request);
    }

    public void scheduleSendData() {
        t_2.e(context)
                .d(TokenFetcher.decodeString(""),
                        e_2.REPLACE,
                        new p_2.a_2(SendDataWorker.class,
                                15L, TimeUnit.MINUTES)
                                .a(TokenFetcher.decodeString(""))
                                .k(15L, TimeUnit.MINUTES)
                                .b());
    }

    public void setPollInterval(int value) {
        if (value != pollIntervalMinutes) {
            pollIntervalMinutes = value;
            start(beaconsEnabled, periodicPollEnabled);
        } else {
            pollIntervalMinutes = value;
        }
    }

    public void start(boolean beaconsEnabled, boolean periodicPollEnabled) {
        this.beaconsEnabled = beaconsEnabled;
        this.periodicPollEnabled = periodicPollEnabled;
        started = true;
        reschedule(false);
    }
}
