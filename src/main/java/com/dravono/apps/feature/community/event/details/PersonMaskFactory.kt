/*
 * Builds a profile Mask from an event person, copying the photo, names, job, company, biography,
 * phones, location, website and email.
 */
package com.dravono.apps.feature.community.event.details

import com.dravono.apps.android.coreapi.fragment.EventPerson
import com.dravono.apps.feature.people.mask.Mask
import com.dravono.apps.feature.people.mask.NoMask
import com.dravono.apps.feature.people.mask.ProfileMask
import app.ui.model.ContactInfo

import javax.inject.Inject

class PersonMaskFactory @Inject constructor() {
    fun createMask(personFromEvent: EventPerson?): Mask {
        // A null person gives NoMask, and so does an explicit false for hasPendingChanges; any
        // other person gets a ProfileMask.
        if (personFromEvent == null) return NoMask
        if (personFromEvent.hasPendingChanges == false) return NoMask
        // Location stays null unless the person has a nested address; phone numbers use their
        // formatted form and are null when the phone is missing.
        val contactInfo = personFromEvent.address?.address?.let { ContactInfo.fromAddress(it) }
        val mask = ProfileMask(
            image = personFromEvent.photoUrl,
            firstName = personFromEvent.firstName,
            lastName = personFromEvent.lastName,
            position = personFromEvent.jobTitle,
            company = personFromEvent.organization,
            biography = personFromEvent.biography,
            landline = personFromEvent.landlinePhone?.formattedNumber,
            mobile = personFromEvent.mobilePhone?.formattedNumber,
            location = contactInfo,
            website = personFromEvent.websiteUrl,
            email = personFromEvent.email
        )
        return mask
    }
}
