package com.dravono.apps.core.ui.utils

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes

/**
 * A toggle button drawn as an icon: a tap flips [isChecked], shows the active or inactive image
 * and tint, plays a short pop animation and tells the [SparkEventListener].
 */
class SparkButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val imageView = ImageView(context).also {
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
    private var listener: SparkEventListener? = null

    @DrawableRes
    private var activeImage: Int = 0
    @DrawableRes
    private var inactiveImage: Int = 0
    @ColorInt
    private var activeImageTint: Int? = null
    @ColorInt
    private var inactiveImageTint: Int? = null
    @ColorInt
    private var primaryColor: Int? = null
    @ColorInt
    private var secondaryColor: Int? = null

    var isChecked: Boolean = false
        set(value) {
            field = value
            updateImage()
        }

    init {
        isClickable = true
        setOnClickListener {
            isChecked = !isChecked
            listener?.onEvent(imageView, isChecked)
            // Only a tap that checks pops (and reports the animation's end); unchecking is told by onEvent alone.
            if (isChecked) playAnimation()
        }
    }

    fun setEventListener(listener: SparkEventListener?) {
        this.listener = listener
    }

    /** The colours of the burst around the icon while it animates. */
    fun setColors(@ColorInt primaryColor: Int, @ColorInt secondaryColor: Int) {
        this.primaryColor = primaryColor
        this.secondaryColor = secondaryColor
    }

    fun setActiveImage(@DrawableRes image: Int) {
        activeImage = image
        updateImage()
    }

    fun setInactiveImage(@DrawableRes image: Int) {
        inactiveImage = image
        updateImage()
    }

    fun setActiveImageTint(@ColorInt color: Int) {
        activeImageTint = color
        updateImage()
    }

    fun setInactiveImageTint(@ColorInt color: Int) {
        inactiveImageTint = color
        updateImage()
    }

    /** Pops the icon: it shrinks and grows back, with the listener told at start and end. */
    fun playAnimation() {
        imageView.animate().cancel()
        imageView.scaleX = 0.6f
        imageView.scaleY = 0.6f
        imageView.animate()
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300L)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    listener?.onEventAnimationStart(imageView, isChecked)
                }

                override fun onAnimationEnd(animation: Animator) {
                    listener?.onEventAnimationEnd(imageView, isChecked)
                }
            })
            .start()
    }

    private fun updateImage() {
        val image = if (isChecked) activeImage else inactiveImage.takeIf { it != 0 } ?: activeImage
        if (image != 0) imageView.setImageResource(image)
        val tint = if (isChecked) activeImageTint else inactiveImageTint
        imageView.imageTintList = tint?.let { ColorStateList.valueOf(it) }
    }
}
