package com.dravono.apps.core.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Holds the state [S] of one screen and the auth prompts it raises. The screen observes
 * [stateData] (also [states]) and [eventData]; subscriptions added here are disposed in
 * [onCleared].
 */
abstract class BaseViewModel<S : Any>(protected val dependencies: ViewDependencies) : ViewModel() {

    protected val schedulerProvider get() = dependencies.getSchedulerProvider()
    protected val exceptionHandler get() = dependencies.getExceptionHandler()
    protected val errorHandler get() = dependencies.getExceptionHandler()
    protected val eventsRepository get() = dependencies.getEventsRepository()
    protected val sessionManager get() = dependencies.getSessionManager()

    private var selectedEventId: String? = null

    /** The event this screen shows, once known. */
    protected val eventId: String? get() = selectedEventId

    private val stateLiveData = MutableLiveData<S>()
    private val eventLiveData = MutableLiveData<AuthPromptEvent>()
    private val disposables = CompositeDisposable()

    val states: LiveData<S> get() = stateLiveData

    fun stateData(): LiveData<S> = stateLiveData

    fun eventData(): LiveData<AuthPromptEvent> = eventLiveData

    /**
     * The last state set; reading it before the first state throws.
     */
    protected val currentState: S
        get() = checkNotNull(stateLiveData.value) { "No state set yet in ${javaClass.simpleName}" }

    protected fun currentState(): S = currentState

    protected fun viewState(): S = currentState

    protected fun hasState(): Boolean = stateLiveData.value != null

    /** Sets the state on the main thread. */
    protected open fun setState(state: S) {
        stateLiveData.value = state
    }

    protected fun updateState(state: S) = setState(state)

    /** Sets the state from any thread. */
    protected fun postState(state: S) {
        stateLiveData.postValue(state)
    }

    protected fun postEvent(event: AuthPromptEvent) {
        eventLiveData.postValue(event)
    }

    /**
     * Called once by the screen right after the view model is created.
     */
    open fun onStart() {}

    /** Remembers the event this screen shows. */
    open fun setEventId(eventId: String?) {
        selectedEventId = eventId
    }

    fun currentEventId(): String? = selectedEventId

    fun getCurrentEventId(): String? = selectedEventId

    protected fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    protected fun Disposable.addTo(): Disposable = addDisposable(this)

    open fun onLoginConfirmed(eventId: String?) {
        postEvent(AuthPromptEvent.StartLoginProcess(eventId))
    }

    open fun onRegistrationConfirmed(eventId: String) {}

    open fun onRegistrationCancelled(eventId: String) {}

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
