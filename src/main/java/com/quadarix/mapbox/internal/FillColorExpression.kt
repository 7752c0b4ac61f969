/*
 * Writes the string literal "fillColor" into a Mapbox style expression builder when invoked.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object FillColorExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("fillColor")
    }
}
