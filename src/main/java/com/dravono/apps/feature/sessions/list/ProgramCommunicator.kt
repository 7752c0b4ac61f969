/*
 * Carries pull-to-refresh requests and list scrolling state to subscribers, holding each in a
 * relay that starts at false and replays its latest value to each new subscriber.
 */
package com.dravono.apps.feature.sessions.list

import androidx.recyclerview.widget.RecyclerView
import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.core.common.rxUtils.asObservable
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject

@ActivityScoped
class ProgramCommunicator @Inject constructor() {

    private val refreshRelay = BehaviorRelay.createDefault(false)
    private val scrollingRelay = BehaviorRelay.createDefault(false)

    val refreshes = refreshRelay.asObservable()
    val scrolling = scrollingRelay.asObservable()

    /**
     * Only idle and dragging change the value; settling leaves it unchanged, so a fling after a
     * drag still reads as scrolling until the list is idle.
     */
    fun onScrollStateChanged(newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> scrollingRelay.accept(false)
            RecyclerView.SCROLL_STATE_DRAGGING -> scrollingRelay.accept(true)
        }
    }

    fun requestRefresh() {
        refreshRelay.accept(true)
    }
}
