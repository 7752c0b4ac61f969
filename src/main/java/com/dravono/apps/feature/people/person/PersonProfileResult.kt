package com.dravono.apps.feature.people.person

import entities.ContactInfo

/**
 * A profile as loaded for the person screen, with the user's own notes on the person (null when
 * there are none).
 */
data class PersonProfileData(
    val profile: PersonProfile,
    val contactInfo: ContactInfo?
)

/**
 * The outcome of loading a profile: the profile, or the person is blocked.
 */
sealed class PersonProfileResult {
    data class Loaded(val data: PersonProfileData) : PersonProfileResult()

    object Blocked : PersonProfileResult()
}
