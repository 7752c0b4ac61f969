/*
 * Supplies an expression-builder step that appends the string literal "model2DBearing" as its only
 * argument.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object Bearing2DExpression : Function1<ExpressionBuilder, Unit> {

    override fun invoke(it: ExpressionBuilder) {
        it.literal("model2DBearing")
    }

}
