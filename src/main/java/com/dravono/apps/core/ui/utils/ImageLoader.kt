/*
 * Gives Java callers static access to ImageView.loadImage; JvmOverloads also generates overloads
 * without the placeholder.
 */
package com.dravono.apps.core.ui.utils

import android.widget.ImageView
import androidx.annotation.DrawableRes

/**
 * Static form of [loadImage].
 */
object ImageLoader {
    @JvmStatic
    @JvmOverloads
    fun load(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) =
        imageView.loadImage(url, placeholder)

    /**
     * Same as load, kept under a second name.
     */
    @JvmStatic
    @JvmOverloads
    fun loadImage(imageView: ImageView, url: String?, @DrawableRes placeholder: Int? = null) =
        imageView.loadImage(url, placeholder)
}
