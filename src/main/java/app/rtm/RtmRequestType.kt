/*
 * Labels for watch and leave requests. RtmRequestAdapterFactory pairs each label with its request
 * class under the "type" field.
 */
package app.rtm

/**
 * All the request types available
 */
enum class RtmRequestType(val value: String) {
    WATCH_EVENT("watch_event"),
    LEAVE_EVENT("leave_event"),
    WATCH_COMMUNITY("watch_community"),
    LEAVE_COMMUNITY("leave_community"),
    WATCH_EXHIBITOR("watch_exhibitor"),
    LEAVE_EXHIBITOR("leave_exhibitor"),
    WATCH_PLANNING("watch_planning"),
    LEAVE_PLANNING("leave_planning"),
    WATCH_STREAM("watch_stream"),
    LEAVE_STREAM("leave_stream")
}
