/*
 * Broadcasts exhibitor bookmark changes app-wide: one singleton relay takes states through
 * emitBookmarkState and exposes them read-only, and subscribers only see states emitted after they
 * subscribe.
 */
package com.dravono.apps.core.ui.adapter.vh.exhibitor

import app.event.ExhibitorBookmarkState
import com.jakewharton.rxrelay3.PublishRelay
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class ExhibitorBookmarkCommunicator @Inject constructor() {

    private val exhibitorBookmarkStateRelay = PublishRelay.create<ExhibitorBookmarkState>()
    val exhibitorBookmarkStates = exhibitorBookmarkStateRelay.hide()

    fun emitBookmarkState(exhibitorBookmarkState: ExhibitorBookmarkState) {
        exhibitorBookmarkStateRelay.accept(exhibitorBookmarkState)
    }
}
