/*
 * Builds the profile screen model, a PersonProfile holding an ordered list of cards plus prompt
 * and hint flags, for a person reached as an event participant card, a user or a contact.
 * getPersonProfile picks one of three fetch paths by the ConnectionTarget variant. Participant
 * cards zip event person sections with meeting data; users combine the user response with optional
 * event custom fields; contacts go through a single connection lookup. Every user or contact
 * mapper first builds a header card with addPersonProfile and then appends optional section cards,
 * with listOfNotNull dropping absent ones. Each resulting profile is combined with an export URL
 * stream, which turns off header editing for some events and fills the pdf URL of the contact-info
 * section.
 */
package com.dravono.apps.feature.people.person

import android.content.res.Resources

import com.dravono.apps.android.coreapi.fragment.Connection
import com.dravono.apps.android.coreapi.fragment.ConnectionContact
import com.dravono.apps.android.coreapi.fragment.ConnectionUser
import com.dravono.apps.android.coreapi.fragment.PublicUser
import com.dravono.apps.android.coreapi.fragment.SelfUser
import com.dravono.apps.android.coreapi.type.Core_PhoneNumberEnum
import com.dravono.apps.core.common.nullIfBlank
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.common.rxUtils.toOptional
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.repository.PeopleRepository
import com.dravono.apps.core.ui.adapter.person.PersonItem
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.MeetingConverter as UserProfileBookedMeetingConverter
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.edit.EditableProfileSection
import com.dravono.apps.feature.people.edit.EventInfo2
import com.dravono.apps.feature.people.person.converters.CompanySectionConverter
import com.dravono.apps.feature.people.person.converters.ConnectionRequestSectionConverter
import com.dravono.apps.feature.people.person.generators.ContactInfoGenerator
import com.dravono.apps.feature.people.person.generators.CustomFieldsSectionGenerator
import com.dravono.apps.feature.people.person.generators.MeetingButtonStateGenerator
import com.dravono.apps.feature.people.person.generators.RatingVisibilityGenerator
import com.dravono.apps.feature.people.person.generators.UserDetailsBadgeMapper
import com.dravono.apps.feature.people.person.meeting.RatePromptResolver
import com.dravono.apps.feature.people.person.meeting.UserMeetingsFlowProvider
import com.dravono.apps.feature.people.person.AboutMeSection as ContactInfoSectionCard
import com.dravono.apps.feature.people.person.BookingState as MeetingButtonState
import com.dravono.apps.feature.people.person.CustomFieldsSectionWrapper as CustomSectionFieldsWrapper
import com.dravono.apps.feature.people.person.ExperienceSection
import com.dravono.apps.feature.people.person.MeetingFeedbackState as MeetingRatePromptState
import com.dravono.apps.feature.people.person.ParticipantSpecificMeetingCard
import com.dravono.apps.feature.people.person.PersonHeader as ParticipantInfo

import company.CompanyDomainData
import app.form.field.CustomFieldsSection
import app.form.field.CustomFieldsSectionKey
import app.exhibitor2.ExhibitorMapper
import exhibitorcard.ExhibitorsCardData
import people.PeopleCard
import app.person.context.PersonContext
import app.person.domain.PublicPersonConverter
import app.person.domain.PublicPersonData
import app.person.domain.SelfCustomFieldsFromEventData
import app.ui.model.ConnectionTarget
import app.ui.model.ContactInfo as ContactAddress
import requests.BaseRequestConverter as BaseRequestDataConverter
import person.BasicUserInfoConverter

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.BiFunction
import io.reactivex.rxjava3.functions.Function

import java.util.Optional

import javax.inject.Inject

import kotlinx.coroutines.rx3.asObservable
import kotlinx.coroutines.rx3.rxSingle

class PersonProfileProvider @Inject constructor(
    private val resources: Resources,
    private val userRepository: CoreDataRepository,
    private val sessionManager: SessionManager,
    private val peopleCustomFieldsGenerator: CustomFieldsSectionGenerator,
    private val connectionRequestSectionGenerator: ConnectionRequestSectionConverter,
    private val exhibitorConverter: ExhibitorMapper,
    private val companySectionConverter: CompanySectionConverter,
    private val guestPersonDetector: GuestPersonDetector,
    private val simpleUserConverter: BasicUserInfoConverter,
    private val userStatusIconAndTitleGenerator: UserDetailsBadgeMapper,
    private val userInfoVisibilityDecisionMaker: PersonVisibilityChecker,
    private val meetingButtonStateGenerator: MeetingButtonStateGenerator,
    private val rateHintStateGenerator: RatingVisibilityGenerator,
    private val detailsCardGenerator: ContactInfoGenerator,
    private val meetingCardsProvider: UserMeetingsFlowProvider,
    private val userProfileBookedMeetingConverter: UserProfileBookedMeetingConverter,
    private val meetingRatePromptResolver: RatePromptResolver,
    private val personRepository: PeopleRepository,
    private val personDomainDataToViewDataConverter: PersonSectionsGenerator,
    private val baseRequestDataConverter: BaseRequestDataConverter,
    private val publicPersonDataConverter: PublicPersonConverter,
) {

    /**
     * Fetches person data for a given entity and optional event ID.
     *
     * @param personEntity The entity representing a person (e.g., connection, user, or contact).
     * @param eventId Optional event identifier used to contextualize the fetch.
     * @return An [Observable] emitting a [PersonProfile] matching the provided entity and eventId.
     */
    fun getPersonProfile(
        personEntity: ConnectionTarget,
        eventId: String?,
    ): Observable<PersonProfile> {
        // Each profile (the cached answer, then the network's) is paired with the latest export URL
        // item. The branches of fetchExportUrl that make no request supply exactly one empty item.
        return Observable.combineLatest(
            fetchProfileForEntity(personEntity, eventId),
            fetchExportUrlForEntity(personEntity)
        ) { profile, exportUrl ->
           profile
               .updateFirstSectionToBeEditable(eventId)
               .updateExportUrl(exportUrl)
        }
    }

    /**
     * Routes each ConnectionTarget variant to its fetch path. The when is used as an expression
     * over the variants, so adding a variant without a branch stops compilation. Participant cards
     * carry a PersonContext that decides whether meeting state is event-specific.
     */
    private fun fetchProfileForEntity(
        personEntity: ConnectionTarget,
        eventId: String?
    ): Observable<PersonProfile> = when (personEntity) {
        is ConnectionTarget.ParticipantCardData ->
            fetchEventPersonProfile(
                eventPersonId = personEntity.id,
                userId = personEntity.userId,
                personContext = personEntity.context
            )

        is ConnectionTarget.ContactIdentityUser -> {
            val currentUserId = userRepository.getCurrentUserId()
            // Event custom fields are only loaded for the signed-in user's own profile
            if (currentUserId == personEntity.userId) {
                fetchUser(userId = personEntity.userId, eventId = eventId)
            } else {
                fetchUser(userId = personEntity.userId, eventId = null)
            }
        }

        is ConnectionTarget.ContactIdentityContact -> fetchContact(
            contactId = personEntity.id,
            eventId = eventId
        )
    }

    /**
     * Keeps the header editable only when it already was and guestPersonDetector.canView(eventId)
     * returns false. For example, a self profile whose header has canEdit true ends with canEdit
     * false once canView returns true. Profiles without a ParticipantInfo card are returned
     * unchanged.
     */
    private fun PersonProfile.updateFirstSectionToBeEditable(eventId: String?): PersonProfile {
        val first = cards.filterIsInstance<ParticipantInfo>().firstOrNull() ?: return this

        // Both conditions must hold, so this step can only switch editing off and never switches
        // it on for a header built with canEdit false.
        val mutable = first.copy(
            canEdit = !guestPersonDetector.canView(eventId) && first.canEdit
        )

        // Every ParticipantInfo card in the list is replaced by the updated copy of the first one,
        // and other cards keep their position.
        val transformedList = cards.map { if (it is ParticipantInfo) mutable else it }
        return copy(cards = transformedList)
    }

    private fun PersonProfile.updateExportUrl(exportUrl: Optional<String>): PersonProfile {
        // Uses the last ContactInfoSection. An empty Optional stores a null pdfUrl, the same value
        // mapConnectionSection starts with, so the card stays as built when there is no export. A
        // profile with no such card is returned as it is.
        val contactInfo = cards.filterIsInstance<ContactInfoSection>().lastOrNull() ?: return this
        val transformed = contactInfo.copy(pdfUrl = exportUrl.orElse(null))
        // Each ContactInfoSection in the list is replaced by the updated copy. Positions are kept,
        // so the card order built by the mappers is preserved.
        val transformedList = cards.map { if (it is ContactInfoSection) transformed else it }
        return copy(cards = transformedList)
    }

    /**
     * Contacts have no user id and so never get an export URL. Participant cards may carry a null
     * userId, which leads to the same empty result.
     */
    private fun fetchExportUrlForEntity(personEntity: ConnectionTarget): Observable<Optional<String>> {
        val connectionId = when (personEntity) {
            is ConnectionTarget.ContactIdentityContact -> null
            is ConnectionTarget.ParticipantCardData -> personEntity.userId
            is ConnectionTarget.ContactIdentityUser -> personEntity.userId
        }
        return fetchExportUrl(connectionId)
    }

    /**
     * A request is made only when there is an id and the session is logged in. Otherwise a single
     * empty Optional is emitted, so the combineLatest in getPersonProfile can still emit the
     * profile without waiting.
     */
    private fun fetchExportUrl(connectionId: String?): Observable<Optional<String>> {
        return if (connectionId != null && sessionManager.isLoggedIn()) {
            userRepository
                .exportConnection(connectionId)
                .toOptional()
                .toObservable()
        } else {
            Observable.just(Optional.empty())
        }
    }

    /**
     * Reads one connection and maps it by what it holds. A contact is checked before a connection
     * user, and a response holding neither yields defaultProfile, which has no cards. The eventId
     * is only passed on to the connection user mapper, where it enables the exhibitor section.
     */
    private fun fetchContact(contactId: String, eventId: String?): Observable<PersonProfile> {
        return userRepository
            .getConnection(contactId)
            .map { data ->
                val connectionUser = data.connection?.onCore_ConnectionUser?.connectionUser
                val contact =
                    data.connection?.onCore_ConnectionContact?.connectionContact

                if (contact != null) {
                    mapConnectionContact(connectionContact = contact)
                } else if (connectionUser != null) {
                    mapConnectionUser(connectionUser = connectionUser, eventId = eventId)
                } else {
                    defaultProfile
                }
            }
    }

    /**
     * zip pairs the n-th event person emission with the n-th meeting data emission, so a new
     * profile is produced only once both sources have a new item, and extra items from the faster
     * source wait in order. Each pair is finished inside rxSingle because addMeetingCards is a
     * suspend function.
     */
    private fun fetchEventPersonProfile(
        eventPersonId: String,
        userId: String?,
        personContext: PersonContext
    ): Observable<PersonProfile> {
        return Observable
            .zip(
                fetchEventPersonData(eventPersonId, personContext),
                meetingCardsProvider.observeUserMeetingsData(userId, extractPersonContextId(personContext), eventPersonId)
                    .asObservable(),
                ProfileMeetingDataCombiner,
            )
            .flatMapSingle { profileWithUserMeetingData ->
                val userMeetingData = profileWithUserMeetingData.userMeetingData
                // The button state is set on the header before the meeting cards are appended.
                // Both steps read the same userMeetingData, so the button and the cards shown
                // below it agree.
                rxSingle {
                    val profile = updateMeetingButtonState(
                        personProfile = profileWithUserMeetingData.profile,
                        eventId = extractPersonContextId(personContext),
                        userMeetingData = userMeetingData
                    )
                    addMeetingCards(
                        eventPersonId = eventPersonId,
                        personProfile = profile,
                        userMeetingData = userMeetingData
                    )
                }
            }
    }

    /**
     * Each event person domain emission is turned into view sections inside a coroutine. A null
     * context id, as in a community context, is passed to the repository as it is.
     */
    private fun fetchEventPersonData(
        eventPersonId: String,
        personContext: PersonContext
    ): Observable<PersonProfile> {
        val contextId = extractPersonContextId(personContext)
        return personRepository
            .observeEventPerson(eventPersonId, contextId)
            .asObservable()
            .flatMapSingle { eventPersonDomainData ->
                rxSingle {
                    personDomainDataToViewDataConverter.generateSections(eventPersonDomainData)
                }
            }
    }

    /**
     * Only an event context has an id. With a community context the meeting data is observed
     * without an event, and updateMeetingButtonState leaves the header unchanged.
     */
    private fun extractPersonContextId(personContext: PersonContext): String? {
        return when (personContext) {
            is PersonContext.CommunityContext -> null
            is PersonContext.EventContext -> personContext.eventId
        }
    }

    /**
     * Holds one zipped pair so that the flatMapSingle step in fetchEventPersonProfile can read the
     * profile and the meeting data by name.
     */
    private data class ProfileWithUserMeetingData(val profile: PersonProfile, val userMeetingData: MeetingSection)

    /**
     * Supplies the zip combiner for fetchEventPersonProfile and only wraps its two arguments in a
     * ProfileWithUserMeetingData.
     */
    private object ProfileMeetingDataCombiner :
        BiFunction<PersonProfile, MeetingSection, ProfileWithUserMeetingData> {
        override fun apply(profile: PersonProfile, userMeetingData: MeetingSection): ProfileWithUserMeetingData =
            ProfileWithUserMeetingData(profile, userMeetingData)
    }

    /**
     * Sets the meeting button state of the participant card when the profile is shown in an event.
     */
    private fun updateMeetingButtonState(
        personProfile: PersonProfile,
        eventId: String?,
        userMeetingData: MeetingSection
    ): PersonProfile {
        // The header is looked up first because without one there is nothing to update.
        val participantInfo = personProfile.cards.filterIsInstance<ParticipantInfo>().firstOrNull()
        // Without an event id the booking state stays as addPersonProfile set it from
        // meetingButtonStateGenerator.
        if (participantInfo == null || eventId == null) {
            return personProfile
        }
        val updated = participantInfo.copy(
            bookingState = when {
                // The guest check comes first, so a person whose meeting data has available slots
                // still gets Unauthorized when canView returns true. Only when it returns false do
                // available slots give Available, and any other meeting data gives Authorized.
                guestPersonDetector.canView(eventId) -> MeetingButtonState.Unauthorized
                userMeetingData is MeetingSection.AvailableSlots -> MeetingButtonState.Available
                else -> MeetingButtonState.Authorized
            }
        )
        // Every ParticipantInfo card is swapped for the updated header, and other cards keep their
        // place.
        val transformedList = personProfile.cards.map { if (it is ParticipantInfo) updated else it }
        return personProfile.copy(cards = transformedList)
    }

    private fun fetchUser(userId: String, eventId: String?): Observable<PersonProfile> {
        // Without an event, the event info stream is one empty Optional, so combineLatest still
        // emits once per user item.
        val eventInfoObservable: Observable<Optional<SelfCustomFieldsFromEventData>> = if (eventId != null) {
            // Each event info item is wrapped by OptionalDataMapper, so both branches have the
            // type Optional<SelfCustomFieldsFromEventData>.
            userRepository.getEventInfo(eventId).map(OptionalDataMapper)
        } else {
            Observable.just(Optional.empty())
        }

        return Observable.combineLatest(
            userRepository.getUser(userId),
            eventInfoObservable
        ) { profileContact, eventInfo ->
            val publicUser = profileContact.user?.onCore_PublicUser?.publicUser
            val connectionUser = profileContact.user?.onCore_ConnectionUser?.connectionUser
            val selfUser = profileContact.user?.onCore_SelfUser?.selfUser

            // The branches are tried in order, so a public user wins if several parts are set.
            // Only the self branch uses the event info. fetchUser is called with a non-null
            // eventId only for the signed-in user, so the public and connection users reached here
            // always get a null eventId and no exhibitor section.
            when {
                publicUser != null -> {
                    mapPublicUser(
                        publicUser = publicUser,
                        eventId = eventId
                    )
                }

                connectionUser != null -> {
                    mapConnectionUser(
                        connectionUser = connectionUser,
                        eventId = eventId
                    )
                }

                selfUser != null -> {
                    mapSelfUser(
                        self = selfUser,
                        customFieldsFromEventData = eventInfo.orElse(null)
                    )
                }

                else -> {
                    defaultProfile
                }
            }
        }
    }

    /**
     * Fallback for responses with no recognised user or contact, with no cards and with the
     * meeting prompt and rating hint hidden. Fields not set here take PersonProfile's defaults.
     */
    private val defaultProfile = PersonProfile(
        cards = emptyList(),
        displayMeetingFeedbackHint = MeetingRatePromptState.Hidden,
        connectionId = null,
        userId = null,
        editableProfile = null,
        hintState = RateHintState.HIDDEN
    )

    /**
     * Wraps each emitted event info in Optional.of so that it matches the empty Optional used when
     * there is no event.
     */
    private object OptionalDataMapper :
        Function<SelfCustomFieldsFromEventData, Optional<SelfCustomFieldsFromEventData>> {
        override fun apply(t: SelfCustomFieldsFromEventData): Optional<SelfCustomFieldsFromEventData> =
            Optional.of(t)
    }

    /**
     * Builds the signed-in user's own profile. The cards follow the header in this order: name
     * section, one card per custom field section, business card, company. The editable profile is
     * attached last because addPersonProfile always leaves it null.
     */
    private fun mapSelfUser(
        self: SelfUser,
        customFieldsFromEventData: SelfCustomFieldsFromEventData?
    ): PersonProfile {
        val publicUser = self.publicUser
        val publicPersonData = publicPersonDataConverter.fromUserBasics(publicUser.publicUserBasics)
        // buildSelfPersonInfo groups the same event fields again, this time for the editable
        // profile.
        val (businessCard, editableProfile) = buildSelfPersonInfo(self, customFieldsFromEventData)

        val customFields = customFieldsFromEventData
            ?.eventPersonFields
            ?.fields
            ?.let { peopleCustomFieldsGenerator.groupBySection(it, true) }

        // Custom fields without a section are shown in the name section
        val nameSection = ContactInfoSectionCard(
            publicPersonData.biography,
            customFields?.get(null),
            true
        )
        // Entries with a null key are skipped because their fields already sit in the name
        // section. Each keyed entry becomes its own card, built with the section key's tagKey and
        // title and passing true as the name section does.
        val customFieldsSections = customFields?.entries
            .orEmpty()
            .mapNotNull { entry ->
                entry.key?.let { key ->
                    CustomSectionFieldsWrapper(CustomFieldsSection(
                        CustomFieldsSectionKey(key.tagKey, key.title),
                        entry.value,
                        true
                    ))
                }
            }

        // isSelf true makes the header editable and sets isMeetingsEnabled to false. connectionId
        // stays null because a user has no connection to themself.
        return addPersonProfile(
            publicPersonData = publicPersonData,
            userId = publicUser.id,
            connectionId = null,
            isSelf = true,
            rateHint = RateHintState.HIDDEN
        ).addCards(
            listOfNotNull(
                nameSection,
                *customFieldsSections.toTypedArray(),
                businessCard,
                mapCompanySection(publicPersonData.company, true),
            )
        ).copy(
            editableProfile = editableProfile
        )
    }

    /**
     * A user who is not connected has no rating, so the rate hint stays hidden. Received
     * connection requests come first, and absent sections such as the exhibitor list without an
     * event are dropped by listOfNotNull.
     */
    private fun mapPublicUser(publicUser: PublicUser, eventId: String?): PersonProfile {
        val publicPersonData = publicPersonDataConverter.fromUserBasics(publicUser.publicUserBasics)

        return addPersonProfile(
            publicPersonData = publicPersonData,
            userId = publicUser.id,
            connectionId = null,
            isSelf = false,
            rateHint = RateHintState.HIDDEN
        ).addCards(
            listOfNotNull(
                *mapPendingRequests(publicUser),
                mapPublicPersonInfo(publicUser),
                mapExhibitorSection(publicUser, eventId),
                mapCompanySection(publicPersonData.company, false),
                mapCommonConnections(publicUser),
            )
        )
    }

    /**
     * The user id also serves as the connectionId. The rate hint is resolved from the connection's
     * rating and creation time. Compared with a public user, this profile adds contact details and
     * a connection section.
     */
    private fun mapConnectionUser(connectionUser: ConnectionUser, eventId: String?): PersonProfile {
        val publicUser = connectionUser.publicUser
        val connection = connectionUser.connection
        val publicPersonData = publicPersonDataConverter.fromUserBasics(publicUser.publicUserBasics)
        return addPersonProfile(
            publicPersonData = publicPersonData,
            userId = publicUser.id,
            connectionId = publicUser.id,
            isSelf = false,
            rateHint = rateHintStateGenerator.resolveVisibility(
                connection.rating,
                connection.createdAt
            )
        ).addCards(
            listOfNotNull(
                *mapPendingRequests(publicUser),
                mapConnectionUserProfile(connectionUser),
                mapExhibitorSection(publicUser, eventId),
                mapCompanySection(publicPersonData.company, false),
                mapConnectionSection(connection),
                mapCommonConnections(publicUser)
            )
        )
    }

    /**
     * Only received requests produce a section, and every other request type maps to null and is
     * skipped. The result is an array so that it can be spread into the vararg of listOfNotNull.
     */
    private fun mapPendingRequests(user: PublicUser): Array<ConnectionRequestSection> {
        return user.pendingRequests.mapNotNull { requestItem ->
            requestItem.request.onCore_ConnectionRequestReceived?.baseRequest?.let {
                connectionRequestSectionGenerator.convert(baseRequestDataConverter.convert(it))
            }
        }.toTypedArray()
    }

    /**
     * A contact has no user id, so userId is null and the contact's own id becomes the
     * connectionId. Contacts get no request, exhibitor or common-connection sections.
     */
    private fun mapConnectionContact(connectionContact: ConnectionContact): PersonProfile {
        val publicPersonData = publicPersonDataConverter.fromPersonBasics(connectionContact.publicPersonBasics)
        val connection = connectionContact.connection
        return addPersonProfile(
            publicPersonData = publicPersonData,
            userId = null,
            connectionId = connectionContact.id,
            isSelf = false,
            rateHint = rateHintStateGenerator.resolveVisibility(
                connection.rating,
                connection.createdAt
            )
        ).addCards(
            listOfNotNull(
                mapContactPersonInfo(connectionContact),
                mapCompanySection(publicPersonData.company, false),
                mapConnectionSection(connection)
            )
        )
    }

    /**
     * Returns null when there is no connection. Tags drop null entries, all get the connection_tag
     * color, and an empty result becomes null. A blank note becomes null and a missing vCard URL
     * becomes an empty string. pdfUrl starts as null and is filled later by updateExportUrl.
     */
    private fun mapConnectionSection(connection: Connection?): ContactInfoSection? {
        return connection?.let {
            ContactInfoSection(
                tags = it.tags
                    ?.filterNotNull()
                    ?.map { tag ->
                        TextTag(
                            tag.value,
                            resources.getColorCompat(R.color.connection_tag)
                        )
                    }
                    ?.nullIfEmpty(),
                note = it.note.nullIfBlank(),
                connectionContext = it.event?.let { event -> PersonDestination.Event(event.id, event.title) },
                contextDate = it.createdAt,
                rating = it.rating?.toFloat(),
                vCardUrl = it.vcardUrl.orEmpty(),
                pdfUrl = null
            )
        }
    }

    /**
     * Returns null in three cases: no event id, a null exhibitor list, or no exhibitors left after
     * null entries are removed. For example, the list [a, null, b] gives two mapped exhibitors and
     * a card whose count is 2.
     */
    private fun mapExhibitorSection(publicUser: PublicUser, eventId: String?): ExhibitorGroupCard? {
        if (eventId == null) {
            return null
        }
        publicUser.exhibitorList?.filterNotNull()?.map {
            exhibitorConverter.mapInfo(it.basicExhibitorInfo, eventId)
        }?.let {
            return if (it.isNotEmpty()) {
                ExhibitorGroupCard(
                    ExhibitorsCardData(
                        resources.getString(R.string.exhibitor_section_title),
                        it,
                        it.size
                    )
                )
            } else {
                null
            }
        }
        // Reached only when exhibitorList is null, because a non-null list returns from inside the
        // let.
        return null
    }

    private fun mapCompanySection(companyDomainData: CompanyDomainData?, isSelf: Boolean): ExperienceSection? {
        return companySectionConverter.convert(companyDomainData, isSelf)
    }

    /**
     * Returns null when common connections are missing or when no node has basic user info. Nodes
     * without it are skipped.
     */
    private fun mapCommonConnections(user: PublicUser): CommonConnectionsSection? {
        val commonConnections = user.commonConnections ?: return null
        val people = commonConnections.nodes
            ?.filterNotNull()
            ?.mapNotNull { node ->
                node.basicUserInfo?.let { basicUserInfo ->
                    PersonItem.PersonEntry(simpleUserConverter.convertBasicUserInfo(basicUserInfo))
                }
            }
            ?.nullIfEmpty()
            ?: return null
        // The total comes from page info and defaults to 0. It is passed beside the entries, so a
        // card can show three people while reporting a total of twelve.
        val totalResult = commonConnections.pageInfo?.pageInfo?.totalEdges ?: 0
        return CommonConnectionsSection(
            PeopleCard(
                R.string.common_connections,
                people,
                totalResult
            )
        )
    }

    /**
     * Builds the header card that every user and contact profile starts with. The profile holds
     * only this card until sections are added. company is left null and the organization is shown
     * instead. The badge may be null, which leaves the status title and icon null. The booking
     * state is a default that updateMeetingButtonState may replace later on the event path.
     */
    private fun addPersonProfile(
        publicPersonData: PublicPersonData,
        userId: String?,
        connectionId: String?,
        isSelf: Boolean,
        rateHint: RateHintState,
    ): PersonProfile {

        val generatedUserBadge = userStatusIconAndTitleGenerator.toUserBadge(publicPersonData.userDetails)

        val participantInfo = ParticipantInfo(
            firstName = publicPersonData.firstName.orEmpty(),
            lastName = publicPersonData.lastName.orEmpty(),
            jobTitle = publicPersonData.jobTitle.nullIfBlank(),
            company = null,
            organization = publicPersonData.organization.nullIfBlank(),
            photoUrl = publicPersonData.photoUrl,
            statusTitle = generatedUserBadge?.textRes,
            statusIcon = generatedUserBadge?.iconRes,
            isMeetingAccessGranted = userInfoVisibilityDecisionMaker.canViewMeetings(publicPersonData.userDetails),
            isFullAccessGranted = userInfoVisibilityDecisionMaker.hasFullAccess(publicPersonData.userDetails),
            canEdit = isSelf,
            bookingState = meetingButtonStateGenerator.generate(),
        )

        // editableProfile is always null here, and only mapSelfUser sets it afterwards. Meetings
        // are turned off for one's own profile.
        return PersonProfile(
            cards = listOf(participantInfo),
            displayMeetingFeedbackHint = MeetingRatePromptState.Hidden,
            connectionId = connectionId,
            userId = userId,
            editableProfile = null,
            hintState = rateHint,
            isMeetingsEnabled = !isSelf
        )
    }

    /**
     * Adds the meeting cards and the feedback prompt. The prompt is resolved from the profile's
     * past meetings, or from an empty list when they are null, together with the current meeting
     * data.
     */
    private suspend fun addMeetingCards(
        eventPersonId: String,
        personProfile: PersonProfile,
        userMeetingData: MeetingSection,
    ): PersonProfile {
        val displayMeetingFeedbackHint = meetingRatePromptResolver.resolve(
            personProfile.pastMeetingsToShow ?: emptyList(),
            userMeetingData
        )
        // Available slots add one ParticipantSpecificMeetingCard, future meetings add one card per meeting, and Hidden
        // adds nothing.
        val profileWithMeetings = when (userMeetingData) {
            is MeetingSection.AvailableSlots -> personProfile.addCard(
                ParticipantSpecificMeetingCard(userMeetingData.meetingCard)
            )

            is MeetingSection.FutureMeetings ->
                personProfile.addCards(
                    userMeetingData
                        .futureMeetings
                        .map {
                            // Each future meeting is converted with the section's event id and its
                            // own agenda conflict flag.
                            BookedMeetingCardWrapper(
                                userProfileBookedMeetingConverter.convertMeeting(
                                    eventId = userMeetingData.eventId,
                                    meeting = it.meeting,
                                    hasAgendaConflict = it.hasConflict
                                )
                            )
                        }
                )

            MeetingSection.Hidden -> personProfile
        }
        // Stores the meeting data on the profile along with the prompt, so that later steps can
        // read it.
        return profileWithMeetings.copy(
            displayMeetingFeedbackHint = displayMeetingFeedbackHint,
            userMeetingData = userMeetingData,
        )
    }

    /**
     * The contact's details, including a scanned business card URL. Null social networks and
     * addresses and blank phone numbers are dropped. The whole section becomes null when the
     * generator reports it empty.
     */
    private fun mapContactPersonInfo(person: ConnectionContact): DetailsSection? {
        return detailsCardGenerator.create(
            socialNetworks = person.socialNetworks?.map { it?.socialNetwork }?.filterNotNull(),
            email = person.email,
            numbers = person.phoneNumbers?.mapNotNull { it?.formattedNumber?.nullIfBlank() },
            website = person.websiteUrl,
            addresses = person.addresses?.mapNotNull { it?.address },
            businessCard = person.scannedCardUrl,
        ).takeIf { !it.isEmpty }
    }

    /**
     * Same as the contact details but without a business card. Null social network entries and
     * blank phone numbers are removed before the section is built.
     */
    private fun mapConnectionUserProfile(connectionUser: ConnectionUser): DetailsSection? =
        detailsCardGenerator.create(
            socialNetworks = connectionUser.publicUser.socialNetworks?.filterNotNull()?.map { it.socialNetwork },
            email = connectionUser.email,
            numbers = connectionUser.phoneNumbers?.mapNotNull { it?.formattedNumber.nullIfBlank() },
            website = connectionUser.websiteUrl,
            addresses = connectionUser.addresses?.mapNotNull { it?.address },
        ).takeIf { !it.isEmpty }

    /**
     * A public user exposes only social networks, so the section exists only when those produce a
     * non-empty result.
     */
    private fun mapPublicPersonInfo(publicUser: PublicUser): DetailsSection? =
        detailsCardGenerator.create(
            socialNetworks = publicUser.socialNetworks?.filterNotNull()?.map { it.socialNetwork },
            email = null,
            numbers = null,
            website = null,
            addresses = null,
        ).takeIf { !it.isEmpty }

    /**
     * Builds the self user's business card and editable profile together so that both use the same
     * address and social network lists. The business card is always returned, in edit mode, even
     * when it is empty.
     */
    private fun buildSelfPersonInfo(
        self: SelfUser,
        customFieldsFromEventData: SelfCustomFieldsFromEventData?
    ): Pair<DetailsSection, EditableProfile> {
        val publicUser = self.publicUser
        val basicUserInfo = publicUser.publicUserBasics.basicUserInfo
        val addresses = self.addresses?.filterNotNull()?.map { it.address }
        val businessCard = detailsCardGenerator.create(
            socialNetworks = publicUser.socialNetworks?.filterNotNull()?.map { it.socialNetwork },
            email = self.email,
            numbers = self.phoneNumbers?.filterNotNull()?.mapNotNull { it.formattedNumber },
            website = self.websiteUrl,
            addresses = addresses,
        ).copy(isEditMode = true)
        // The editable custom field section exists only when the event data has event person
        // fields. It records the event id, the event title and the event person id together with
        // the grouped fields.
        val customFieldsSectionWrapper = customFieldsFromEventData
            ?.eventPersonFields
            ?.let {
                EditableProfileSection(
                    EventInfo2(
                        eventId = customFieldsFromEventData.eventId,
                        eventTitle = customFieldsFromEventData.eventTitle,
                        eventPersonId = it.id
                    ),
                    peopleCustomFieldsGenerator.groupBySection(it.fields, true)
                )
            }
        // Missing names become empty strings. The mobile and landline numbers are the first phone
        // of each type, or null when there is none. The contact address is the first address,
        // normalized. The social media list is taken from the business card, so both show the same
        // list.
        val editableProfile = EditableProfile(
            firstName = basicUserInfo.firstName ?: "",
            lastName = basicUserInfo.lastName ?: "",
            email = self.email,
            photoUrl = basicUserInfo.photoUrl,
            jobTitle = basicUserInfo.jobTitle,
            company = basicUserInfo.organization,
            bio = publicUser.publicUserBasics.biography,
            socialMedia = businessCard.socialMedia,
            mobilePhone = self.phoneNumbers?.firstOrNull { it?.type == Core_PhoneNumberEnum.MOBILE }?.formattedNumber,
            landlinePhone = self.phoneNumbers?.firstOrNull { it?.type == Core_PhoneNumberEnum.LANDLINE }?.formattedNumber,
            website = self.websiteUrl,
            contactInfo = addresses?.firstOrNull()?.let {
                ContactAddress.fromAddress(it).normalized()
            },
            customFields = customFieldsSectionWrapper,
        )

        // Returned as a pair so that mapSelfUser can destructure it into the business card and the
        // editable profile.
        return businessCard to editableProfile
    }
}
