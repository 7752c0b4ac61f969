package com.dravono.apps.android.pendo

import com.dravono.apps.core.data.ISessionManager
import com.dravono.apps.core.data.repository.ISelectedEventRepository
import com.dravono.apps.core.di.MainDispatcher
import session.SessionMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.asFlow

/**
 * Observes the event context changes and update PENDO visitor details accordingly.
 */
class EventContextObserver @Inject constructor(
    private val selectedEventStorage: ISelectedEventRepository,
    private val sessionManager: ISessionManager,
    private val pendoSessionManager: PendoSessionManager,
    @MainDispatcher private val mainDispatcher: CoroutineDispatcher
) {

    private var syncJob: Job? = null

    /**
     * Last handled state. It is null until the first emission, so the first emission is always
     * compared against "no event, not logged in".
     */
    private var previousSelection: SelectedEventAndSession? = null

    /**
     * Use ApplicationScope to ensure the job executes for the whole app real-time
     */
    fun startObserving(scope: CoroutineScope) {
        // Ensure there's no more than one job instance running
        syncJob?.cancel()
        // collectLatest cancels an unfinished update when a new pair arrives. previousSelection
        // then keeps the older value, and the new pair is compared against it.
        syncJob = scope.launch(mainDispatcher) {
            combine(
                selectedEventStorage.selectedEventIdFlow,
                sessionManager.getSessionModeObservable().asFlow()
            ) { selectedEventId, sessionMode ->
                SelectedEventAndSession(selectedEventId.orElse(null), sessionMode)
            }.distinctUntilChanged()
                .collectLatest { updateSessionState(it) }
        }
    }

    /**
     * Updates or ends PENDO session or sessions accordingly
     */
    private suspend fun updateSessionState(selectedEventAndSession: SelectedEventAndSession) {
        // Ensures visitor details are sent when the event or the login state changed, an event is selected and the user is logged in
        val hasChanged = previousSelection?.selectedEventId != selectedEventAndSession.selectedEventId
        // False while previousSelection is null, so a first LOGGED_IN emission counts as a login
        // change.
        val hasCurrentlyLoggedIn = previousSelection?.sessionMode == SessionMode.LOGGED_IN
        val isNowLoggedIn = selectedEventAndSession.sessionMode == SessionMode.LOGGED_IN
        // Ensure the session is also updated upon login (would be null on first observable)
        val hasLoggedInChanged = hasCurrentlyLoggedIn != isNowLoggedIn
        val shouldUpdateSession = (hasChanged || hasLoggedInChanged)
                && selectedEventAndSession.selectedEventId != null
                && isNowLoggedIn
        // For example, event A to event B while logged in sends details. B to no event ends the
        // session. Logging out ends it even if the event stays selected.
        when {
            shouldUpdateSession -> {
                pendoSessionManager.sendVisitorDetails(
                    eventId = selectedEventAndSession.selectedEventId!!,
                    user = sessionManager.getSafeSelfUser()
                )
            }
            (hasChanged && selectedEventAndSession.selectedEventId == null) || (hasLoggedInChanged && !isNowLoggedIn) -> {
                pendoSessionManager.endSession()
            }
        }
        // Stored even when nothing was sent, so the next emission is compared with the latest
        // state.
        previousSelection = selectedEventAndSession
    }
}

/**
 * A small internal data holder to .combine both flows into one data stream
 * See [EventContextObserver] for more details regarding this combine operation
 */
private data class SelectedEventAndSession(
    val selectedEventId: String?,
    val sessionMode: SessionMode
)
