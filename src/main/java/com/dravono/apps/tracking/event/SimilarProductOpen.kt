/*
 * Both variants report similar_product_open with the opened productId and the other product ids,
 * keyed to their scope as communityId or eventId.
 */
package com.dravono.apps.tracking.event

/** A product was opened from the similar products of another. */
sealed class SimilarProductOpen(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val productId: String, val otherProductIds: List<String>) : SimilarProductOpen("similar_product_open") {
        /**
         * otherProductIds is a List, which Tracker.toJson writes as a JSON array; an empty list
         * gives [].
         */
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "productId" to productId, "otherProductIds" to otherProductIds)
    }

    data class Event(val eventId: String, val productId: String, val otherProductIds: List<String>) : SimilarProductOpen("similar_product_open") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "productId" to productId, "otherProductIds" to otherProductIds)
    }
}
