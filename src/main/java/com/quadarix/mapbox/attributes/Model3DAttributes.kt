/*
 * Declares string keys for a 3D model's id, scale and rotation.
 */
package com.quadarix.mapbox.attributes

class Model3DAttributes {
    companion object {
        const val MODEL_ID = "model3DId"
        const val SCALE = "model3DScale"
        const val ROTATION = "model3DRotation"
    }
}
