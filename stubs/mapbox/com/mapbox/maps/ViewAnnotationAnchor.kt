// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.ViewAnnotationAnchor): which point of a view
// annotation sits on its geometry.
package com.mapbox.maps

enum class ViewAnnotationAnchor { CENTER, TOP, BOTTOM, LEFT, RIGHT, TOP_LEFT, TOP_RIGHT, BOTTOM_LEFT, BOTTOM_RIGHT }
