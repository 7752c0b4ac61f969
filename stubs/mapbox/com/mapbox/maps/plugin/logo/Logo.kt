// Stand-in for the Mapbox Maps SDK logo plugin (com.mapbox.maps.plugin.logo): the logo's settings.
package com.mapbox.maps.plugin.logo

import com.mapbox.maps.MapView

class LogoPlugin internal constructor() {
    var enabled: Boolean = true
    var marginLeft: Float = 0f
    var marginTop: Float = 0f
    var marginRight: Float = 0f
    var marginBottom: Float = 0f
}

val MapView.logo: LogoPlugin get() = logoPlugin
