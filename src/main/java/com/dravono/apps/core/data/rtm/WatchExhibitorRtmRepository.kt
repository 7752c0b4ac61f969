package com.dravono.apps.core.data.rtm

/**
 * Tells the real-time socket which exhibitor the user is looking at, so its updates are pushed.
 */
interface WatchExhibitorRtmRepository {
    fun watchExhibitor(exhibitorId: String)

    fun leaveExhibitorIfBeingWatched(exhibitorId: String)
}
