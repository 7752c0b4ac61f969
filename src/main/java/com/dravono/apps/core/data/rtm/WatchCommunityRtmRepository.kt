package com.dravono.apps.core.data.rtm

/**
 * Tells the real-time socket which community the user is looking at, so its updates are pushed.
 */
interface WatchCommunityRtmRepository {
    fun watchCommunity(communityId: String)

    fun leaveCommunityIfBeingWatched(communityId: String)
}
