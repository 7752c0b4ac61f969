/*
 * Adds a get expression to a Mapbox expression builder, handing Model2DImageIdExpression the task
 * of building the argument the get reads.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression
import com.quadarix.mapbox.internal.Model2DImageIdExpression

internal object ImageIdExpression : (Expression.ExpressionBuilder) -> Unit {
    override fun invoke(expressionBuilder: Expression.ExpressionBuilder) {
        expressionBuilder.get(Model2DImageIdExpression)
    }
}
