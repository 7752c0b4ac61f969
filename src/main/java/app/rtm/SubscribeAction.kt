/*
 * Sealed set of six subscription requests, so an exhaustive when covers them all; five pair a
 * target id with a uuid, and Unsubscribe pairs a subscription id instead.
 */
package app.rtm

sealed class SubscribeAction {
    data class SessionSubscribe(val sessionId: String, val uuid: String) : SubscribeAction()
    data class LiveStreamSubscribe(val streamId: String, val uuid: String) : SubscribeAction()
    data class OnDemandSubscribe(val onDemandId: String, val uuid: String) : SubscribeAction()
    data class RoundTableSubscribe(val roundTableId: String, val uuid: String) : SubscribeAction()
    data class PreRecordedSubscribe(val preRecordedId: String, val uuid: String) : SubscribeAction()
    data class Unsubscribe(val subscriptionId: String, val uuid: String) : SubscribeAction()
}
