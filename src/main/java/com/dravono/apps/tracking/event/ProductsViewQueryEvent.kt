/*
 * Both variants report products_view_query with viewId and the search text, keyed to their scope
 * as communityId or eventId.
 */
package com.dravono.apps.tracking.event

/** A search was run in a products view. */
sealed class ProductsViewQueryEvent(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val viewId: String, val queryValue: String) : ProductsViewQueryEvent("products_view_query") {
        /**
         * queryValue goes out under the key query, matching the people search events.
         */
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "viewId" to viewId, "query" to queryValue)
    }

    data class Event(val eventId: String, val viewId: String, val queryValue: String) : ProductsViewQueryEvent("products_view_query") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "viewId" to viewId, "query" to queryValue)
    }
}
