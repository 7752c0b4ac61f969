package com.dravono.apps.core.ui.utils

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/** Detaches this view from its parent, if it has one. */
fun View.removeFromParent() {
    (parent as? ViewGroup)?.removeView(this)
}

/** The text of this HTML with the markup removed. */
fun String.toPlainText(): String = fromHtml().toString()

/** Loads the image at [url] blurred, e.g. as a backdrop behind a player. */
fun ImageView.loadBlurredImage(url: String?) = loadImage(url, transformations = listOf(BlurTransformation()))

/**
 * Blurs by scaling the image down by [factor] and back up with filtering.
 */
class BlurTransformation(private val factor: Int = 8) : BitmapTransformation() {
    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val small = Bitmap.createScaledBitmap(
            toTransform,
            (toTransform.width / factor).coerceAtLeast(1),
            (toTransform.height / factor).coerceAtLeast(1),
            true
        )
        return Bitmap.createScaledBitmap(small, toTransform.width, toTransform.height, true)
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("BlurTransformation$factor".toByteArray())
    }

    override fun equals(other: Any?): Boolean = other is BlurTransformation && other.factor == factor

    override fun hashCode(): Int = factor
}
