/*
 * Writes the string literal "height" into a Mapbox style expression builder, the same value
 * HeightPropertyExpression writes.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object ExtrusionHeightPropertyExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("height")
    }
}
