/*
 * Writes the string literal "height" into a Mapbox style expression builder, matching
 * ExtrusionHeightPropertyExpression.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object HeightPropertyExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("height")
    }
}
