/*
 * Rx mapper that wraps a profile and contact-info pair into a Loaded result, copying both fields
 * into PersonProfileData unchanged.
 */
package com.dravono.apps.feature.people.person

import io.reactivex.rxjava3.functions.Function

object PersonMapper : Function<PersonProfileAndContactInfo, PersonProfileResult.Loaded> {
    override fun apply(profileAndContactInfo: PersonProfileAndContactInfo) = PersonProfileResult.Loaded(PersonProfileData(profileAndContactInfo.profile, profileAndContactInfo.contactInfo))
}
