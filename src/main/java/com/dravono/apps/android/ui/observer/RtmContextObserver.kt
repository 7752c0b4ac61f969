/*
 * Ties real-time watching to the selected community and event with two independent collectors,
 * each remembering in a local variable the id it is watching. Watching follows selection changes
 * for as long as the given scope keeps the collectors running.
 */
package com.dravono.apps.android.ui.observer

import com.dravono.apps.core.data.SelectedCommunityRepository
import com.dravono.apps.core.data.SelectedEventRepository
import com.dravono.apps.core.data.rtm.WatchCommunityRtmRepository
import com.dravono.apps.core.data.rtm.WatchEventRtmRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Keeps the real-time connection watching the community and the event the user has selected:
 * when a selection changes, the previous one is left and the new one is watched.
 */
@Singleton
class RtmContextObserver @Inject constructor(
    private val selectedCommunityRepository: SelectedCommunityRepository,
    private val selectedEventRepository: SelectedEventRepository,
    private val watchCommunityRtmRepository: WatchCommunityRtmRepository,
    private val watchEventRtmRepository: WatchEventRtmRepository,
) {

    /**
     * Each launch keeps its own watched id, so community and event changes are handled apart from
     * each other.
     */
    fun observe(scope: CoroutineScope) {
        scope.launch {
            var watchedCommunityId: String? = null
            selectedCommunityRepository.getSelectedCommunityIdFlow().collect { selected ->
                val communityId = selected.orElse(null)
                // Repeated emissions of the same id do nothing. For example, A then B leaves A and
                // watches B, and B then empty leaves B and watches nothing.
                if (communityId != watchedCommunityId) {
                    // The old id is left before the new one is watched.
                    watchedCommunityId?.let(watchCommunityRtmRepository::leaveCommunityIfBeingWatched)
                    communityId?.let(watchCommunityRtmRepository::watchCommunity)
                    watchedCommunityId = communityId
                }
            }
        }
        scope.launch {
            var watchedEventId: String? = null
            selectedEventRepository.selectedEventIdFlow.collect { selected ->
                val eventId = selected.orElse(null)
                if (eventId != watchedEventId) {
                    watchedEventId?.let(watchEventRtmRepository::leaveEventIfBeingWatched)
                    eventId?.let(watchEventRtmRepository::watchEvent)
                    watchedEventId = eventId
                }
            }
        }
    }
}
