/*
 * Wraps a list of Geofence entities as one Transferable unit, keeping and returning the same list
 * reference.
 */
package app.storage2;

import java.util.List;

import net.pelvevik.android.core.modules.Transferable;

public final class GeofenceBatch implements Transferable {

    private final List<Geofence> geofences;

    public GeofenceBatch(List<Geofence> geofences) {
        this.geofences = geofences;
    }

    public List<Geofence> getGeofences() {
        return geofences;
    }
}
