/*
 * Wraps community ids in CommunityTarget values and passes them to the cyclic watch repository; no
 * state is kept here.
 */
package com.dravono.apps.socket.repositories

import app.rtm.WatchTarget
import com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository
import com.dravono.apps.socket.CyclicWatchRepository
import javax.inject.Inject

class WatchCommunityRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: CyclicWatchRepository<WatchTarget.CommunityTarget>
) : WatchCommunityRtmRepository {

    /**
     * A new target is built from the id on each call, so matching it to an earlier watch is up to
     * the cyclic repository.
     */
    override fun leaveCommunityIfBeingWatched(communityId: String) {
        cyclicWatchRepository.leaveIfBeingWatched(
            WatchTarget.CommunityTarget(communityId)
        )
    }

    override fun watchCommunity(communityId: String) {
        cyclicWatchRepository.watch(
            WatchTarget.CommunityTarget(communityId)
        )
    }
}
