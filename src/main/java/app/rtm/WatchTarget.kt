package app.rtm

/**
 * These are data classes, so targets of the same kind with equal ids compare equal.
 */
sealed class WatchTarget {
    data class Event(val eventId: String) : WatchTarget()
    data class Exhibitor(val exhibitorId: String) : WatchTarget()
    data class Stream(val streamId: String) : WatchTarget()
    data class Community(val communityId: String) : WatchTarget()
    data class Planning(val planningId: String) : WatchTarget()
}
