package com.dravono.apps.core.data.rtm

/**
 * Tells the real-time socket which planning the user is looking at, so its updates are pushed.
 */
interface WatchPlanningRtmRepository {
    fun watchPlanning(planningId: String)

    fun leavePlanningIfBeingWatched(planningId: String)
}
