package com.quadarix.mapbox

/**
 * The Mapbox map is made up of several layers.
 *
 * [MPLayers] defines a [String] id for key layers that are used.
 * These ids can be used to fetch a specific layer from the map.
 */
class MPLayers {

    /**
     * These strings are the ids under which the layers are fetched from the map, so changing a
     * value means a lookup using the old string no longer finds that layer.
     */
    companion object {

        /** Layer for the positioning marker */
        const val POSITIONING_POI = "PositioningPoiLayer"

        /** Layer for the positioning circle */
        const val POSITIONING_CIRCLE = "PositioningCircleLayer"

        /** Route start or end marker */
        const val ROUTEMARKER = "routeMarkerLayer"

        /** Layer for 2D Models */
        const val MODEL_2D = "model2DLayer"

        /** Layer for 3D Models */
        const val MODEL_3D = "model3DLayer"

        /** Layer for the animated route line */
        const val ANIMATED_ROUTE_LINE = "animatedRouteLayer"

        /** Layer for the static route line */
        const val STATIC_ROUTE_LINE = "staticRouteLayer"

        /** Layer for areas */
        const val AREA_FILL = "areaFillLayer"

        /** Layer for areas */
        const val AREA_LINE = "areaLineLayer"

        /** Layer for extrusions */
        const val EXTRUSION = "extrusionLayer"

        /** Layer for walls */
        const val WALL = "wallLayer"

        /** Layer for selected area */
        const val SELECTED_FILL = "selectedFillLayer"

        /** Layer for selected area */
        const val SELECTED_LINE = "selectedLineLayer"

        /** Layer for 2D Markers/POIs */
        const val POI = "poiLayer"
    }
}
