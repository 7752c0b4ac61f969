/*
 * Pairs one fixed person profile with the contact info from an Rx Optional, for use as a map step.
 */
package com.dravono.apps.feature.people.person

import entities.ContactInfo
import io.reactivex.rxjava3.functions.Function
import java.util.Optional

class ContactInfoMapper(
    private val person: PersonProfile,
) : Function<Optional<ContactInfo>, PersonProfileAndContactInfo> {
    override fun apply(contactInfo: Optional<ContactInfo>): PersonProfileAndContactInfo {
        // orElse(null) turns an empty Optional into a null contact info, so
        // PersonProfileAndContactInfo takes a nullable value here.
        return PersonProfileAndContactInfo(
            person,
            contactInfo
                .orElse(null),
        )
    }
}
