package mapcallbacks

import com.quadarix.core.MPBuilding
import com.quadarix.core.OnFloorUpdateListener

/**
 * Hands the map's floor updates (building and floor index) to a function.
 */
class PlaceSheetRendererFloorListener(
    private val onFloorUpdate: (MPBuilding?, Int) -> Unit,
) : OnFloorUpdateListener {
    override fun onFloorUpdate(building: MPBuilding?, floorIndex: Int) {
        onFloorUpdate.invoke(building, floorIndex)
    }
}
