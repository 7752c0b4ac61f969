/*
 * Rx flatMap-style function that, for each PersonProfile, maps the contact-info Single into a
 * PersonProfileAndContactInfo through a ContactInfoMapper bound to that profile.
 */
package com.dravono.apps.feature.people.person

import entities.ContactInfo
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class PersonContactLoader(
    private val contactInfoSingle: Single<Optional<ContactInfo>>,
) : Function<PersonProfile, SingleSource<out PersonProfileAndContactInfo>> {
    override fun apply(person: PersonProfile): SingleSource<out PersonProfileAndContactInfo> {
        // The same contactInfoSingle backs every call; only the profile captured by the new
        // ContactInfoMapper differs.
        return contactInfoSingle
            .map(ContactInfoMapper(person))
    }
}
