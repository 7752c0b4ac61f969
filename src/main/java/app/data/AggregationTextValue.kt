/*
 * Aggregation value holding a text string under its aggregation id.
 */
package app.data

data class AggregationTextValue(
    override val id: String,
    val text: String
) : AggregationValueBase()
