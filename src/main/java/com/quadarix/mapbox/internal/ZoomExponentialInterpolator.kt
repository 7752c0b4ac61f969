/*
 * Fills a Mapbox interpolate expression that varies exponentially with zoom, using base
 * ExponentialBase2 and the stops ZoomZeroStop and Model2DScaleStop.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.ExponentialBase2
import com.quadarix.mapbox.internal.ZoomZeroStop
import com.quadarix.mapbox.internal.Model2DScaleStop

internal object ZoomExponentialInterpolator : (Expression.InterpolatorBuilder) -> Unit {
    override fun invoke(interpolatorBuilder: Expression.InterpolatorBuilder) {
        interpolatorBuilder.exponential(ExponentialBase2)
        interpolatorBuilder.zoom()
        // Mapbox requires stop inputs in strictly ascending order, so ZoomZeroStop must come
        // before Model2DScaleStop.
        interpolatorBuilder.stop(ZoomZeroStop)
        interpolatorBuilder.stop(Model2DScaleStop)
    }
}
