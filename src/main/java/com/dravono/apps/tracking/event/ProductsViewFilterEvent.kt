/*
 * Both variants report products_view_filter with viewId and fieldValueId, keyed to their scope as
 * communityId or eventId.
 */
package com.dravono.apps.tracking.event

/** A filter value was picked in a products view. */
sealed class ProductsViewFilterEvent(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val viewId: String, val fieldValueId: String) : ProductsViewFilterEvent("products_view_filter") {
        /**
         * Data class equality covers all three ids, while the map sent is rebuilt from them on
         * every read.
         */
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "viewId" to viewId, "fieldValueId" to fieldValueId)
    }

    data class Event(val eventId: String, val viewId: String, val fieldValueId: String) : ProductsViewFilterEvent("products_view_filter") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "viewId" to viewId, "fieldValueId" to fieldValueId)
    }
}
