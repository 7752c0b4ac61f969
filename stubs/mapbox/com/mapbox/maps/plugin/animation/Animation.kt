// Stand-in for the Mapbox Maps SDK camera animations plugin (com.mapbox.maps.plugin.animation):
// flyTo moves the camera to the target and, when a listener is given, runs an animator of the
// given duration for it.
package com.mapbox.maps.plugin.animation

import android.animation.Animator
import android.animation.ValueAnimator
import com.mapbox.maps.CameraOptions
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap

class MapAnimationOptions private constructor(
    val owner: String?,
    val duration: Long?,
    val startDelay: Long?,
    val animatorListener: Animator.AnimatorListener?,
) {
    class Builder {
        private var owner: String? = null
        private var duration: Long? = null
        private var startDelay: Long? = null
        private var animatorListener: Animator.AnimatorListener? = null

        fun owner(owner: String) = apply { this.owner = owner }
        fun duration(duration: Long) = apply { this.duration = duration }
        fun startDelay(startDelay: Long) = apply { this.startDelay = startDelay }
        fun animatorListener(listener: Animator.AnimatorListener) = apply { this.animatorListener = listener }
        fun build() = MapAnimationOptions(owner, duration, startDelay, animatorListener)
    }
}

enum class CameraAnimatorType { CENTER, ZOOM, ANCHOR, PADDING, BEARING, PITCH }

interface CameraAnimationsLifecycleListener {
    fun onAnimatorStarting(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorEnding(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorCancelling(type: CameraAnimatorType, animator: ValueAnimator, owner: String?)
    fun onAnimatorInterrupting(
        type: CameraAnimatorType,
        runningAnimator: ValueAnimator,
        runningAnimatorOwner: String?,
        newAnimator: ValueAnimator,
        newAnimatorOwner: String?,
    )
}

/** The camera animations of one map view. */
class CameraAnimationsPlugin internal constructor() {
    internal val lifecycleListeners = mutableListOf<CameraAnimationsLifecycleListener>()

    fun addCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.add(listener)
    }

    fun removeCameraAnimationsLifecycleListener(listener: CameraAnimationsLifecycleListener) {
        lifecycleListeners.remove(listener)
    }
}

val MapView.camera: CameraAnimationsPlugin get() = cameraAnimations

fun MapboxMap.flyTo(cameraOptions: CameraOptions, animationOptions: MapAnimationOptions? = null): Cancelable {
    val types = listOfNotNull(
        CameraAnimatorType.CENTER.takeIf { cameraOptions.center != null },
        CameraAnimatorType.ZOOM.takeIf { cameraOptions.zoom != null },
        CameraAnimatorType.BEARING.takeIf { cameraOptions.bearing != null },
        CameraAnimatorType.PITCH.takeIf { cameraOptions.pitch != null },
        CameraAnimatorType.PADDING.takeIf { cameraOptions.padding != null },
    )
    val animator = ValueAnimator.ofFloat(0f, 1f).setDuration(animationOptions?.duration ?: DEFAULT_FLY_DURATION_MS)
    animationOptions?.startDelay?.let { animator.startDelay = it }
    val owner = animationOptions?.owner
    val listeners = mapView.cameraAnimations.lifecycleListeners.toList()
    // One animator stands for every animated property, and onAnimatorInterrupting is never called.
    // The SDK gives each property its own animator and reports an interruption when a new
    // animation replaces a running one.
    animator.addListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
            types.forEach { type -> listeners.forEach { it.onAnimatorStarting(type, animator, owner) } }
        }

        override fun onAnimationEnd(animation: Animator) {
            // The camera jumps to the target only when the animator ends. The SDK's flyTo moves it
            // frame by frame, so a flight cancelled here leaves the camera unchanged.
            setCamera(cameraOptions)
            types.forEach { type -> listeners.forEach { it.onAnimatorEnding(type, animator, owner) } }
        }

        override fun onAnimationCancel(animation: Animator) {
            types.forEach { type -> listeners.forEach { it.onAnimatorCancelling(type, animator, owner) } }
        }

        override fun onAnimationRepeat(animation: Animator) = Unit
    })
    animationOptions?.animatorListener?.let { animator.addListener(it) }
    animator.start()
    return Cancelable { animator.cancel() }
}

fun interface Cancelable {
    fun cancel()
}

private const val DEFAULT_FLY_DURATION_MS = 1000L
