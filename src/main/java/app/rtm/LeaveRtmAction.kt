package app.rtm

/**
 * Leave the element marked as watched.
 */
data class LeaveRtmAction(override val watchTarget: WatchTarget) : RtmAction()
