/*
 * Turns exhibitor ids into ExhibitorTarget values for the cyclic watch repository, which does all
 * the watching and leaving.
 */
package com.dravono.apps.socket.repositories

import app.rtm.WatchTarget
import com.dravono.apps.core.data.rtm.WatchExhibitorRtmRepository
import com.dravono.apps.socket.CyclicWatchRepository
import javax.inject.Inject

class WatchExhibitorRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: CyclicWatchRepository<WatchTarget.ExhibitorTarget>
) : WatchExhibitorRtmRepository {

    /**
     * A fresh target is made from the id here, so whether it matches a current watch is decided by
     * the cyclic repository.
     */
    override fun leaveExhibitorIfBeingWatched(exhibitorId: String) {
        cyclicWatchRepository.leaveIfBeingWatched(
            WatchTarget.ExhibitorTarget(exhibitorId)
        )
    }

    override fun watchExhibitor(exhibitorId: String) {
        cyclicWatchRepository.watch(
            WatchTarget.ExhibitorTarget(exhibitorId)
        )
    }
}
