/*
 * Declares marker attribute keys. Note that LABEL maps to formattedLabel and OPACITY maps to
 * iconOpacity.
 */
package com.quadarix.mapbox.attributes

class MarkerAttributes {
    companion object {
        const val LABEL = "formattedLabel"
        const val ICON_ID = "iconId"
        const val LABEL_ANCHOR = "labelAnchor"
        const val OPACITY = "iconOpacity"
        const val SORT_KEY = "sortKey"
    }
}
