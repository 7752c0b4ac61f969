/*
 * Keeps two separate signals in one app-wide instance: a stream of home-button press events, and a
 * remembered pressed flag that starts as false and is replayed to each new observer.
 */
package com.dravono.apps.feature.sessions.details

import com.jakewharton.rxrelay3.BehaviorRelay
import com.jakewharton.rxrelay3.PublishRelay
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class HomeButtonPressedHolder @Inject constructor() {

    private val hasBeenPressedRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    /**
     * A publish relay stores no value, so subscribers only see presses emitted after they
     * subscribe.
     */
    private val homeButtonPressedRelay: PublishRelay<Boolean> = PublishRelay.create()

    fun observeHomeButtonPressed(): Observable<Boolean> = homeButtonPressedRelay.hide()
    fun emitHomeButtonPressed(pressed: Boolean) = homeButtonPressedRelay.accept(pressed)

    fun setHomeButtonPressed(pressed: Boolean) {
        hasBeenPressedRelay.accept(pressed)
    }

    fun observeHomeButtonPressedState(): Observable<Boolean> = hasBeenPressedRelay
}
