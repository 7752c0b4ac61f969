package lifecycle

import com.dravono.apps.core.data.SessionManager
import com.tinder.scarlet.Lifecycle
import com.tinder.scarlet.lifecycle.LifecycleRegistry

/**
 * A Scarlet lifecycle that is started while a user is logged in and stopped otherwise, so the
 * socket is open only for a logged-in session.
 */
class SessionLifecycle(
    private val sessionManager: SessionManager,
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry()
) : Lifecycle by lifecycleRegistry {

    init {
        sessionManager.getSessionModeObservable()
            .map { sessionManager.isLoggedIn() }
            .startWithItem(sessionManager.isLoggedIn())
            .distinctUntilChanged()
            .subscribe { loggedIn ->
                lifecycleRegistry.onNext(
                    if (loggedIn) Lifecycle.State.Started else Lifecycle.State.Stopped.WithReason()
                )
            }
    }
}
