package com.dravono.apps.core.data.rtm

/**
 * Tells the real-time socket which stream the user is looking at, so its updates are pushed.
 */
interface WatchStreamRtmRepository {
    fun watchStream(streamId: String)

    fun leaveStreamIfBeingWatched(streamId: String)
}
