/*
 * Declares one string constant naming the circle size attribute key.
 */
package com.quadarix.mapbox.attributes

class AccCircleAttributes {
    companion object {
        const val CIRCLE_SIZE = "circleSize"
    }
}
