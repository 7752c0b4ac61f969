/*
 * Writes the string literal "sortKey" into a Mapbox expression builder, the same value
 * SortKeyExpression writes.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression

internal object SortKeyLookupExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.literal("sortKey")
    }
}
