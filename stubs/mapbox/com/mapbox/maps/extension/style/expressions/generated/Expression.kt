// Stand-in for the Mapbox Maps SDK style expressions (com.mapbox.maps.extension.style.expressions),
// which are not served: an expression is the JSON array the style language reads, e.g.
// ["get", "fillColor"]; the builders append their operands in call order.
package com.mapbox.maps.extension.style.expressions.generated

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive

open class Expression internal constructor(
    val operator: String?,
    private val literalValue: JsonElement?,
    val arguments: List<Expression>,
) {

    /** The expression as a JSON element: a literal stays a plain value, an operator becomes an array. */
    fun toJsonElement(): JsonElement {
        literalValue?.let { return it }
        return JsonArray().apply {
            add(operator)
            arguments.forEach { add(it.toJsonElement()) }
        }
    }

    fun toJson(): String = toJsonElement().toString()

    override fun toString(): String = toJson()

    /**
     * Equality and hashing go by the JSON text alone, so separately built get("a") expressions are
     * equal.
     */
    override fun equals(other: Any?): Boolean = other is Expression && other.toJson() == toJson()

    override fun hashCode(): Int = toJson().hashCode()

    open class ExpressionBuilder(private val operator: String) {
        protected val arguments = mutableListOf<Expression>()

        fun addArgument(expression: Expression) = apply { arguments.add(expression) }

        fun literal(value: String) = addArgument(Expression.literal(value))
        fun literal(value: Double) = addArgument(Expression.literal(value))
        fun literal(value: Long) = addArgument(Expression.literal(value))
        fun literal(value: Boolean) = addArgument(Expression.literal(value))

        fun get(key: String) = addArgument(Expression.get(key))
        fun get(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("get").apply(block).build())
        fun has(key: String) = addArgument(Expression.has(key))
        fun id() = addArgument(Expression.id())
        fun zoom() = addArgument(Expression.zoom())
        fun eq(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("==").apply(block).build())
        fun match(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("match").apply(block).build())
        fun image(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("image").apply(block).build())
        fun interpolate(block: InterpolatorBuilder.() -> Unit) = addArgument(Expression.interpolate(block))

        // Build copies the arguments, so later calls on the same builder leave a built expression
        // unchanged.
        open fun build(): Expression = Expression(operator, null, arguments.toList())
    }

    class InterpolatorBuilder(operator: String) : ExpressionBuilder(operator) {
        fun linear() = addArgument(Expression("linear", null, emptyList()))
        fun exponential(block: ExpressionBuilder.() -> Unit) = addArgument(ExpressionBuilder("exponential").apply(block).build())

        /** One stop: its operands (input, then output) are appended flat, as the style language wants. */
        fun stop(block: ExpressionBuilder.() -> Unit) = apply {
            // Only the stop's operands are kept, so interpolate { linear(); zoom(); stop {
            // literal(10.0); literal(1.0) } } writes ["interpolate", ["linear"], ["zoom"], 10.0,
            // 1.0], with no "stop" in it.
            arguments.addAll(ExpressionBuilder("stop").apply(block).build().arguments)
        }
    }

    companion object {
        @JvmStatic
        fun literal(value: String): Expression = Expression(null, JsonPrimitive(value), emptyList())
        @JvmStatic
        fun literal(value: Double): Expression = Expression(null, JsonPrimitive(value), emptyList())
        @JvmStatic
        fun literal(value: Long): Expression = Expression(null, JsonPrimitive(value), emptyList())
        @JvmStatic
        fun literal(value: Boolean): Expression = Expression(null, JsonPrimitive(value), emptyList())
        /** A list literal: ["literal", [..]] in the style language. */
        @JvmStatic
        fun literal(value: List<Any>): Expression = Expression("literal", null, listOf(Expression(null, toJsonArray(value), emptyList())))
        @JvmStatic
        fun match(vararg expressions: Expression): Expression = Expression("match", null, expressions.toList())

        private fun toJsonArray(values: List<Any>): JsonArray = JsonArray().apply {
            values.forEach {
                // Other values, maps included, are written as their toString text, and nulls
                // inside a nested list are dropped.
                when (it) {
                    is Number -> add(it)
                    is Boolean -> add(it)
                    is List<*> -> add(toJsonArray(it.filterNotNull()))
                    else -> add(it.toString())
                }
            }
        }

        @JvmStatic
        fun get(key: String): Expression = Expression("get", null, listOf(literal(key)))
        @JvmStatic
        fun get(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("get").apply(block).build()
        @JvmStatic
        fun has(key: String): Expression = Expression("has", null, listOf(literal(key)))
        @JvmStatic
        fun id(): Expression = Expression("id", null, emptyList())
        @JvmStatic
        fun zoom(): Expression = Expression("zoom", null, emptyList())
        @JvmStatic
        fun eq(vararg expressions: Expression): Expression = Expression("==", null, expressions.toList())
        @JvmStatic
        fun eq(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("==").apply(block).build()
        @JvmStatic
        fun match(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("match").apply(block).build()
        @JvmStatic
        fun image(block: ExpressionBuilder.() -> Unit): Expression = ExpressionBuilder("image").apply(block).build()
        @JvmStatic
        fun interpolate(block: InterpolatorBuilder.() -> Unit): Expression = InterpolatorBuilder("interpolate").apply(block).build()
    }
}
