/*
 * A WorkManager job that fetches floor plans, queues them for storage, and passes them wrapped as
 * one batch to CoreManager and its modules. It then publishes a POLL event. It fails when there is
 * no PositioningCore instance or the server returns null.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.storage2.FloorPlan;
import app.storage2.FloorPlanBatch;
import events.EventType;

import java.util.List;

public final class SurfacePollWorker extends Worker {

    public SurfacePollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PositioningCore core = PositioningCore.getInstance();
        if (core == null) {
            return Result.failure();
        }

        List<FloorPlan> surfaces = PositioningCore.getInstance().getManager().getServerClient().fetchLocations();
        if (surfaces == null) {
            return Result.failure();
        }

        core.getManager().saveSurfaces(surfaces);
        // Wrapping the list as a FloorPlanBatch is what makes transferConfig rebuild its
        // id-to-plan map, which deliverLocation uses for scaling.
        core.getManager().transferConfig(new FloorPlanBatch(surfaces));
        core.getManager().getDiagnostics().publish(EventType.POLL);

        return Result.success();
    }
}
