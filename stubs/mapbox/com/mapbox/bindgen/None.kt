// Stand-in for the Mapbox Maps SDK (com.mapbox.bindgen): the "no value" of a successful result.
package com.mapbox.bindgen

class None private constructor() {
    companion object {
        private val INSTANCE = None()

        @JvmStatic
        fun getInstance(): None = INSTANCE
    }
}
