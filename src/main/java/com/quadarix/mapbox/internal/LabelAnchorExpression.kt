/*
 * Writes the string literal "labelAnchor" into a Mapbox style expression builder each time it is
 * invoked.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object LabelAnchorExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("labelAnchor")
    }
}
