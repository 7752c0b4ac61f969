// Stand-in for the Mapbox Maps SDK expression DSL (com.mapbox.maps.extension.style.expressions.dsl).
package com.mapbox.maps.extension.style.expressions.dsl.generated

import com.mapbox.maps.extension.style.expressions.generated.Expression

/**
 * Each of these forwards to the Expression companion function of the same name and arguments.
 */
fun literal(value: String): Expression = Expression.literal(value)
fun literal(value: Double): Expression = Expression.literal(value)
fun literal(value: Long): Expression = Expression.literal(value)
fun literal(value: Boolean): Expression = Expression.literal(value)
fun literal(value: List<Any>): Expression = Expression.literal(value)
fun get(key: String): Expression = Expression.get(key)
fun get(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.get(block)
fun eq(block: Expression.ExpressionBuilder.() -> Unit): Expression = Expression.eq(block)
fun interpolate(block: Expression.InterpolatorBuilder.() -> Unit): Expression = Expression.interpolate(block)
