/*
 * Labels for subscription and unsubscribe requests. RtmRequestAdapterFactory pairs each label with
 * its request class under the "type" field.
 */
package app.rtm

/**
 * All the request types available
 */
enum class SubscribeRequestType(val value: String) {
    SUBSCRIBE_PLANNING_UPDATE("subscribe_planning_update"),
    SUBSCRIBE_LIVE_STREAM_UPDATE("subscribe_live_stream_update"),
    /**
     * The label is "subscribe_roundtable_update", with no underscore inside "roundtable", unlike
     * the constant name.
     */
    SUBSCRIBE_ROUND_TABLE_UPDATE("subscribe_roundtable_update"),
    SUBSCRIBE_PRE_RECORDED_UPDATE("subscribe_pre_recorded_update"),
    SUBSCRIBE_ON_DEMAND_UPDATE("subscribe_on_demand_update"),
    UNSUBSCRIBE("unsubscribe")
}
