/*
 * Holds the string IDs of map style sources and one icon in one place, so the code that adds them
 * and the code that removes them use the same names.
 */
package com.quadarix.mapbox.internal

class Sources {
    companion object {
        const val GEOJSON = "MIGeoJsonSource"
        const val EXTRUSION = "extrusionSource"
        const val WALL = "wallSource"
        /**
         * RouteRenderer uses these two for its animated and static route sources.
         */
        const val ANIMATED_ROUTE = "ROUTE_ANIMATED_POLYLINE_GEOJSON_SOURCE"
        const val STATIC_ROUTE = "ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE"
        const val ROUTEMARKER = "MIRouteMarkerSource"
        const val POSITIONING_ICON = "CIRCLE_CENTER_ICON_ID"
        const val POSITIONING_CIRCLE_CENTER = "CIRCLE_CENTER_SOURCE_ID"
        const val POSITIONING_CIRCLE_FILL = "CIRCLE_FILL_SOURCE_ID"
        const val SELECTION_GEOJSON = "selectionGeoJsonSource"
    }
}
