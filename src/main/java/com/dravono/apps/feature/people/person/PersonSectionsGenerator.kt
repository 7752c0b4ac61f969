/*
 * Builds the PersonProfile that drives the person screen from an event person, and picks its
 * content by whether the person is a placeholder or fully loaded. Both branches take their cards
 * from the card generator and their rating hint from the rating visibility generator, and both set
 * the meeting feedback hint to Hidden. For a loaded person, the isSelf flag in the user details
 * decides the rest. On the viewer's own profile it builds an editable profile from the custom
 * fields and the details card. For anyone else it yields past meetings and the block menu.
 */
package com.dravono.apps.feature.people.person

import app.person.domain.EventPerson2
import eventperson.EventPersonPlaceholder
import eventperson.LoadedEventPerson
import app.person.domain.ProfileDomainData
import app.ui.model.ContactInfo
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.edit.EditableProfileSection
import com.dravono.apps.feature.people.edit.EventInfo2
import com.dravono.apps.feature.people.person.generators.CustomFieldsSectionGenerator
import com.dravono.apps.feature.people.person.generators.DetailsCardSectionGenerator
import com.dravono.apps.feature.people.person.generators.PersonSectionsGenerator as PersonCardGenerator
import com.dravono.apps.feature.people.person.generators.RatingVisibilityGenerator
import javax.inject.Inject

class PersonSectionsGenerator @Inject constructor(
    private val peopleCustomFieldsGenerator: CustomFieldsSectionGenerator,
    private val rateHintStateGenerator: RatingVisibilityGenerator,
    private val personCardGenerator: PersonCardGenerator,
    private val detailsCardFromProfileGenerator: DetailsCardSectionGenerator,
) {

    /**
     * connectionId resolves in order: the user id if present, else the profile id when connection
     * info exists, else null. For example, a null userId with no connectionInfo gives a null
     * connectionId.
     */
    suspend fun generateSections(data: EventPerson2): PersonProfile {
        val connectionInfo = data.profile.connectionInfo
        // Without a user id, the profile id is used only when a connection exists
        val peopleOrUserProfile = data.profile.userId ?: data.profile.connectionInfo?.let { data.profile.profileId }
        return when (data) {
            is EventPersonPlaceholder -> {
                // A placeholder gets only cards and the rating hint. Past meetings and the
                // editable profile are null and the block menu is off.
                val tagsSection = personCardGenerator.loadSections(data)
                PersonProfile(
                    cards = tagsSection,
                    displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
                    pastMeetingsToShow = null,
                    connectionId = peopleOrUserProfile,
                    userId = data.profile.userId,
                    editableProfile = null,
                    hintState = rateHintStateGenerator.resolveVisibility(
                        connectionInfo?.rating,
                        connectionInfo?.ratingDate
                    ),
                    showBlockMenu = false,
                )
            }

            is LoadedEventPerson -> {
                val tagsSection = personCardGenerator.loadSections(data)
                // Past meetings are kept only for someone else's profile. Missing user info or
                // details also leaves them null, the same as for the own profile.
                val pastMeetings = data.userInfo?.details?.let {
                    if (!it.isSelf) data.pastMeetings else null
                }
                // The editable profile is built only when the details mark the viewer's own
                // profile. It stays null for other people and when user info or details are
                // missing.
                val editableProfile = data.userInfo?.details?.let { userInfoDetails ->
                    if (userInfoDetails.isSelf) {
                        val eventInfo = EventInfo2(
                            eventId = data.event.eventId,
                            eventTitle = data.event.title,
                            eventPersonId = data.event.eventPersonId,
                            profileId = data.profile.profileId,
                        )

                        // Custom fields are grouped by section with editing enabled and attached
                        // to the event info above, which carries the event and profile ids.
                        val customFieldSection = EditableProfileSection(
                            owner = eventInfo,
                            fieldsBySection = peopleCustomFieldsGenerator.groupBySection(
                                fields = data.customFields,
                                isEditable = true,
                            )
                        )
                        // Of this card, toEditableProfile reads only socialMedia. Everything else
                        // in the editable profile comes straight from the profile data.
                        val detailsCard = detailsCardFromProfileGenerator.generate(data.profile, true)
                        toEditableProfile(
                            profile = data.profile,
                            detailsCardSection = detailsCard,
                            editableCustomFields = customFieldSection,
                        )
                    } else {
                        null
                    }
                }
                // showBlockMenu is compared with false explicitly, so the menu is hidden on the
                // own profile and also when user info or details are null.
                PersonProfile(
                    cards = tagsSection,
                    displayMeetingFeedbackHint = MeetingFeedbackState.Hidden,
                    pastMeetingsToShow = pastMeetings,
                    connectionId = peopleOrUserProfile,
                    userId = data.profile.userId,
                    editableProfile = editableProfile,
                    hintState = rateHintStateGenerator.resolveVisibility(
                        connectionInfo?.rating,
                        connectionInfo?.ratingDate
                    ),
                    showBlockMenu = data.userInfo?.details?.isSelf == false,
                )
            }
        }
    }

    /**
     * Copies profile fields into EditableProfile, mapping organization to company, biography to
     * bio and websiteUrl to website. Contact info is built from the address only when an address
     * is present and is null otherwise.
     */
    private fun toEditableProfile(
        profile: ProfileDomainData,
        detailsCardSection: DetailsSection?,
        editableCustomFields: EditableProfileSection?,
    ) = EditableProfile(
        firstName = profile.firstName,
        lastName = profile.lastName,
        email = profile.email,
        photoUrl = profile.photoUrl,
        jobTitle = profile.jobTitle,
        company = profile.organization,
        bio = profile.biography,
        socialMedia = detailsCardSection?.socialMedia,
        mobilePhone = profile.mobilePhone,
        landlinePhone = profile.landlinePhone,
        website = profile.websiteUrl,
        contactInfo = profile.address?.let { ContactInfo.fromAddress(it) },
        customFields = editableCustomFields
    )
}
