/*
 * A WorkManager job that refreshes geofence regions through the running core. It fetches them from
 * the server, saves them, pushes them into the manager's configuration and publishes a POLL
 * diagnostic event. It reports failure when no core instance exists or the fetch returns null,
 * leaving the stored regions unchanged.
 */
package net.pelvevik.android.core;

import app.storage2.Geofence;
import app.storage2.GeofenceBatch;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import events.EventType;

import java.util.List;

public final class PollWorker extends Worker {
    //region lifecycle
    public PollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }
    //endregion

    //region work
    @NonNull
    @Override
    public Result doWork() {
        PositioningCore cc = PositioningCore.getInstance();
        if (cc == null) {
            return Result.failure();
        }

        List<Geofence> regions = PositioningCore.getInstance().getManager().getServerClient().fetchRegions();
        if (regions == null) {
            return Result.failure();
        }

        cc.getManager().saveRegions(regions);
        cc.getManager().transferConfig(new GeofenceBatch(regions));
        cc.getManager().getDiagnostics().publish(EventType.POLL);
        return Result.success();
    }
    //endregion
}
