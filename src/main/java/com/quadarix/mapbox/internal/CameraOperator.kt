/*
 * Turns camera requests from the MP camera types into Mapbox camera changes, and reads the Mapbox
 * camera back. Each request builds a Mapbox CameraOptions from a point, a full camera position or
 * a bounds box. Bounds requests first ask the map to compute the camera that fits them. The
 * options then go either to the animated flight or to an instant jump. Overloads that take an
 * MPCameraEventListener attach an Animator listener that turns animation start, cancel and end
 * into MPCameraEvent values. Incoming zoom is shifted down by one, and the provider padding is
 * read on each call, so a changed padding applies from the next request.
 */
package com.quadarix.mapbox.internal

import android.animation.Animator
import android.util.DisplayMetrics

import com.mapbox.maps.CameraOptions
import com.mapbox.maps.EdgeInsets
import com.mapbox.maps.MapView
import com.mapbox.maps.MapboxMap
import com.mapbox.maps.plugin.animation.MapAnimationOptions
import com.mapbox.maps.plugin.animation.flyTo
import com.quadarix.core.MPIProjection
import com.quadarix.core.models.MPCameraEvent
import com.quadarix.core.models.MPCameraEventListener
import com.quadarix.core.models.MPCameraPosition
import com.quadarix.core.models.MPICameraOperator
import com.quadarix.core.models.MPLatLng
import com.quadarix.core.models.MPLatLngBounds
import com.quadarix.mapbox.MPProjection
import com.quadarix.mapbox.converters.toCoordinateBounds
import com.quadarix.mapbox.converters.toPoint
import com.quadarix.mapbox.converters.internal.CameraStateConverter

/**
 * Drives the Mapbox camera for the QuadaRix camera API. animateCamera overloads use flyTo and
 * moveCamera overloads use setCamera. Every call adds the provider's current padding, so the
 * target lands inside the padded area rather than the raw view.
 */
internal class CameraOperator(
    private val mMap: MapboxMap,
    private val mMapView: MapView,
    private val mProvider: MapProvider
) : MPICameraOperator {

    /**
     * Returns new insets with every side grown by the same amount; for example top, left, bottom
     * and right of 10, 20, 10, 20 with padding 8 give 18, 28, 18, 28. Bounds requests use it to
     * add the caller's margin on top of the provider padding.
     */
    private fun padInsets(insets: EdgeInsets, padding: Double) =
        EdgeInsets(
            /* top    = */ insets.top + padding,
            /* left   = */ insets.left + padding,
            /* bottom = */ insets.bottom + padding,
            /* right  = */ insets.right + padding
        )

    /**
     * Only the centre is set, so zoom, bearing and pitch stay as they are, because Mapbox keeps
     * the current value of any field a CameraOptions leaves unset. A null latLng passes a null
     * centre, yet flyTo still runs.
     */
    override fun animateCamera(latLng: MPLatLng?) {
        mMap.flyTo(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .padding(mProvider.padding)
                .build()
        )
    }

    /**
     * Runs the same flight as the one-argument overload; the listener only observes it, and a null
     * cameraEventListener turns each callback into a no-op.
     */
    override fun animateCamera(latLng: MPLatLng?, cameraEventListener: MPCameraEventListener?) {
        mMap.flyTo(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .padding(mProvider.padding)
                .build(),
            MapAnimationOptions.Builder()
                .animatorListener(object : Animator.AnimatorListener {
                    // Repeats are not reported to the listener.
                    override fun onAnimationRepeat(animation: Animator) {}
                    // Android's Animator also calls onAnimationEnd after onAnimationCancel, so a
                    // cancelled flight reports MOVE_CANCELLED followed by FINISHED.
                    override fun onAnimationEnd(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                    }

                    // Start is reported as an API-driven move, because this code requested the
                    // flight.
                    override fun onAnimationStart(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                    }
                })
                .build()
        )
    }

    /**
     * Example: a zoom of 15 is sent to Mapbox as 14.0; the Float is widened to Double before the
     * subtraction.
     */
    override fun animateCamera(latLng: MPLatLng?, zoom: Float) {
        mMap.flyTo(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .zoom(zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                .padding(mProvider.padding)
                .build())
    }

    /**
     * The duration is taken as milliseconds and widened to Long; the listener wiring matches the
     * two-argument overload.
     */
    override fun animateCamera(latLng: MPLatLng?, duration: Int, cameraEventListener: MPCameraEventListener?) {
        mMap.flyTo(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .padding(mProvider.padding)
                .build(),
            MapAnimationOptions.Builder()
                .duration(duration.toLong())
                .animatorListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                    }

                    override fun onAnimationStart(animation: Animator) {
                        cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                    }
                })
                .build()
        )
    }

    override fun animateCamera(cameraPosition: MPCameraPosition?) {
        // Unlike the MPLatLng overloads, a null cameraPosition skips the call entirely and leaves
        // the camera where it is.
        if (cameraPosition != null) {
            // All four fields are set (target, zoom shifted down by one, bearing, and tilt mapped
            // to Mapbox pitch), so this flight replaces the whole camera rather than just its
            // centre.
            mMap.flyTo(
                CameraOptions.Builder()
                    .center(cameraPosition.target.toPoint())
                    .zoom(cameraPosition.zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                    .bearing(cameraPosition.bearing.toDouble())
                    .pitch(cameraPosition.tilt.toDouble())
                    .padding(mProvider.padding)
                    .build()
            )
        }
    }

    /**
     * Combines the full-position options of the single-argument overload with the event listener;
     * nothing is reported when cameraPosition is null, because no animation starts.
     */
    override fun animateCamera(cameraPosition: MPCameraPosition?, cameraEventListener: MPCameraEventListener?) {
        if (cameraPosition != null) {
            mMap.flyTo(
                CameraOptions.Builder()
                    .center(cameraPosition.target.toPoint())
                    .zoom(cameraPosition.zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                    .bearing(cameraPosition.bearing.toDouble())
                    .pitch(cameraPosition.tilt.toDouble())
                    .padding(mProvider.padding)
                    .build(),
                MapAnimationOptions.Builder()
                    .animatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                        }

                        override fun onAnimationStart(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * Adds an explicit duration in milliseconds to the previous overload; a null cameraPosition
     * again produces neither a flight nor any event.
     */
    override fun animateCamera(cameraPosition: MPCameraPosition?, duration: Int, cameraEventListener: MPCameraEventListener?) {
        if (cameraPosition != null) {
            mMap.flyTo(
                CameraOptions.Builder()
                    .center(cameraPosition.target.toPoint())
                    .zoom(cameraPosition.zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                    .bearing(cameraPosition.bearing.toDouble())
                    .pitch(cameraPosition.tilt.toDouble())
                    .padding(mProvider.padding)
                    .build(),
                MapAnimationOptions.Builder()
                    .duration(duration.toLong())
                    .animatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                        }

                        override fun onAnimationStart(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * The zoom here comes from cameraForCoordinateBounds, so no minus-one shift is applied.
     */
    override fun animateCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int) {
        if (mpLatLngBounds != null) {
            // The map computes the camera that fits the bounds inside the provider padding, grown
            // on every side by the caller's padding.
            val cameraOptions = mMap.cameraForCoordinateBounds(mpLatLngBounds.toCoordinateBounds(), padInsets(mProvider.padding, padding.toDouble()))
            // The fitted options go straight to flyTo, which animates to the fitted view.
            mMap.flyTo(cameraOptions)
        }
    }

    /**
     * Uses the same fitting as the two-argument bounds overload, with start, cancel and end
     * forwarded to the listener.
     */
    override fun animateCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int, cameraEventListener: MPCameraEventListener?) {
        if (mpLatLngBounds != null) {
            val cameraOptions = mMap.cameraForCoordinateBounds(mpLatLngBounds.toCoordinateBounds(), padInsets(mProvider.padding, padding.toDouble()))
            mMap.flyTo(
                cameraOptions,
                MapAnimationOptions.Builder()
                    .animatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                        }

                        override fun onAnimationStart(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * In this signature duration comes before padding, so callers passing both Ints by position
     * must keep that order.
     */
    override fun animateCamera(mpLatLngBounds: MPLatLngBounds?, duration: Int, padding: Int, cameraEventListener: MPCameraEventListener?) {
        if (mpLatLngBounds != null) {
            val cameraOptions = mMap.cameraForCoordinateBounds(mpLatLngBounds.toCoordinateBounds(), padInsets(mProvider.padding, padding.toDouble()))
            mMap.flyTo(
                cameraOptions,
                MapAnimationOptions.Builder()
                    .duration(duration.toLong())
                    .animatorListener(object : Animator.AnimatorListener {
                        override fun onAnimationRepeat(animation: Animator) {}
                        override fun onAnimationEnd(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.FINISHED)
                        }

                        override fun onAnimationCancel(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_CANCELLED)
                        }

                        override fun onAnimationStart(animation: Animator) {
                            cameraEventListener?.onCameraEvent(MPCameraEvent.MOVE_STARTED_API_ANIMATION)
                        }
                    })
                    .build()
            )
        }
    }

    /**
     * The instant counterpart of the single-point animateCamera: setCamera applies the options at
     * once, so there are no animation events to report.
     */
    override fun moveCamera(latLng: MPLatLng?) {
        mMap.setCamera(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .padding(mProvider.padding)
                .build()
        )
    }

    /**
     * Example: moveCamera(p, 12f) sets Mapbox zoom 11.0.
     */
    override fun moveCamera(latLng: MPLatLng?, zoom: Float) {
        mMap.setCamera(
            CameraOptions.Builder()
                .center(latLng?.toPoint())
                .zoom(zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                .padding(mProvider.padding)
                .build()
        )
    }

    override fun moveCamera(cameraPosition: MPCameraPosition?) {
        // A null cameraPosition leaves the camera unchanged.
        if (cameraPosition != null) {
            mMap.setCamera(
                CameraOptions.Builder()
                    .center(cameraPosition.target.toPoint())
                    .zoom(cameraPosition.zoom.toDouble() - 1) // zoom levels are offset by one for Mapbox
                    .bearing(cameraPosition.bearing.toDouble())
                    .pitch(cameraPosition.tilt.toDouble())
                    .padding(mProvider.padding)
                    .build()
            )
        }
    }

    /**
     * Uses the same fit as the animated bounds variant but applies it with no animation.
     */
    override fun moveCamera(mpLatLngBounds: MPLatLngBounds?, padding: Int) {
        if (mpLatLngBounds != null) {
            val cameraOptions = mMap.cameraForCoordinateBounds(mpLatLngBounds.toCoordinateBounds(), padInsets(mProvider.padding, padding.toDouble()))
            mMap.setCamera(cameraOptions)
        }
    }

    override fun moveCamera(mpLatLngBounds: MPLatLngBounds?, width: Int, height: Int, padding: Int) {
        if (mpLatLngBounds != null) {
            // The bounds are fitted into a width by height box centred on the display. The display
            // size comes from the view's resources, so it is the screen size, not the MapView's
            // size.
            val display: DisplayMetrics = mMapView.resources.displayMetrics

            // extra insets that centre an area of width x height on the display
            val px = (display.widthPixels - width) / 2 + padding
            // Example: on a 1080 by 1920 display, with width 600, height 800 and padding 16, px =
            // 240 + 16 = 256 and py = 560 + 16 = 576. Integer division drops odd remainders, and a
            // box larger than the display makes the extra inset negative.
            val py = (display.heightPixels - height) / 2 + padding

            // The horizontal extra goes to left and right and the vertical extra to top and
            // bottom, each on top of the provider padding, so both shrink the area the bounds must
            // fit.
            val cameraOptions = mMap.cameraForCoordinateBounds(
                mpLatLngBounds.toCoordinateBounds(),
                EdgeInsets(
                    mProvider.padding.top + py,
                    mProvider.padding.left + px,
                    mProvider.padding.bottom + py,
                    mProvider.padding.right + px
                )
            )
            // setCamera applies the fitted camera immediately.
            mMap.setCamera(cameraOptions)
        }
    }

    /**
     * Reads mMap.cameraState at call time and converts it through CameraStateConverter.
     */
    override fun getCameraPosition(): MPCameraPosition {
        return CameraStateConverter.toMPCameraPosition(mMap.cameraState)
    }

    /**
     * Builds a new MPProjection around the map and view on every call rather than caching one.
     */
    override fun getProjection(): MPIProjection {
        return MPProjection(mMap, mMapView)
    }
}
