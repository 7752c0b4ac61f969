package com.dravono.apps.core.ui.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import androidx.annotation.ColorInt
import com.yalantis.ucrop.UCrop
import java.io.File

/**
 * Sets up a square crop of a picked or taken image with UCrop. Each crop writes to one cache file,
 * so only the latest cropped image is kept.
 */
class ImageCropper {

    fun createCrop(context: Context, sourceUri: Uri, options: UCrop.Options?): UCrop {
        val destination = Uri.fromFile(File(context.cacheDir, CROPPED_IMAGE_FILE))
        val crop = UCrop.of(sourceUri, destination)
            .withAspectRatio(1f, 1f)
            .withMaxResultSize(MAX_SIZE, MAX_SIZE)
        return if (options != null) crop.withOptions(options) else crop
    }

    /** A crop whose screen is tinted with [color]. */
    fun prepare(context: Context, sourceUri: Uri, @ColorInt color: Int): UCrop {
        val options = UCrop.Options()
        options.setToolbarColor(color)
        options.setStatusBarColor(color)
        options.setActiveControlsWidgetColor(color)
        options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
        return createCrop(context, sourceUri, options)
    }

    private companion object {
        const val CROPPED_IMAGE_FILE = "cropped_image.jpg"
        const val MAX_SIZE = 1024
    }
}
