/*
 * Mirrors the socket's connection state by subscribing once at construction, recording each state
 * on the main scheduler and rebroadcasting it to observers.
 */
package com.dravono.apps.socket.service

import com.tinder.scarlet.State
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.subjects.PublishSubject
import logging.Logger

class RtmServiceStateProvider(
    mainScheduler: Scheduler,
    stateChangeObservableProvider: () -> Flowable<State>
) : ServiceStateProvider {

    /**
     * Stays Disconnected until the first state arrives; only the subscription in init changes it.
     */
    override var currentState: State = State.Disconnected
        private set

    private val stateSubject = PublishSubject.create<State>()

    init {
        stateChangeObservableProvider()
            .observeOn(mainScheduler)
            .subscribeBy(onNext = { state ->
                currentState = state
                stateSubject.onNext(state)
                Logger.log("RTM_getState: $state")
            })
    }

    /**
     * A PublishSubject replays nothing, so late observers read currentState for the latest value;
     * hide keeps callers from pushing states.
     */
    override fun observeStateChanges(): Observable<State> = stateSubject.hide()
}
