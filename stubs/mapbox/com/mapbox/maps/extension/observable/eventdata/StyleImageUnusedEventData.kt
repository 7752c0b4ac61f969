// Stand-in for the Mapbox Maps SDK event data (com.mapbox.maps.extension.observable): the style
// image that the map no longer uses.
package com.mapbox.maps.extension.observable.eventdata

data class StyleImageUnusedEventData(val begin: Long, val end: Long?, val id: String)
