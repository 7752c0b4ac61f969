/*
 * Pairs a PersonProfile with an optional ContactInfo entity so both can be passed as one value.
 */
package com.dravono.apps.feature.people.person

import entities.ContactInfo

data class PersonProfileAndContactInfo(
    val profile: PersonProfile,
    val contactInfo: ContactInfo?
)
