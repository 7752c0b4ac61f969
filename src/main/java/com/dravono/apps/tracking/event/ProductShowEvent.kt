/*
 * Both variants report product_show with productId; Community adds communityId and Event adds
 * eventId, so the receiver tells the scope apart by which key is present.
 */
package com.dravono.apps.tracking.event

/** A product was opened. */
sealed class ProductShowEvent(name: String) : TrackingEvent(name) {

    data class Community(val communityId: String, val productId: String) : ProductShowEvent("product_show") {
        override val properties: Map<String, Any?> get() = mapOf("communityId" to communityId, "productId" to productId)
    }

    data class Event(val eventId: String, val productId: String) : ProductShowEvent("product_show") {
        override val properties: Map<String, Any?> get() = mapOf("eventId" to eventId, "productId" to productId)
    }
}
