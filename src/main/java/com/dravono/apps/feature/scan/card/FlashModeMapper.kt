/*
 * Maps the torch toggle to a CameraX flash mode: true means on, false means off.
 */
package com.dravono.apps.feature.scan.card

import androidx.camera.core.ImageCapture

object FlashModeMapper {
    fun toFlashMode(enabled: Boolean): Int {
        return if (enabled) {
            ImageCapture.FLASH_MODE_ON
        } else {
            ImageCapture.FLASH_MODE_OFF
        }
    }
}
