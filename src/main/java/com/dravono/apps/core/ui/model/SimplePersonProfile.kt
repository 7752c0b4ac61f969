package com.dravono.apps.core.ui.model

import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData

/**
 * What a person row shows: name, job and picture, the link to the current user and presence.
 */
interface SimplePersonProfile {
    val data: SimplePersonData
    val status: ContactStatus?
    val isOnline: Boolean
}
