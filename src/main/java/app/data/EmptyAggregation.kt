/*
 * Singleton aggregation with a fixed id and no carried value.
 */
package app.data

object EmptyAggregation : AggregationBase() {
    override val id: String
        get() = ""
}
