/*
 * Wraps the view model as a function that passes each status change unchanged to
 * onPersonStatusChanged.
 */
package com.dravono.apps.feature.sessions.details

import com.dravono.apps.core.data.PersonIdentifierWithStatusChange

internal class PersonStatusChangedAdapter(private val receiver: ProgramViewModel) : (PersonIdentifierWithStatusChange) -> Unit {
    fun forwardPersonStatusChanged(statusChange: PersonIdentifierWithStatusChange) {
        receiver.onPersonStatusChanged(statusChange)
    }

    /**
     * Calling the adapter as a function does the same forwarding.
     */
    override fun invoke(statusChange: PersonIdentifierWithStatusChange) = forwardPersonStatusChanged(statusChange)
}
