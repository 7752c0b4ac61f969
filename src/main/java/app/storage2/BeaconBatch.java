/*
 * Wraps a list of EncryptedBeaconEntity records as one Transferable unit; the same list reference
 * is kept and returned, with no copy or null check.
 */
package app.storage2;

import java.util.List;

import net.pelvevik.android.core.modules.Transferable;

public final class BeaconBatch implements Transferable {

    private final List<EncryptedBeaconEntity> beacons;

    public BeaconBatch(List<EncryptedBeaconEntity> beacons) {
        this.beacons = beacons;
    }

    public List<EncryptedBeaconEntity> getBeacons() {
        return beacons;
    }
}
