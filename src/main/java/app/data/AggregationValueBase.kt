/*
 * Sealed branch for aggregations that carry a value, unlike EmptyAggregation.
 */
package app.data

sealed class AggregationValueBase : AggregationBase()
