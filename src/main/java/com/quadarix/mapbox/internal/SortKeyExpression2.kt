/*
 * Supplies an expression-builder step that appends the string literal "sortKey" as its only
 * argument.
 */
package com.quadarix.mapbox.internal

import com.mapbox.maps.extension.style.expressions.generated.Expression.ExpressionBuilder

internal object SortKeyExpression2 : Function1<ExpressionBuilder, Unit> {

    override fun invoke(it: ExpressionBuilder) {
        it.literal("sortKey")
    }

}
