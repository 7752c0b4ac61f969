package com.dravono.apps.feature.people.person

import io.reactivex.rxjava3.functions.Function

/**
 * Wraps the combined profile and contact info in a Loaded result.
 */
object PersonMapper : Function<PersonProfileAndContactInfo, PersonProfileResult.Loaded> {
    override fun apply(it: PersonProfileAndContactInfo) = PersonProfileResult.Loaded(PersonProfileData(it.profile, it.contactInfo))
}
