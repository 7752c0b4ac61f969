package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.ListHeaderBinding
import com.quadarix.mapbox.internal.MessageResolver
import com.quadarix.mapbox.internal.ParticipantData

/**
 * A lambda for constructing interpolation expressions that use zoom level.
 */
internal object ZoomStopsInterpolator : (Expression.InterpolatorBuilder) -> Unit {
    override fun invoke(interpolatorBuilder: Expression.InterpolatorBuilder) {
        // Interpolator type first, then zoom input, then stops with increasing inputs; Mapbox
        // rejects any other order.
        interpolatorBuilder.exponential(ListHeaderBinding)
        interpolatorBuilder.zoom()
        interpolatorBuilder.stop(MessageResolver)
        interpolatorBuilder.stop(ParticipantData)
    }
}
