/*
 * Writes the string literal "color" into a Mapbox style expression builder, matching
 * ColorPropertyExpression.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object WallColorPropertyExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("color")
    }
}
