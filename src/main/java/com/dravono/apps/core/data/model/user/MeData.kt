package com.dravono.apps.core.data.model.user

import com.dravono.apps.data.model.SelfUser

/**
 * What the "Me" tab shows: the signed-in user, the language of their account, and whether the
 * exhibitor and organizer entries apply to them.
 */
data class MeData(
    val user: SelfUser,
    val language: String?,
    val exhibitorButtonVisible: Boolean,
    val organizerButtonVisible: Boolean,
)
