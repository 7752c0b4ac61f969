package com.dravono.apps.feature.people.edit

import android.net.Uri
import app.form.field.CustomField
import app.form.field.CustomFieldsSectionKey
import app.socialmedia.SocialMedia
import app.ui.model.ContactInfo
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.fragment.Address
import com.dravono.apps.android.coreapi.type.Core_AddressInput
import java.io.Serializable

/**
 * The own profile while EditProfileActivity's pages edit it; saved as Core_UserInput (phones by
 * type, addresses, social medias) and the event person's custom fields. The names below the
 * constructor are the ones some pages read it under.
 */
data class EditableProfile(
    val firstName: String,
    val lastName: String,
    val email: String?,
    val photoUrl: String?,
    val jobTitle: String?,
    val company: String?,
    val bio: String?,
    val socialMedia: List<SocialMedia>?,
    val mobilePhone: String?,
    val landlinePhone: String?,
    val website: String?,
    val contactInfo: ContactInfo?,
    val customFields: EditableProfileSection?,
    val department: String? = null,
    val headline: String? = null,
    /** A newly picked picture, uploaded on save (then photoUrl takes its address). */
    @Transient val photoUri: Uri? = null,
) : Serializable {
    val companyName get() = company
    val title get() = jobTitle
    val phoneNumber get() = landlinePhone
    val mobileNumber get() = mobilePhone
    val updatedPicture get() = photoUri
    val eventDetails get() = customFields
    val eventProfile get() = customFields
    fun getSections() = customFields
}

/** The event person whose custom fields are edited: the save goes to [eventPersonId]. */
data class EventInfo2(
    val eventId: String,
    val eventTitle: String? = null,
    val eventPersonId: String,
    val profileId: String? = null,
) : Serializable {
    val id get() = eventPersonId
    val name get() = eventTitle
}

/** An event's custom fields of the profile, by section (fields without a section under null). */
data class EditableProfileSection(
    val owner: EventInfo2,
    val fieldsBySection: Map<CustomFieldsSectionKey?, List<CustomField>>,
) : Serializable {
    val event get() = owner
    val customFields get() = fieldsBySection
    val customFieldsBySection get() = fieldsBySection
    fun getSectionKeys() = fieldsBySection.keys.filterNotNull()
}

fun Address.toGraphQlInput() = Core_AddressInput(
    street = Optional.Present(street),
    zipCode = Optional.Present(zipCode),
    city = Optional.Present(city),
    state = Optional.Present(state),
    country = Optional.Present(country),
)
