/*
 * Plays a list of Lottie asset files one after another in a loop, reporting each start and end by
 * the file's index. The view listens to its own animator: each end advances the index, wraps to 0
 * past the last file, and plays the next one. Compositions are loaded asynchronously from assets
 * once and cached by file name, so later rounds replay from memory.
 */
package com.dravono.apps.core.ui.widget

import android.animation.Animator
import android.content.Context
import android.util.AttributeSet
import com.airbnb.lottie.Cancellable
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import res.R

class LottieAnimationSetView @JvmOverloads constructor(context: Context,
                                                       attrs: AttributeSet? = null,
                                                       defStyleAttr: Int = 0)
    : LottieAnimationView(context, attrs, defStyleAttr), Animator.AnimatorListener {

    interface IndexedAnimationListener {
        fun onAnimationEnd(index: Int)
        fun onAnimationStart(index: Int)
    }

    /**
     * The animation set's asset names, assigned with the set.
     */
    private lateinit var animations: List<String>
    var listener: IndexedAnimationListener? = null

    private val compositionCache = HashMap<String, LottieComposition>()
    private var animationSet: List<CharSequence>? = null

    init {
        // The set can be given in layout XML as a text array. With none, the set is empty and
        // nothing plays.
        val typedArray = context.theme.obtainStyledAttributes(attrs, R.styleable.LottieAnimationSetView, defStyleAttr, 0)
        addAnimatorListener(this)
        try {
            setSet(typedArray.getTextArray(R.styleable.LottieAnimationSetView_animationSet)?.toList())
        } finally {
            typedArray.recycle()
        }
    }
    private var pendingLoad: Cancellable? = null
    private var currentIndex = 0

    private fun playCurrentAnimation() {
        val toPlay = animations[currentIndex]
        val existingComposition = compositionCache[toPlay]
        if (existingComposition != null) {
            setComposition(existingComposition)
            playAnimation()
        } else {
            // Only the latest load may call back, so any earlier pending load is cancelled before
            // another starts.
            pendingLoad?.cancel()
            pendingLoad = LottieComposition.Factory.fromAssetFileName(context, toPlay) { c ->
                onCompositionLoaded(toPlay, c)
            }
        }
    }

    /**
     * An asset that can't be loaded raises an exception instead of being skipped.
     */
    private fun onCompositionLoaded(toPlay: String, composition: LottieComposition?) {
        if (composition == null) {
            throw IllegalStateException("Can't load animation at $toPlay")
        }
        compositionCache[toPlay] = composition
        // This replays through the cache path, using whatever index is current when the load
        // finishes.
        playCurrentAnimation()
    }

    /**
     * Returns the list as given, which may be null, not the string copy used for playback.
     */
    fun getSet() = animationSet

    fun setSet(it: List<CharSequence>?) {
        animationSet = it
        animations = it.orEmpty().map(CharSequence::toString)
        // A new set plays from its first animation.
        currentIndex = 0
        if (animations.isNotEmpty()) playCurrentAnimation()
    }

    override fun onAnimationRepeat(animation: Animator) = Unit

    override fun onAnimationEnd(animation: Animator) {
        listener?.onAnimationEnd(currentIndex)
        // For example, with three files the end of index 2 wraps back to index 0.
        currentIndex++
        if (currentIndex >= animations.size) {
            currentIndex = 0
        }
        playCurrentAnimation()
    }

    override fun onAnimationCancel(animation: Animator) = Unit

    override fun onAnimationStart(animation: Animator) {
        listener?.onAnimationStart(currentIndex)
    }

}
