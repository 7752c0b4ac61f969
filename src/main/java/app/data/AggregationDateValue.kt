/*
 * Aggregation value holding a zoned date-time under its aggregation id.
 */
package app.data

import java.time.ZonedDateTime

data class AggregationDateValue(
    override val id: String,
    val date: ZonedDateTime
) : AggregationValueBase()
