/*
 * Sends each CameraX frame to an ML Kit barcode scanner and reports the outcome through Callbacks.
 * A new scanner client is made for every frame, and the frame is converted together with its
 * rotation. On success, every barcode's raw value, which may be null, goes to onScanResult. On
 * failure, the error is logged and onScanError is called.
 */
package com.dravono.apps.feature.scan.utils

import androidx.camera.core.ExperimentalGetImage
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.common.InputImage
import logging.Logger

class ImageAnalyzer(private val callbacks: Callbacks) : ImageAnalysis.Analyzer {

    @ExperimentalGetImage
    override fun analyze(imageProxy: ImageProxy) {
        val mediaImage = imageProxy.image ?: run {
            imageProxy.close()
            return
        }
        val scanner = BarcodeScanning.getClient()
        scanner.run {
            val image = InputImage.fromMediaImage(mediaImage, imageProxy.imageInfo.rotationDegrees)
            process(image)
                .addOnSuccessListener { barCodes ->
                    for (barcode in barCodes) {
                        val content = barcode.rawValue
                        callbacks.onScanResult(content)
                    }
                }
                .addOnFailureListener { e ->
                    Logger.error(e, "Error processing scanned barcode!")
                    callbacks.onScanError()
                }
                .addOnCompleteListener {
                    // The frame and scanner are closed here, after success or failure, so CameraX
                    // can deliver the next frame.
                    imageProxy.close()
                    scanner.close()
                }
        }
    }

    interface Callbacks {
        fun onScanError()
        fun onScanResult(content: String?)
    }
}
