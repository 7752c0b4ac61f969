/*
 * Converts planning ids to PlanningTarget values and forwards them to the cyclic watch repository;
 * this class only adapts the interface.
 */
package com.dravono.apps.socket.repositories

import app.rtm.WatchTarget
import com.dravono.apps.core.data.rtm.WatchPlanningRtmRepository
import com.dravono.apps.socket.CyclicWatchRepository
import javax.inject.Inject

class WatchPlanningRtmRepositoryImpl @Inject constructor(
    private val cyclicWatchRepository: CyclicWatchRepository<WatchTarget.PlanningTarget>
) : WatchPlanningRtmRepository {

    /**
     * The target is built anew from the id, so the cyclic repository decides whether it matches
     * one being watched.
     */
    override fun leavePlanningIfBeingWatched(planningId: String) {
        cyclicWatchRepository.leaveIfBeingWatched(
            WatchTarget.PlanningTarget(planningId)
        )
    }

    override fun watchPlanning(planningId: String) {
        cyclicWatchRepository.watch(
            WatchTarget.PlanningTarget(planningId)
        )
    }
}
