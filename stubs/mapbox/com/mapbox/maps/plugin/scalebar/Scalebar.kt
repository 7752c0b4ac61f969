// Stand-in for the Mapbox Maps SDK scale bar plugin (com.mapbox.maps.plugin.scalebar).
package com.mapbox.maps.plugin.scalebar

import com.mapbox.maps.MapView

class ScaleBarPlugin internal constructor() {
    var enabled: Boolean = true
}

val MapView.scalebar: ScaleBarPlugin get() = scaleBarPlugin
