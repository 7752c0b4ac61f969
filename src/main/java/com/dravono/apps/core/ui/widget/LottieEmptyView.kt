/*
 * Builds an empty-state panel from an inflated layout: a title, a message, a Lottie animation and
 * an optional action button. Every value can come from XML attributes. init routes those
 * attributes through the same property setters used from code, so the button is shown and hidden
 * the same way on both paths. Playback is driven through reset, playAnimation and stopAnimation.
 * Button clicks go to a single replaceable callback.
 */
package com.dravono.apps.core.ui.widget

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import theme.Coloring
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.toColorStateList
import databinding.LottieEmptyBinding
import res.R

class LottieEmptyView @JvmOverloads constructor(context: Context,
                                                attrs: AttributeSet? = null,
                                                defStyle: Int = 0) : FrameLayout(context, attrs, defStyle) {

    private val binding = LottieEmptyBinding.inflate(getLayoutInflater(), this, true)
    private val actionButton = binding.actionButton
    private val lottieView = binding.lottie

    private var onActionClickedListener: (() -> Unit)? = null

    /**
     * Only one callback is kept, and setting another replaces it.
     */
    fun setOnActionClickedListener(listener: () -> Unit) {
        onActionClickedListener = listener
    }

    /**
     * The getter reads the view's text, so after setting null it returns an empty string rather
     * than null.
     */
    var title: String?
        get() = binding.titleText.text.toString()
        set(value) {
            binding.titleText.setText(value)
        }

    var actionText: String?
        get() = actionButton.text.toString().nullIfEmpty()
        set(value) {
            actionButton.setText(value)
            // Any non-null value, even an empty string, shows the button. Null removes it from
            // layout with GONE.
            actionButton.setVisibility(when (value != null) {
                true -> VISIBLE
                false -> GONE
            })
        }
    var message: String?
        get() = binding.messageText.text.toString()
        set(value) {
            binding.messageText.setText(value)
        }

    var animFile: String? = null
        set(value) {
            field = value
            // Null leaves the previously set animation in place. A name is loaded by the Lottie
            // view from the app's assets.
            if (value != null) {
                lottieView.setAnimation(value)
            }
        }

    // Declared before init (Kotlin 2 allows no earlier assignment): the default is set without the
    // setter, and init then applies the attribute through it.
    var loop: Boolean = true
        set(value) {
            field = value
            // INFINITE repeats forever, and 0 plays the animation once.
            lottieView.repeatCount = if (loop) ValueAnimator.INFINITE else 0
        }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.LottieEmptyView, defStyle, 0)
        title = typedArray.getString(R.styleable.LottieEmptyView_title)
        message = typedArray.getString(R.styleable.LottieEmptyView_message)
        // Looping is the default when the attribute is absent.
        loop = typedArray.getBoolean(R.styleable.LottieEmptyView_loop, true)
        animFile = typedArray.getString(R.styleable.LottieEmptyView_animFile)
        actionText = typedArray.getString(R.styleable.LottieEmptyView_actionText)
        typedArray.recycle()
        actionButton.setOnClickListener {
            onActionClick()
        }
    }

    private fun onActionClick() {
        onActionClickedListener?.invoke()
    }

    fun applyColoring(coloring: Coloring) {
        lottieView.applyColoring(coloring)
        // The button background takes the coloring's primary colour as its tint.
        actionButton.backgroundTintList = coloring.primaryColor.toColorStateList()
    }

    /** Shows the animation again from its start. */
    fun reset() {
        lottieView.progress = 0f
        lottieView.playAnimation()
    }

    fun stopAnimation() {
        lottieView.cancelAnimation()
    }

    fun playAnimation() {
        lottieView.playAnimation()
    }
}
