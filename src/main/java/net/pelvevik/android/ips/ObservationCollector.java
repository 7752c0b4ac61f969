/*
 * Feeds heading readings and matched beacon sightings into a CWrapper and turns its evaluated
 * state into PositionEntity values. setBeaconSet supplies the known beacons keyed by record id.
 * matchSighting and addReading pass data in, and buildObservation evaluates at the current server
 * time and reads the result back.
 */
package net.pelvevik.android.ips;

import app.positioning.PositionEntity;
import app.positioning.ServerClock;

import app.storage2.BeaconBatch;
import app.storage2.BeaconObservation;
import app.storage2.EncryptedBeaconEntity;
import app.storage2.HeadingObservation;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

final class ObservationCollector {

    private final Map beaconDefs = new HashMap();
    private final ServerClock timeSource;
    private final CWrapper wrapper;
    private int count = 0;

    public ObservationCollector(ServerClock timeSource, Double rssi) throws ConfigException {
        this.timeSource = timeSource;

        // A null rssi falls back to -40.0.
        if (rssi == null) {
            wrapper = new CWrapper(-40.0);
        } else {
            wrapper = new CWrapper(rssi);
        }
    }

    private void incrementCount() {
        if (count == Integer.MAX_VALUE) count = 0;
        else count++;
    }

    public void reset() {
        wrapper.g(wrapper.j());
    }

    /**
     * Returns null unless the surface read back differs, ignoring case, from the string
     * SampleDispatcher.xorDecode returns, and the floor is non-zero. The entity records the
     * evaluation duration in elapsedRealtime milliseconds, along with the current count, which
     * advances only when a position is returned.
     */
    public PositionEntity buildObservation() {
        long reportedTime = timeSource.now();
        long preEval = SystemClock.elapsedRealtime();
        wrapper.d(wrapper.j(), reportedTime);
        long postEval = SystemClock.elapsedRealtime();
        String surface = wrapper.h(wrapper.j());
        int floorNumber = wrapper.i(wrapper.j());
        PositionEntity position;
        if (!SampleDispatcher.xorDecode("").equalsIgnoreCase(surface) && floorNumber != 0) {
            position = new PositionEntity(reportedTime,
                    wrapper.e(wrapper.j()),
                    wrapper.f(wrapper.j()),
                    surface,
                    floorNumber,
                    postEval - preEval,
                    count,
                    SampleDispatcher.xorDecode(""));
            incrementCount();
        } else {
            position = null;
        }
        return position;
    }

    // The encrypted beaconDefs
    public void setBeaconSet(BeaconBatch result) {
        // Replaces the whole set. If a record id appears twice, the later entity is kept.
        beaconDefs.clear();
        for (EncryptedBeaconEntity b : result.getBeacons()) {
            beaconDefs.put(b.getRecordId(), b);
        }
    }

    public void addReading(HeadingObservation sample) {
        // Readings without a heading are ignored.
        if (sample.getHeading() != null) {
            wrapper.c(wrapper.j(),
                    sample.getObservationTimestamp(),
                    sample.getHeading());
        }
    }

    /**
     * Returns true only when the observed id is in the current beacon set. In that case the stored
     * encrypted string and its pre-encryption length go to the wrapper together with the
     * sighting's time and RSSI.
     */
    public boolean matchSighting(BeaconObservation observation) {
        EncryptedBeaconEntity matchDef =
                (EncryptedBeaconEntity) beaconDefs.get(observation.getObservedId());

        if (matchDef != null) {
            wrapper.b(wrapper.j(),
                    matchDef.getEncryptedString(),
                    matchDef.getPreEncryptedValueLength(),
                    observation.getObservationTimestamp(),
                    observation.getRssi());
            return true;
        }
        return false;
    }
}
