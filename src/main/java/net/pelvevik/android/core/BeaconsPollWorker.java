/*
 * A WorkManager job that downloads the beacon list and hands it to CoreManager for storage and for
 * each module. It then publishes a POLL diagnostic event. It fails when there is no
 * PositioningCore instance or the server returns null.
 */
package net.pelvevik.android.core;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.storage2.BeaconBatch;
import app.storage2.EncryptedBeaconEntity;
import events.EventType;

import java.util.List;

public final class BeaconsPollWorker extends Worker {

    public BeaconsPollWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        PositioningCore core = PositioningCore.getInstance();
        if (core == null) {
            return Result.failure();
        }

        List<EncryptedBeaconEntity> beacons = core.getManager().getServerClient().fetchBeacons();
        if (beacons == null) {
            return Result.failure();
        }

        BeaconBatch batch = new BeaconBatch(beacons);
        // saveBeacons queues the table replacement on the manager's executor, so storage may
        // finish after transferConfig has already pushed the batch to the modules.
        core.getManager().saveBeacons(batch);
        core.getManager().transferConfig(batch);
        core.getManager().getDiagnostics().publish(EventType.POLL);

        return Result.success();
    }
}
