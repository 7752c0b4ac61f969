package mapcallbacks

import com.quadarix.core.MPVenue
import com.quadarix.core.MapControl
import com.quadarix.core.OnVenueChangedListener

/**
 * When the map shows another venue, shows that venue's default floor on the map control. The
 * control is dropped on release(), after which venue changes are ignored.
 */
class PlaceSheetRendererListener(
    private var mapControl: MapControl?,
) : OnVenueChangedListener {
    override fun onVenueChanged(venue: MPVenue?) {
        venue?.defaultFloor?.let { floor -> mapControl?.selectFloor(floor) }
    }

    fun release() {
        mapControl = null
    }
}
