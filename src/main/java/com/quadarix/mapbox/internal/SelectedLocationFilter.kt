/*
 * Appends feature id and the selected location's first value as arguments; a selection must
 * already exist, or !! throws.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal class SelectedLocationFilter(private val mapRenderer: MapRenderer) : Function1<ExpressionBuilder, Unit> {

    override fun invoke(it: ExpressionBuilder) {
        it.id()
        it.literal(mapRenderer.provider.selectedLocation!!.first)
    }

}
