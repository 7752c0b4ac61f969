/*
 * Kinds of element an RtmAction can target, each identified by one string id.
 */
package app.rtm

sealed class WatchTarget {
    /**
     * Data classes compare by id, so two targets of one kind with the same id are equal.
     */
    data class EventTarget(val eventId: String) : WatchTarget()
    data class ExhibitorTarget(val exhibitorId: String) : WatchTarget()
    data class StreamTarget(val streamId: String) : WatchTarget()
    data class CommunityTarget(val communityId: String) : WatchTarget()
    data class PlanningTarget(val planningId: String) : WatchTarget()
}
