package locationbutton

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.dravono.apps.maps.LocationSource
import com.dravono.apps.maps.R

/**
 * The icon and tint of the map's location button for each location state; none while loading.
 */
internal object LocationSourceUiMapper {

    data class LocationButtonUi(@DrawableRes val icon: Int, @ColorRes val color: Int)

    fun map(state: LocationSource): LocationButtonUi? = when (state) {
        LocationSource.Loading -> null
        LocationSource.Ready -> LocationButtonUi(R.drawable.ic_map_location_on, R.color.map_location_on)
        LocationSource.Initial, LocationSource.Empty -> LocationButtonUi(R.drawable.ic_map_location_off, R.color.map_location_off)
        LocationSource.Failed -> LocationButtonUi(R.drawable.ic_map_location_off, R.color.map_location_failed)
    }
}
