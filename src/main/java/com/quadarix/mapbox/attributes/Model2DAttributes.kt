/*
 * Declares the string keys for a 2D model's image id, scale and bearing attributes.
 */
package com.quadarix.mapbox.attributes

class Model2DAttributes {
    companion object {
        const val MODEL_2D_IMAGE_ID = "model2DImageId"
        const val MODEL_2D_SCALE = "model2DScale"
        const val MODEL_2D_BEARING = "model2DBearing"
    }
}
