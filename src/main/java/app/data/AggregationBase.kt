/*
 * Root sealed type for aggregations, each identified by a string id.
 */
package app.data

import java.io.Serializable

sealed class AggregationBase : Serializable {
    abstract val id: String
}
