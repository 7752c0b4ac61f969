/*
 * Writes the string literal "color" into a Mapbox style expression builder whenever it is invoked.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object ColorPropertyExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("color")
    }
}
