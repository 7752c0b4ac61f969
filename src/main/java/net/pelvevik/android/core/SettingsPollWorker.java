/*
 * A WorkManager job that fetches device settings, queues them for storage, applies them through
 * transferConfig and publishes a POLL event. It fails when there is no PositioningCore instance or
 * the server returns null.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.storage2.DeviceSettings;
import events.EventType;

public final class SettingsPollWorker extends Worker {

    public SettingsPollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PositioningCore core = PositioningCore.getInstance();
        if (core == null) {
            return Result.failure();
        }

        DeviceSettings settings =  PositioningCore.getInstance().getManager().getServerClient().fetchConfig();
        if (settings == null) {
            return Result.failure();
        }

        core.getManager().saveSettings(settings);
        // transferConfig refreshes the manager's send-position and cloud flags as well as passing
        // the settings to every module.
        core.getManager().transferConfig(settings);
        core.getManager().getDiagnostics().publish(EventType.POLL);

        return Result.success();
    }
}
