/*
 * Wraps a list of FloorPlan entities as one Transferable unit; the same list reference is kept and
 * returned, with no copy or null check.
 */
package app.storage2;

import java.util.List;

import net.pelvevik.android.core.modules.Transferable;

public final class FloorPlanBatch implements Transferable {

    private final List<FloorPlan> floorPlans;

    public FloorPlanBatch(List<FloorPlan> floorPlans) {
        this.floorPlans = floorPlans;
    }

    public List<FloorPlan> getFloorPlans() {
        return floorPlans;
    }
}
