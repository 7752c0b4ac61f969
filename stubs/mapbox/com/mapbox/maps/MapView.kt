// Stand-in for the Mapbox Maps SDK (com.mapbox.maps.MapView): an empty view that owns the map's
// camera (MapboxMap) and plugins; the map itself is not drawn. A tap is handed to the map's click
// listeners at the tapped position, a drag to its move listeners.
package com.mapbox.maps

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import com.mapbox.android.gestures.MoveGestureDetector
import com.mapbox.maps.plugin.animation.CameraAnimationsPlugin
import com.mapbox.maps.plugin.lifecycle.MapboxLifecyclePlugin
import com.mapbox.maps.plugin.logo.LogoPlugin
import com.mapbox.maps.plugin.scalebar.ScaleBarPlugin
import com.mapbox.maps.viewannotation.ViewAnnotationManager

open class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mapboxMap = MapboxMap(this)
    internal val cameraAnimations = CameraAnimationsPlugin()
    internal val lifecyclePlugin = MapboxLifecyclePlugin()
    internal val logoPlugin = LogoPlugin()
    internal val scaleBarPlugin = ScaleBarPlugin()
    val viewAnnotationManager = ViewAnnotationManager(this)

    private var downX = 0f
    private var downY = 0f
    private var moving = false
    private val moveDetector = MoveGestureDetector()

    fun getMapboxMap(): MapboxMap = mapboxMap

    fun onStart() = lifecyclePlugin.onStart()

    fun onStop() = lifecyclePlugin.onStop()

    fun onLowMemory() = lifecyclePlugin.onLowMemory()

    fun onDestroy() = lifecyclePlugin.onDestroy()

    /**
     * A touch that travels no more than 8 px before lifting is a click, dispatched at its map
     * coordinate; the SDK routes touches through its gestures plugin instead.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                downY = event.y
                moving = false
            }
            MotionEvent.ACTION_MOVE -> {
                // Distances run from the down point, not from the previous event as the gestures
                // library's lastDistance values do.
                moveDetector.update(downX - event.x, downY - event.y)
                val listeners = mapboxMap.gestureListeners.moveListeners.toList()
                if (!moving && Math.hypot((event.x - downX).toDouble(), (event.y - downY).toDouble()) > TOUCH_SLOP_PX) {
                    moving = true
                    listeners.forEach { it.onMoveBegin(moveDetector) }
                }
                if (moving) listeners.forEach { it.onMove(moveDetector) }
            }
            MotionEvent.ACTION_UP -> {
                if (moving) {
                    mapboxMap.gestureListeners.moveListeners.toList().forEach { it.onMoveEnd(moveDetector) }
                } else {
                    performClick()
                    mapboxMap.gestureListeners.dispatchClick(
                        mapboxMap.coordinateForPixel(ScreenCoordinate(event.x.toDouble(), event.y.toDouble()))
                    )
                }
                moving = false
            }
        }
        return true
    }

    override fun performClick(): Boolean = super.performClick()

    private companion object {
        const val TOUCH_SLOP_PX = 8.0
    }
}
