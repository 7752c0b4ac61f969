package com.dravono.apps.core.ui.base

import android.os.Handler
import android.os.Looper

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.registration.RegistrationAction as EventRegistrationAction
import app.registration.RegistrationActionResolver
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber
import java.util.concurrent.TimeUnit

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
    protected val attendeesRepository get() = dependencies.getEventsRepository()
    protected val repository get() = dependencies.getEventsRepository()

    /** Turns an error into the message shown to the user. */
    protected val errorMessageProvider get() = dependencies.getExceptionHandler()
    protected val errorMessages get() = dependencies.getExceptionHandler()

    protected fun schedulerProvider() = dependencies.getSchedulerProvider()
    protected fun exceptionHandler() = dependencies.getExceptionHandler()
    protected fun eventsRepository() = dependencies.getEventsRepository()

    protected val isLoggedIn: Boolean get() = sessionManager.isLoggedIn()
    protected fun isAuthenticated(): Boolean = sessionManager.isLoggedIn()
    protected fun isUserLoggedIn(): Boolean = sessionManager.isLoggedIn()
    protected val sessionMode @JvmName("currentSessionMode") get() = sessionManager.getSessionMode()

    private var selectedEventId: String? = null

    /** The event this screen shows, or null while none is set (a community context has none). */
    var eventId: String?
        @JvmName("eventIdOrNull") get() = selectedEventId
        @JvmName("assignEventId") set(value) = setEventId(value)

    /** The event this screen shows; read only once it is set. */
    fun getEventId(): String = checkNotNull(selectedEventId) { "No eventId set yet in ${javaClass.simpleName}" }

    /** The event this screen shows, or null before it is known. */
    val currentEventId: String? @JvmName("currentEventIdOrNull") get() = selectedEventId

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
        get() = checkNotNull(pendingState ?: stateLiveData.value) { "No state set yet in ${javaClass.simpleName}" }

    /** The newest state set on another thread while the main thread has not set it yet: what every thread reads, so each
     *  update is made on the newest state. */
    @Volatile
    private var pendingState: S? = null

    private var previousState: S? = null
    private val loadingLiveData = MutableLiveData<Boolean>()

    /** True from [showLoading] until the next state is set. */
    fun loadingData(): LiveData<Boolean> = loadingLiveData

    protected fun currentState(): S = currentState

    /**
     * The current state, for subclasses that keep no `state` of their own (a subclass's own
     * `state` member wins over this one).
     */
    protected val BaseViewModel<S>.state: S get() = currentState

    protected fun getState(): S = currentState

    protected fun viewState(): S = currentState

    protected fun hasState(): Boolean = stateLiveData.value != null

    /** True once a first state is set. */
    protected fun isInitialized(): Boolean = hasState()

    /** Sets the state on the main thread. */
    protected open fun setState(state: S) {
        applyState(state, null)
    }

    private fun applyState(state: S, throwable: Throwable?) {
        // Repository callbacks arrive on io/computation threads: LiveData is set on the main one.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            pendingState = state
            // A newer state from here was made on this one, and a state set since on the main thread sets this one first: not set again.
            Handler(Looper.getMainLooper()).post { if (pendingState === state) applyState(state, throwable) }
            return
        }
        // A state posted before this one and not set yet is set first, so a state made afresh here does not lose it.
        pendingState?.takeIf { it !== state }?.let { pendingState = null; applyState(it, null) }
        pendingState = null
        if (pendingDelayedState?.isDisposed == false) pendingDelayedState?.dispose()
        previousState = stateLiveData.value
        stateLiveData.value = state
        loadingLiveData.value = false
        onStateUpdated(state, throwable)
    }

    /** Called after each state set here; true when it differs from the state before. */
    protected open fun onStateUpdated(state: S, throwable: Throwable?): Boolean = state != previousState

    protected fun setState(state: S, throwable: Throwable) = setErrorState(state, throwable)

    protected fun setStateWithError(state: S, throwable: Throwable) = setErrorState(state, throwable)

    protected fun updateState(state: S) = setState(state)

    protected fun updateState(state: S, throwable: Throwable) = setErrorState(state, throwable)

    /** Sets the current state again without the error it was set with. */
    protected fun clearError() {
        if (hasState()) applyState(currentState, null)
    }

    /** Marks the screen as loading until the next state is set. */
    open fun showLoading() {
        loadingLiveData.value = true
    }

    /** True while the screen takes no input. */
    open fun isInputLocked(): Boolean = false

    protected fun update(state: S) = setState(state)

    protected fun initState(state: S) = setState(state)

    /** Sets the first state only: a view model that already shows a state keeps it. */
    protected fun setInitialState(state: S) {
        if (!hasState()) setState(state)
    }

    /** Loads again after a failure; a view model that can refresh does so. */
    open fun retry() {
        (this as? Refreshable)?.refresh()
    }

    /** Sets a state that carries an error, and logs the error. */
    protected fun setErrorState(state: S, throwable: Throwable) {
        Timber.e(throwable)
        applyState(state, throwable)
    }

    protected fun postErrorState(state: S, throwable: Throwable) {
        Timber.e(throwable)
        postState(state)
    }

    /** Posts [state] once [delayInMillis] have passed on [scheduler]; cleared with the view model. */
    protected fun setStateWithDelay(state: S, delayInMillis: Long, scheduler: Scheduler) {
        // A state set before the delay ends replaces this one: the pending one is dropped.
        pendingDelayedState?.dispose()
        pendingDelayedState = Completable.timer(delayInMillis, TimeUnit.MILLISECONDS, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { setState(state) }
            .addTo()
    }

    private var pendingDelayedState: Disposable? = null

    protected fun setStateDelayed(state: S, delayInMillis: Long, scheduler: Scheduler) =
        setStateWithDelay(state, delayInMillis, scheduler)

    /** Sets the state from any thread. */
    protected fun postState(state: S) {
        applyState(state, null)
    }

    protected fun postViewState(state: S) = postState(state)

    protected fun postState(state: S, throwable: Throwable) = postErrorState(state, throwable)

    protected fun postEvent(event: AuthPromptEvent) {
        eventLiveData.postValue(event)
    }

    /**
     * Called once by the screen right after the view model is created.
     */
    open fun onStart() {
        observeUpdates()
    }

    /** Subscribes to the changes the screen follows; called once, from onStart. */
    protected open fun observeUpdates() {}

    /** True while the screen shows it is loading (showLoading, until the next state). */
    protected fun isBusy(): Boolean = loadingLiveData.value == true

    /** Remembers the event this screen shows. */
    @JvmName("selectEventId")
    fun setEventId(eventId: String?) {
        val changed = selectedEventId != eventId
        selectedEventId = eventId
        if (changed) onEventIdChanged(eventId)
    }

    protected fun updateEventId(eventId: String?) = setEventId(eventId)

    /** Called after the event this screen shows changed. */
    protected open fun onEventIdChanged(eventId: String?) {}

    fun currentEventId(): String? = selectedEventId

    fun getCurrentEventId(): String? = selectedEventId

    protected fun addDisposable(disposable: Disposable): Disposable {
        disposables.add(disposable)
        return disposable
    }

    protected fun Disposable.addTo(): Disposable = addDisposable(this)

    protected fun Disposable.disposeOnClear(): Disposable = addDisposable(this)

    /** Disposes the subscriptions added so far; the view model stays usable. */
    protected fun clearDisposables() = disposables.clear()

    protected fun clearSubscriptions() = disposables.clear()

    open fun onLoginConfirmed(eventId: String?) {
        postEvent(AuthPromptEvent.StartLoginProcess(eventId))
    }

    /**
     * The user confirmed registering for [eventId]: its registration page opens (StartRegistrationProcess), the
     * event's own or its external one, as the event's registration type says. In-app sign-up and an admin's
     * registration have no page here.
     */
    open fun onRegistrationConfirmed(eventId: String) {
        val event = eventsRepository.getEvent(eventId) ?: return
        val source = when (val action = RegistrationActionResolver().resolveAction(event)) {
            is EventRegistrationAction.RegisterWithEventUrl -> RegistrationSource.RegisterWithEventUrl(action.eventId, action.eventSlug)
            is EventRegistrationAction.RegisterWithExternalUrl -> RegistrationSource.RegisterWithExternalUrl(action.eventId, action.registrationUrl)
            else -> return
        }
        postEvent(AuthPromptEvent.StartRegistrationProcess(source))
    }

    open fun onRegistrationCancelled(eventId: String) {}

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
