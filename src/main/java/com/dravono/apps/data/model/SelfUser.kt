/*
 * Models the user data class, with a display name and the first email derived from its fields.
 */
package com.dravono.apps.data.model

import androidx.annotation.Keep
import com.dravono.apps.data.model.person.User

@Keep
data class SelfUser(
    override val userId: String,
    val firstName: String,
    val lastName: String,
    val emails: List<String>,
    val hasPassword: Boolean,
    val position: String?,
    val company: String?,
    val image: String?,
    val hidePresenceStatus: Boolean = false,
) : User {

    val name: String
        get() = "$firstName $lastName"

    val primaryEmail: String?
        get() {
            // Returns the first email in the list, or null when emails is empty.
            return emails.firstOrNull()
        }
}
