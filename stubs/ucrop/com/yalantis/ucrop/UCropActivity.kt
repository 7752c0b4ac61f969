// Stand-in for com.yalantis.ucrop.UCropActivity (library com.github.yalantis:ucrop, not served here).
// There is no crop screen: the activity reads the source image, cuts it to the asked aspect ratio
// around its centre, scales it within the maximum result size, writes it to the destination Uri in
// the asked format, and returns RESULT_OK with the output Uri (UCrop.RESULT_ERROR with the error
// when the image can't be read or written).
package com.yalantis.ucrop

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import java.io.IOException
import kotlin.concurrent.thread
import kotlin.math.roundToInt

class UCropActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val extras = intent.extras ?: Bundle()
        @Suppress("DEPRECATION")
        val input = extras.getParcelable<Uri>(UCrop.EXTRA_INPUT_URI)
        @Suppress("DEPRECATION")
        val output = extras.getParcelable<Uri>(UCrop.EXTRA_OUTPUT_URI)
        thread {
            val result = try {
                if (input == null || output == null) throw IOException("Both input and output Uri must be given")
                val size = crop(input, output, extras)
                Intent()
                    .putExtra(UCrop.EXTRA_OUTPUT_URI, output)
                    .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size.first.toFloat() / size.second)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, size.first)
                    .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, size.second)
            } catch (e: Exception) {
                Intent().putExtra(UCrop.EXTRA_ERROR, e)
            }
            runOnUiThread {
                setResult(if (result.hasExtra(UCrop.EXTRA_ERROR)) UCrop.RESULT_ERROR else Activity.RESULT_OK, result)
                finish()
            }
        }
    }

    /** Writes the cropped image to [output] and returns its width and height. */
    private fun crop(input: Uri, output: Uri, extras: Bundle): Pair<Int, Int> {
        val source = contentResolver.openInputStream(input)?.use { BitmapFactory.decodeStream(it) }
            ?: throw IOException("Can't read the image $input")

        var x = 0
        var y = 0
        var width = source.width
        var height = source.height
        val ratioX = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val ratioY = extras.getFloat(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        if (ratioX > 0f && ratioY > 0f) {
            val ratio = ratioX / ratioY
            if (width.toFloat() / height > ratio) {
                width = (height * ratio).roundToInt().coerceIn(1, source.width)
                x = (source.width - width) / 2
            } else {
                height = (width / ratio).roundToInt().coerceIn(1, source.height)
                y = (source.height - height) / 2
            }
        }
        var scale = 1f
        val maxX = extras.getInt(UCrop.EXTRA_MAX_SIZE_X, 0)
        val maxY = extras.getInt(UCrop.EXTRA_MAX_SIZE_Y, 0)
        if (maxX > 0 && maxY > 0) scale = minOf(1f, maxX.toFloat() / width, maxY.toFloat() / height)
        val outWidth = (width * scale).roundToInt().coerceAtLeast(1)
        val outHeight = (height * scale).roundToInt().coerceAtLeast(1)

        var cropped = Bitmap.createBitmap(source, x, y, width, height)
        if (scale < 1f) cropped = Bitmap.createScaledBitmap(cropped, outWidth, outHeight, true)

        val format = extras.getString(UCrop.Options.EXTRA_COMPRESSION_FORMAT_NAME)
            ?.let { Bitmap.CompressFormat.valueOf(it) } ?: Bitmap.CompressFormat.JPEG
        val quality = extras.getInt(UCrop.Options.EXTRA_COMPRESSION_QUALITY, 90)
        contentResolver.openOutputStream(output)?.use { cropped.compress(format, quality, it) }
            ?: throw IOException("Can't write the image $output")
        return cropped.width to cropped.height
    }
}
