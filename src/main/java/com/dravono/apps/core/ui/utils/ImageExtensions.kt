/*
 * Loads remote images into image views with Glide. Every loader here sends a null or blank url to
 * loadImage, which clears any pending request and shows the error or placeholder drawable
 * directly. Otherwise each loader builds a Glide request, adds only the options it was given, and
 * starts it into the view.
 */
package com.dravono.apps.core.ui.utils

import android.graphics.Bitmap
import android.util.Size
import android.widget.ImageView
import com.bumptech.glide.load.Transformation
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads the image at [url] into this view; shows [placeholder] while loading and when there is
 * no url or loading fails.
 */
fun ImageView.loadImage(
    url: String?,
    @DrawableRes placeholder: Int? = null,
    @DrawableRes error: Int? = placeholder,
    resize: Size? = null,
    transformations: List<Transformation<Bitmap>> = emptyList(),
) {
    if (url.isNullOrBlank()) {
        // Clearing cancels any earlier load still in flight, so it cannot later overwrite the
        // fallback in a reused view.
        Glide.with(this).clear(this)
        // The error drawable wins over the placeholder; with neither, the view is emptied.
        val fallback = error ?: placeholder
        if (fallback != null) setImageResource(fallback) else setImageDrawable(null)
        return
    }
    var request = Glide.with(this).load(url)
    if (placeholder != null) request = request.placeholder(placeholder)
    if (error != null) request = request.error(error)
    // Fixes the decoded size in pixels instead of using the view's measured size.
    if (resize != null) request = request.override(resize.width, resize.height)
    if (transformations.isNotEmpty()) request = request.transform(*transformations.toTypedArray())
    request.into(this)
}

fun ImageView.loadUrl(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)

fun ImageView.load(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)

fun ImageView.loadBannerImage(url: String?, @DrawableRes placeholder: Int? = null) = loadImage(url, placeholder)

/** Loads a resized image that fits the view. */
fun ImageView.loadOptimizedImage(url: String?, @DrawableRes placeholder: Int? = null) {
    if (url.isNullOrBlank()) {
        loadImage(url, placeholder)
        return
    }
    // fitCenter scales the image to fit inside the view, keeping its aspect ratio.
    var request = Glide.with(this).load(url).fitCenter()
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** Loads the image at its original size. */
fun ImageView.loadUnoptimizedImage(url: String?, @DrawableRes placeholder: Int? = null) {
    if (url.isNullOrBlank()) {
        loadImage(url, placeholder)
        return
    }
    // dontTransform drops every transformation, including any fit or crop scaling Glide would add
    // from the view's scale type.
    var request = Glide.with(this).load(url).dontTransform()
    if (placeholder != null) request = request.placeholder(placeholder).error(placeholder)
    request.into(this)
}

/** The same as [ImageView.loadImage], for callers that name the view as an argument. */
fun loadImage(
    imageView: ImageView,
    imageUrl: String?,
    @DrawableRes placeholderId: Int? = null,
    @DrawableRes errorPlaceholderId: Int? = placeholderId,
    transformations: List<Transformation<Bitmap>> = emptyList(),
) = imageView.loadImage(imageUrl, placeholderId, errorPlaceholderId, transformations = transformations)
