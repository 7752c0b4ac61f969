package com.dravono.apps.socket.repositories

import app.rtm.RequestKey
import app.rtm.SubscribeAction

/**
 * Contract for RTM observation operations.
 * This interface defines the contract that each observe scenario must implement
 * to provide type-specific behavior for the generic RTM observation operation.
 */
interface RtmObserveContract<T, R> {
    
    /**
     * Get the parsed type class for payload parsing
     * @return The Class object representing the parsed payload type
     */
    fun getParsedType(): Class<R>
    
    /**
     * Get the subscription action for the specific observe scenario
     * @param key The request key for correlation
     * @return The SubscribeAction to use for this observe scenario
     */
    fun getSubscriptionAction(key: RequestKey): SubscribeAction
    
    /**
     * Convert parsed payload (type R) to custom type (type T)
     * @param objectId The object ID from the RTM response
     * @param payload The parsed payload object
     * @return The converted data object
     */
    fun convertPayload(objectId: String, payload: R): T
}
