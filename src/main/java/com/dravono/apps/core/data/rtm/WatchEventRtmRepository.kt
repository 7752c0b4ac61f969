package com.dravono.apps.core.data.rtm

/**
 * Tells the real-time socket which event the user is looking at, so its updates are pushed.
 */
interface WatchEventRtmRepository {
    fun watchEvent(eventId: String)

    fun leaveEventIfBeingWatched(eventId: String)
}
