package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.ActionButtonDetails
import com.quadarix.mapbox.internal.FragmentComponentImpl
import com.quadarix.mapbox.internal.HeaderItem

/**
 * Builds an exponential zoom curve with two stops; order matters: interpolator type, then zoom
 * input, then stops.
 */
internal object ZoomExponentialInterpolator : (Expression.InterpolatorBuilder) -> Unit {
    override fun invoke(interpolatorBuilder: Expression.InterpolatorBuilder) {
        interpolatorBuilder.exponential(ActionButtonDetails)
        interpolatorBuilder.zoom()
        // Mapbox requires stop inputs to increase from first to last, so keep these two in that
        // order.
        interpolatorBuilder.stop(FragmentComponentImpl)
        interpolatorBuilder.stop(HeaderItem)
    }
}
