/*
 * Writes the string literal "strokeColor" into a Mapbox style expression builder each time it is
 * invoked.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object StrokeColorExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("strokeColor")
    }
}
