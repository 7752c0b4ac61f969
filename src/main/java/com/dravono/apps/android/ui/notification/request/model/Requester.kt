/*
 * Wraps the sender of a request as either a plain user or an event person. Both kinds are exposed
 * through the common SimplePersonProfile, so userDataState works the same for either.
 */
package com.dravono.apps.android.ui.notification.request.model

import com.dravono.apps.core.ui.model.SimplePersonProfile
import app.ui.model.Person
import app.ui.model.SimpleUser

sealed class Requester {
    abstract val profile: SimplePersonProfile

    /** The profile the request cards render. */
    fun userDataState(): SimplePersonProfile = profile
    /**
     * Each subclass stores its source object and returns that same object as its profile.
     */
    data class UserRequester(val simpleUser: SimpleUser) : Requester() {
        override val profile: SimplePersonProfile = simpleUser
    }
    data class EventPersonRequester(val simpleEventPerson: Person) : Requester() {
        override val profile: SimplePersonProfile = simpleEventPerson
    }
}
