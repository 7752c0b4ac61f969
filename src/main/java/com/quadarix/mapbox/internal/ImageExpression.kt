package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

/**
 * Builds a get expression that reads the feature property named by its key (IconIdExpression).
 */
internal object ImageExpression : Function1<ExpressionBuilder, Unit> {

    override fun invoke(it: ExpressionBuilder) {
        it.get(IconIdExpression)
    }

}
