package com.dravono.apps.core.ui.utils

import app.ui.model.SimplePersonData
import app.ui.model.SimpleUser
import com.dravono.apps.data.model.SelfUser

/**
 * Turns the signed-in user into the simple user that chat accounts wrap. The user's own presence
 * shows as online unless they chose to hide it.
 */
object AccountMapper {

    fun mapSelfUser(selfUser: SelfUser): SimpleUser =
        SimpleUser(
            userId = selfUser.userId,
            data = SimplePersonData(
                firstName = selfUser.firstName,
                lastName = selfUser.lastName,
                position = selfUser.position,
                company = selfUser.company,
                image = selfUser.image
            ),
            status = null,
            isOnline = !selfUser.hidePresenceStatus
        )
}
