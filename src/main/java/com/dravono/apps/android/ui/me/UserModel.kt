/*
 * Adapts the signed-in SelfUser into a person model that always reports itself as the self contact
 * and online.
 */
package com.dravono.apps.android.ui.me

import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.data.model.SelfUser
import com.dravono.apps.data.model.person.User

data class UserModel(
    override val id: String,
    override val data: SimplePersonData,
    val hidePresenceStatus: Boolean
) : User, SimplePersonProfile, WithId {

    override val userId: String
        get() = id
    override val status: ContactStatus
        get() = ContactStatus.SELF
    /**
     * This is fixed at true and is not derived from hidePresenceStatus, which is carried as a
     * separate field.
     */
    override val isOnline = true

    companion object Factory {
        /**
         * Copies name, position, company and image into SimplePersonData in constructor order, and
         * the user id serves as both id and userId.
         */
        fun fromSelfUser(self: SelfUser) = UserModel(
            self.userId,
            SimplePersonData(self.firstName, self.lastName, self.position, self.company, self.image),
            self.hidePresenceStatus
        )
    }
}
