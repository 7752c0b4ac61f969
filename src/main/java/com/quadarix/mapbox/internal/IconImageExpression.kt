/*
 * Adds a get expression to a Mapbox expression builder, handing IconIdExpression the task of
 * building the get's argument.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.IconIdExpression

internal object IconImageExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.get(IconIdExpression)
    }
}
