/*
 * Fills a Mapbox interpolate expression that varies exponentially with zoom, using base
 * ExponentialBase2 and the two stops ZoomZeroStop and RadiusStop.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.ExponentialBase2
import com.quadarix.mapbox.internal.ZoomZeroStop
import com.quadarix.mapbox.internal.RadiusStop

/**
 * A lambda for constructing interpolation expressions that use zoom level.
 */
internal object ZoomStopsInterpolator : (Expression.InterpolatorBuilder) -> Unit {
    override fun invoke(interpolatorBuilder: Expression.InterpolatorBuilder) {
        // The interpolation type comes first and the zoom input second, followed by the stops.
        interpolatorBuilder.exponential(ExponentialBase2)
        interpolatorBuilder.zoom()
        // Stop inputs must rise strictly, so ZoomZeroStop has to precede RadiusStop.
        interpolatorBuilder.stop(ZoomZeroStop)
        interpolatorBuilder.stop(RadiusStop)
    }
}
