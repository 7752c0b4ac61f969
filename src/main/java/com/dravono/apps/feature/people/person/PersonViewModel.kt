/*
 * Drives a person profile screen. It holds a `CardsState` of section cards and sends one-shot
 * `PersonAction` events for navigation and errors. `setup` has to run first, because `basicInfo`
 * is lateinit and nearly every method reads it. `refresh` then shows a placeholder header with a
 * loader, checks whether the person is blocked, and pairs the profile stream with stored contact
 * info before `applyProfile` fills in the cards. User actions such as bookmarks, ratings, notes,
 * meeting replies, feedback and connection requests each start an Rx chain or coroutine and patch
 * one card. Many helpers cast `currentState` to `Loaded` and `userMeetingData` to one subtype, so
 * they assume a matching profile has loaded.
 */
package com.dravono.apps.feature.people.person

import android.content.res.Resources
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import appstate.AppStateManager
import com.dravono.apps.android.coreapi.UserQuery
import com.dravono.apps.core.common.rxUtils.toOptionalSingle
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.core.data.NotificationRepository
import com.dravono.apps.core.data.repository.PeopleRepository
import com.dravono.apps.core.data.worker.ContactInfoWorker
import com.dravono.apps.core.ui.adapter.program.BookmarkProgramUseCase
import com.dravono.apps.core.ui.adapter.program.ProgramFormat
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.adapter.vh.exhibitor.ExhibitorBookmarkInteractor
import com.dravono.apps.core.ui.adapter.vh.meeting.BookedMeeting
import com.dravono.apps.core.ui.adapter.vh.meeting.BookedMeetingUseCase
import com.dravono.apps.core.ui.adapter.vh.meeting.PastMeeting
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.Refreshable
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.data.model.person.EventPerson
import com.dravono.apps.data.model.person.User
import com.dravono.apps.feature.briledor.meet.MeetingTimeHelper
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.edit.EditableProfile
import com.dravono.apps.feature.people.person.MeetingSection as UserMeetingData
import com.dravono.apps.feature.people.mask.ProfileMask
import com.dravono.apps.feature.people.person.block.PersonBlock as BlockedPersonRepository
import com.dravono.apps.feature.people.person.block.ReportUserLinkCreator
import com.dravono.apps.feature.people.person.converters.MeetingToPastMeetingConverter
import app.ui.model.ContactStatus as ConnectionStatus
import app.ui.model.EditFocus
import app.ui.model.ConnectionTarget as EditableConnectionTarget
import app.ui.model.TextEdit as NoteEdit
import app.ui.model.EditRatingItem as RatingEdit
import app.ui.model.TagsEdit
import entities.ContactInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import app.exhibitor2.Exhibitor
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.rxSingle
import app.agenda.MeetingData
import app.agenda.MeetingDataConverter
import com.dravono.apps.feature.briledor.meet.MeetingRequestTargetParticipant
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson as MeetingRequestData
import app.agenda.Feedback as ProfileRating
import program.Program
import app.program.ProgramWithConflictStatus
import slot.SlotModel as AvailableSlot
import timber.log.Timber

/**
 * Built by Hilt. `currentState`, `setState`, `postState`, `errorMessages`, `schedulerProvider`,
 * `eventId`, `attendeesRepository` and `addDisposable` are not declared here, so they come from
 * the `BaseViewModel` supertype.
 */
@HiltViewModel
class PersonViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val cardsFacade: PersonProfileProvider,
    private val appStateManager: AppStateManager,
    private val analytics: PersonShowTracker,
    private val bookmarkProgramUseCase: BookmarkProgramUseCase,
    private val userRepository: CoreDataRepository,
    private val notificationRepository: NotificationRepository,
    private val bookmarkExhibitorUseCase: ExhibitorBookmarkInteractor,
    private val bookedMeetingUseCase: BookedMeetingUseCase,
    private val resources: Resources,
    private val workManager: WorkManager,
    private val meetingRepository: MeetingRepository,
    private val meetingToPastMeetingConverter: MeetingToPastMeetingConverter,
    private val profileBlockRepository: BlockedPersonRepository,
    private val reportUserLinkCreator: ReportUserLinkCreator,
    private val slotConverter: MeetingTimeHelper,
    private val personRepository: PeopleRepository,
    private val meetingDataConverter: MeetingDataConverter
) : BaseViewModel<CardsState>(baseDependencies), Refreshable {
    /**
     * Guards `refresh` against overlapping loads. It is set at the start of a refresh and cleared
     * in `doFinally`, so it resets on completion, on error and on disposal alike.
     */
    private var isRefreshing = false

    /**
     * The person being shown, assigned only by `setup`. Reading it before `setup` throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var basicInfo: EditableConnectionTarget
        private set

    /**
     * When true, a declined meeting reloads the whole profile instead of swapping one card.
     */
    private var needsRefresh = false

    /**
     * First resolved from `basicInfo` when a refresh starts, then replaced by the server profile's
     * id in `applyProfile`. While it is null, `openChat`, `openMeetingRequest` and
     * `loadProfileMask` do nothing.
     */
    var userId: String? = null
        private set

    /**
     * The editable profile from the last loaded profile; it stays null until a profile arrives.
     */
    var profileEdit: EditableProfile? = null
        private set

    /**
     * The connection id from the loaded profile. `rateContact` and `onNotesEdited` return early
     * while it is null, so no rating is sent before loading.
     */
    private var contactUserId: String? = null
    /**
     * The meeting data of the last profile. Its subtype decides which meeting methods can run,
     * since those methods cast it to `FutureMeetings` or `AvailableSlots` and throw on a mismatch
     * or on null.
     */
    private var userMeetingData: UserMeetingData? = null

    /**
     * The program-bookmark subscription made in `onStart`. It is disposed before each new
     * subscription so that repeated starts don't stack observers.
     */
    private var contactInfoSubscription: Disposable? = null

    /**
     * Carries one-shot screen actions; the screen reads them through the read-only
     * `eventsLiveData`.
     */
    private val _events = SingleLiveEvent<PersonAction>()

    val eventsLiveData: LiveData<PersonAction> = _events

    /**
     * Swaps only the booked-meeting card with this id for a "declined" banner. Because a fresh
     * `Loaded` is built, every field other than `cards` and `showBlockMenu` goes back to its
     * default.
     */
    private fun onMeetingDeclined(meetingId: String) {
        if (needsRefresh) {
            reloadProfile()
        } else {
            val declinedCard = ConnectionRequestSection(null, R.string.meeting_declined, null, null)
            val cards = getLoadedState().cards.map {
                if (it is BookedMeetingCardWrapper && it.wrapped.id == meetingId) declinedCard else it
            }
            postState(CardsState.Loaded(cards = cards, showBlockMenu = getLoadedState().showBlockMenu))
        }
    }

    /**
     * The error goes out as an event and the state is left alone, so the feedback prompt stays
     * visible for a retry.
     */
    private fun onMeetingFeedbackError(throwable: Throwable) {
        Timber.e(throwable, "Error sending meeting feedback!")
        val message = errorMessages.messageFor(throwable)
        _events.postEvent(PersonAction.ShowError(message))
    }

    /**
     * Hides the feedback prompt only when it belongs to this meeting, so a response for another
     * meeting leaves the current prompt in place. The past-meeting entry is then rebuilt from the
     * returned meeting data inside a coroutine, because `updatePastMeeting` suspends.
     */
    private fun onMeetingFeedbackSent(meetingData: MeetingData) {
        val feedback = getLoadedState().displayMeetingFeedback
        if (feedback is MeetingFeedbackState.Visible && feedback.meetingId == meetingData.id) {
            setState(getLoadedState().copy(displayMeetingFeedback = MeetingFeedbackState.Hidden, errorMessage = null))
        }
        viewModelScope.launch {
            updatePastMeeting(meetingData.id) { meetingToPastMeetingConverter.convert(meetingData) }
        }
    }

    /**
     * Merges stored contact info over the server's info card one field at a time, keeping the
     * card's value wherever the contact info or that field is null. For example, contact info with
     * a note and a null rating keeps the card's rating. It then stores the profile's ids and
     * meeting data and replaces the whole state. `isRefreshing` is still true here during a
     * refresh, and `onProfileLoaded` clears it in the state.
     */
    private fun applyProfile(profile: PersonProfile, contactInfo: ContactInfo?) {
        var cards = profile.cards
        val infoCard = cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection
        if (infoCard != null) {
            // Local tags are all drawn with the `contact_tag` color.
            val tags = contactInfo?.tags?.map {
                TextTag(it, resources.getColorCompat(R.color.contact_tag))
            }
            val updatedCard = infoCard.copy(
                tags = tags ?: infoCard.tags,
                note = contactInfo?.note ?: infoCard.note,
                rating = contactInfo?.rating?.toFloat() ?: infoCard.rating
            )
            cards = cards.map { if (it is ContactInfoSection) updatedCard else it }
        }
        // The loaded header keeps the message and connect actions the loading header offers.
        cards = cards.map { if (it is PersonHeader) it.copy(canSendMessage = isConnected(basicInfo), canConnect = canConnect(basicInfo)) else it }
        userMeetingData = profile.userMeetingData
        contactUserId = profile.connectionId
        userId = profile.userId
        profileEdit = profile.editableProfile
        setState(
            CardsState.Loaded(
                cards = cards,
                isRefreshing = isRefreshing,
                rateHintState = profile.hintState,
                displayMeetingFeedback = profile.displayMeetingFeedbackHint,
                showBlockMenu = profile.showBlockMenu
            )
        )
    }

    /**
     * Runs when the refresh stream completes. It clears the spinner only in a `Loaded` state, so
     * the `Empty` state of a blocked person is left unchanged.
     */
    fun onProfileLoaded() {
        val state = currentState
        if (state is CardsState.Loaded) {
            setState(state.copy(isRefreshing = false))
        }
    }

    /**
     * `Blocked` replaces every card with `Empty`. `Loaded` merges the profile with contact info,
     * and any other result is ignored.
     */
    fun handleProfileResult(result: PersonProfileResult) {
        if (result == PersonProfileResult.Blocked) {
            setState(CardsState.Empty)
        } else if (result is PersonProfileResult.Loaded) {
            applyProfile(result.data.profile, result.data.contactInfo)
        }
    }

    /**
     * Keeps the cards already shown but drops the `BottomSection` loader, stops the spinner and
     * hides the block menu. Nothing changes if the state is not `Loaded`; `refresh` sets `Loaded`
     * before loading, so it normally is.
     */
    fun onProfileError(throwable: Throwable) {
        Timber.e(throwable, "Error fetching profile")
        val message = errorMessages.messageFor(throwable)
        val state = currentState
        if (state is CardsState.Loaded) {
            setState(
                CardsState.Loaded(
                    cards = state.cards.filter { it !is BottomSection },
                    isRefreshing = false,
                    errorMessage = message,
                    showBlockMenu = false
                )
            )
        }
    }

    /**
     * The pair holds a program id and its new bookmark flag. The first matching program across all
     * program cards gets a `Bookmarked.Value` state, and `updateProgram` then patches every card
     * that contains it. The call is ignored before the profile has loaded.
     */
    fun onProgramBookmarkChanged(pair: Pair<String, Boolean>) {
        val state = currentState as? CardsState.Loaded ?: return
        val programId = pair.first
        val isBookmarked = pair.second
        val item = state.cards
            .mapNotNull { (it as? ProgramCardWrapper)?.wrapped?.programs }
            .flatten()
            .firstOrNull { it is ProgramWithConflictStatus && it.program.id == programId }
        if (item != null) {
            updateProgram((item as ProgramWithConflictStatus).program.copy(bookmarkState = BookmarkState.Bookmarked.Value(isBookmarked)))
        }
    }

    /**
     * The selected slot is converted only when one is given; otherwise the picker opens with no
     * preselection. `slots.first()` throws when the slot list is empty.
     */
    private fun createSlotPickerAction(
        slotsState: UserMeetingData.AvailableSlots,
        selectedSlot: AvailableSlot?
    ): PersonAction.OpenSlotPicker {
        val name = basicInfo.data.fullName
        val slot = if (selectedSlot != null) slotConverter.convert(slotsState.eventId, selectedSlot) else null
        val firstSlot = slotConverter.convert(slotsState.eventId, slotsState.slots.first())
        val timezone = slotsState.eventId
        val slotPickerInfo = createSlotPickerInfo(slotsState)
        return PersonAction.OpenSlotPicker(name, slot, firstSlot, timezone, slotPickerInfo)
    }

    /**
     * Puts back the original card with `isLoading` false and shows the error in the state.
     * `updateRequestCard` builds a fresh `Loaded`, so other flags reset.
     */
    private fun onRequestCardError(throwable: Throwable, card: ConnectionRequestSection) {
        Timber.e(throwable, "Error interacting with the request card!")
        val message = errorMessages.messageFor(throwable)
        updateRequestCard(card.copy(isLoading = false), message)
    }

    /**
     * The person header for the slot picker, with the status icon and title left empty.
     */
    private fun createSlotPickerInfo(slotsData: UserMeetingData.AvailableSlots): PersonInfo =
        PersonInfo(
            basicInfo.data.firstName,
            basicInfo.data.lastName,
            basicInfo.data.image,
            jobTitle = basicInfo.data.position,
            company = basicInfo.data.company,
            statusIcon = null,
            statusTitle = null
        )

    /**
     * Enqueues a one-time `ContactInfoWorker` that WorkManager runs only once a network is
     * connected. Each call enqueues a new request.
     */
    private fun scheduleContactInfoSync() {
        val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
        val request = OneTimeWorkRequest.Builder(ContactInfoWorker::class.java).setConstraints(constraints).build()
        workManager.enqueue(request)
    }

    /**
     * Also used for errors in `loadProfileMask`. It reports through an event, so the cards stay as
     * they are.
     */
    fun onSelfUserError(throwable: Throwable) {
        Timber.e(throwable, "Error getting self user!")
        val message = errorMessages.messageFor(throwable)
        _events.postEvent(PersonAction.ShowError(message))
    }

    /**
     * Builds the placeholder shown before the server profile arrives, using only `basicInfo`. The
     * `BottomSection` loader is appended unless `displayLoader` is false.
     */
    private fun buildLoadedCards(displayLoader: Boolean = true): List<PersonSection> {
        resolvePersonUserId()
        // A null status, `NOT_CONNECTED` or `SELF` gives no badge; any other status gives its icon
        // and its `desc`. For example, `PENDING` shows `people_request_sent`.
        val (icon, description) = basicInfo.status
            ?.takeUnless { it in arrayOf(ConnectionStatus.NOT_CONNECTED, ConnectionStatus.SELF) }
            ?.let { it.icon to it.desc }
            ?: (null to null)
        return listOfNotNull(
            PersonInfo(
                basicInfo.data.firstName,
                basicInfo.data.lastName,
                basicInfo.data.image,
                null,
                basicInfo.data.position,
                basicInfo.data.company,
                icon,
                description,
                isConnected(basicInfo),
                canConnect(basicInfo)
            ),
            if (displayLoader) BottomSection else null
        )
    }

    /**
     * Only `User` and `EventPerson` targets carry a user id; any other target gives null.
     */
    private fun resolvePersonUserId(): String? {
        val info = basicInfo
        return when (info) {
            is User -> info.userId
            is EventPerson -> info.userId
            else -> null
        }
    }

    /**
     * Pairs a future meeting with its booked-meeting card, returning null when no such card is
     * shown. `findFutureMeeting` runs first and throws if the meeting data is not `FutureMeetings`
     * or has no meeting with this id.
     */
    private fun findMeetingWithCard(meetingId: String): MeetingWithCard? {
        val meeting = findFutureMeeting(meetingId)
        val card = (currentState as CardsState.Loaded).cards
            .filterIsInstance<BookedMeetingCardWrapper>()
            .firstOrNull { it.wrapped.id == meetingId }
        return if (card != null) MeetingWithCard(meeting, card) else null
    }

    /**
     * `first` throws `NoSuchElementException` when no meeting has this id.
     */
    private fun findFutureMeeting(meetingId: String): MeetingData =
        (userMeetingData as UserMeetingData.FutureMeetings).meetings
            .first { it.meeting.id == meetingId }
            .meeting

    /**
     * Drops every card equal to `card`. The fresh `Loaded` keeps only `showBlockMenu`, so any
     * message, error or loading flag is cleared.
     */
    private fun removeCard(card: PersonSection) {
        val cards = getLoadedState().cards.filter { it != card }
        setState(CardsState.Loaded(cards = cards, showBlockMenu = getLoadedState().showBlockMenu))
    }

    /**
     * Picks the id field of whichever target kind this is. `deleteContact` passes the result to
     * `deleteConnection`.
     */
    private fun resolveContactUserId(entity: EditableConnectionTarget): String =
        when (entity) {
            is EditableConnectionTarget.ParticipantCardData -> entity.id
            is EditableConnectionTarget.ContactIdentityContact -> entity.id
            is EditableConnectionTarget.ContactIdentityUser -> entity.id
        }

    /**
     * For each profile emission, fetches the stored contact info and pairs the two, with missing
     * contact info becoming null. Because `flatMapSingle` subscribes to the Single again for each
     * profile, contact info is fetched again for every emission. Both sources subscribe on the IO
     * scheduler.
     */
    private fun getProfile(): Observable<PersonProfileData> {
        val profileObservable = cardsFacade.getPersonProfile(basicInfo, eventId)
            .subscribeOn(schedulerProvider.ioScheduler)
        val contactInfoSingle = userRepository.getContactInfo(getEntityId()).toOptionalSingle()
            .subscribeOn(schedulerProvider.ioScheduler)
        return profileObservable.flatMapSingle { profile ->
            contactInfoSingle.map { contactInfo ->
                PersonProfileData(profile = profile, contactInfo = contactInfo.orElse(null))
            }
        }
    }

    /**
     * The target's id, used for block checks, contact info lookups and reports.
     */
    private fun getEntityId(): String = resolveEntityId(basicInfo)

    /**
     * Returns when no exhibitor group card is shown. Otherwise it swaps in the exhibitor with the
     * same id and keeps all other cards.
     */
    fun updateExhibitor(exhibitor: Exhibitor) {
        val exhibitorCard = getLoadedState().cards.filterIsInstance<ExhibitorGroupCard>().firstOrNull() ?: return
        val items = exhibitorCard.group.exhibitors.map {
            if (it is Exhibitor && it.id == exhibitor.id) exhibitor else it
        }
        val cards = getLoadedState().cards
        val updatedCard = ExhibitorGroupCard(exhibitorCard.group.copy(exhibitors = items))
        val newCards = cards.map { if (it is ExhibitorGroupCard) updatedCard else it }
        postState(getLoadedState().copy(cards = newCards))
    }

    /**
     * Picks the id field of whichever target kind this is.
     */
    private fun resolveEntityId(entity: EditableConnectionTarget): String =
        when (entity) {
            is EditableConnectionTarget.ParticipantCardData -> entity.id
            is EditableConnectionTarget.ContactIdentityContact -> entity.id
            is EditableConnectionTarget.ContactIdentityUser -> entity.id
        }

    /**
     * Matches by meeting id. Building a fresh `Loaded` clears messages and errors but keeps
     * `showBlockMenu`.
     */
    private fun replaceBookedMeeting(bookedMeeting: BookedMeeting) {
        val cards = getLoadedState().cards
        val updatedCard = BookedMeetingCardWrapper(bookedMeeting)
        val newCards = cards.map {
            if (it is BookedMeetingCardWrapper && it.wrapped.id == bookedMeeting.id) updatedCard else it
        }
        setState(CardsState.Loaded(cards = newCards, showBlockMenu = getLoadedState().showBlockMenu))
    }

    /**
     * The public entry to `replaceBookedMeeting`.
     */
    fun updateMeeting(bookedMeeting: BookedMeeting) = replaceBookedMeeting(bookedMeeting)

    fun getConverter(): MeetingToPastMeetingConverter = meetingToPastMeetingConverter

    /**
     * Throws `ClassCastException` when the state is not `Loaded`, so callers assume the profile
     * screen has loaded.
     */
    private fun getLoadedState(): CardsState.Loaded = currentState as CardsState.Loaded

    /**
     * Rebuilds the entry in every past-meeting section that holds this meeting, using the suspend
     * `newPastMeetingCreator`. The state is read again after the creator returns, so changes made
     * while it suspended are kept and not overwritten with a stale card list.
     */
    private suspend fun updatePastMeeting(
        meetingId: String,
        newPastMeetingCreator: suspend (PastMeeting) -> PastMeeting
    ) {
        getLoadedState().cards.filterIsInstance<PastMeetingsSection>().forEach { section ->
            val pastMeeting = section.meetings.firstOrNull { it.id == meetingId } ?: return@forEach
            val newPastMeeting = newPastMeetingCreator(pastMeeting)
            val updatedSection = section.copy(
                meetings = section.meetings.map { if (it.id == meetingId) newPastMeeting else it }
            )
            val cards = getLoadedState().cards.map {
                if (it is PastMeetingsSection && it.id == section.id) updatedSection else it
            }
            setState(getLoadedState().copy(cards = cards))
        }
    }

    /**
     * Every program card that contains the program is replaced, and the state is re-read on each
     * pass so earlier replacements stay. For example, a program shown in two cards updates both
     * cards.
     */
    fun updateProgram(program: Program) {
        val programCards = getLoadedState().cards.mapNotNull { it as? ProgramCardWrapper }
        if (programCards.isEmpty()) return
        for (programCard in programCards) {
            if (programCard.containsProgram(program.id)) {
                val updatedCard = programCard.withProgram(program)
                val cards = getLoadedState().cards.map {
                    if (it is ProgramCardWrapper && it.id == updatedCard.id) updatedCard else it
                }
                setState(getLoadedState().copy(cards = cards))
            }
        }
    }

    /**
     * Matches by card id. `errorMessage` defaults to null, so a successful update clears an
     * earlier error. The fresh `Loaded` keeps only `showBlockMenu`.
     */
    private fun updateRequestCard(connectionCard: ConnectionRequestSection, errorMessage: String? = null) {
        val cards = getLoadedState().cards.map {
            if (it is ConnectionRequestSection && it.id == connectionCard.id) connectionCard else it
        }
        setState(
            CardsState.Loaded(
                cards = cards,
                errorMessage = errorMessage,
                showBlockMenu = getLoadedState().showBlockMenu
            )
        )
    }

    /**
     * Throws through `findFutureMeeting` when the meeting is not among the future meetings.
     */
    private fun openMeetingDetails(meetingId: String) {
        val meeting = findFutureMeeting(meetingId)
        _events.postEvent(PersonAction.OpenMeetingDetails(meeting.id, meeting.eventId))
    }

    /**
     * True only for `NOT_CONNECTED`. A `ContactIdentityContact` whose status is `RECORD` returns
     * false.
     */
    private fun canConnect(basicInfo: EditableConnectionTarget): Boolean =
        when (basicInfo) {
            is EditableConnectionTarget.ContactIdentityContact -> when (basicInfo.status) {
                ConnectionStatus.RECORD -> false
                else -> basicInfo.status == ConnectionStatus.NOT_CONNECTED
            }
            is EditableConnectionTarget.ContactIdentityUser,
            is EditableConnectionTarget.ParticipantCardData ->
                basicInfo.status == ConnectionStatus.NOT_CONNECTED
        }

    /**
     * True only for `CONNECTED`. A `ContactIdentityContact` whose status is `RECORD` returns
     * false.
     */
    private fun isConnected(basicInfo: EditableConnectionTarget): Boolean =
        when (basicInfo) {
            is EditableConnectionTarget.ContactIdentityContact -> when (basicInfo.status) {
                ConnectionStatus.RECORD -> false
                else -> basicInfo.status == ConnectionStatus.CONNECTED
            }
            is EditableConnectionTarget.ContactIdentityUser,
            is EditableConnectionTarget.ParticipantCardData ->
                basicInfo.status == ConnectionStatus.CONNECTED
        }

    /**
     * `infoCard` is the card as it was before the optimistic rating update.
     */
    private fun onRatingError(throwable: Throwable, infoCard: ContactInfoSection) {
        Timber.e(throwable, "Error updating the contact rating")
        val message = errorMessages.messageFor(throwable)
        // Put the previous info card back
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) infoCard else it }
        setState(getLoadedState().copy(cards = cards, message = null, errorMessage = message))
    }

    /**
     * Picks the message. A generic save gives `contact_updated`; otherwise a rating of 1.0 or more
     * gives `rating_saved`, and anything lower, such as 0.0, gives `rating_removed`. A rating made
     * from the hint sets the hint to `RATED`, and any other rating hides it. The state copy is
     * built now and applied 300 ms later on the IO scheduler, so it carries the cards as they are
     * at this moment.
     */
    private fun onContactRated(fromHint: Boolean, rating: Float, genericSaveMessage: Boolean = false) {
        val rateHintState = if (fromHint) RateHintState.RATED else RateHintState.HIDDEN
        val message = if (genericSaveMessage) {
            R.string.contact_updated
        } else if (rating >= 1.0f) {
            R.string.rating_saved
        } else {
            R.string.rating_removed
        }
        setStateDelayed(
            getLoadedState().copy(rateHintState = rateHintState, message = message, errorMessage = null),
            300L,
            schedulerProvider.ioScheduler
        )
    }

    /**
     * Clears the deleting indicator and shows the error in the state.
     */
    private fun onDeleteContactError(throwable: Throwable) {
        Timber.e(throwable, "Error deleting contact!")
        val message = errorMessages.messageFor(throwable)
        setState(getLoadedState().copy(isLoading = false, errorMessage = message))
    }

    /** Shows the no-connection message and returns true when the device is offline. */
    private fun handleIfOffline(): Boolean {
        if (appStateManager.isOnline()) return false
        _events.postEvent(PersonAction.ShowError(errorMessages.noConnectionMessage()))
        return true
    }

    /** An error that has a message of its own in the state (no connection) is shown there. */
    private fun handleCommonError(throwable: Throwable): Boolean = handleIfOffline()

    /**
     * Logs the error and then sends exactly one event: the no-connection message when offline,
     * otherwise the message for this error.
     */
    private fun onErrorWithLog(throwable: Throwable, logMessage: String) {
        Timber.e(throwable, logMessage)
        if (!handleCommonError(throwable)) {
            _events.postEvent(PersonAction.ShowError(errorMessages.messageFor(throwable)))
        }
    }

    /**
     * Puts the message into the current state through `setErrorState`, together with the
     * throwable.
     */
    fun onExhibitorUpdateError(throwable: Throwable) {
        Timber.e(throwable, "Error toggling exhibitor update state")
        val message = errorMessages.messageFor(throwable)
        setErrorState(getLoadedState().copy(errorMessage = message), throwable)
    }

    private fun reloadProfile() {
        refresh()
    }

    /**
     * Also clears any error shown with the prompt.
     */
    fun hideMeetingFeedback() {
        setState(getLoadedState().copy(displayMeetingFeedback = MeetingFeedbackState.Hidden, errorMessage = null))
    }

    /**
     * Applies the edit to the info card first and sends it afterwards. A missing rating edit
     * becomes 0.0, and the tag strings are shown with the contact tag color. `updateContact` runs
     * first and the rating is sent only after it completes. If either fails, the edit is saved
     * locally and a sync worker is scheduled, so the chain errors only when that local save fails.
     */
    fun onNotesEdited(ratingEdit: RatingEdit?, tagsEdit: TagsEdit?, noteEdit: NoteEdit?) {
        val contactUserId = contactUserId ?: return
        val infoCard = getLoadedState().cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection
            ?: return
        val rating = ratingEdit?.rating ?: 0.0f
        val tags = tagsEdit?.tags?.map {
            TextTag(it, resources.getColorCompat(R.color.contact_tag))
        }
        val note = noteEdit?.value
        val updatedCard = infoCard.copy(tags = tags, note = note, rating = rating)
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) updatedCard else it }
        setState(getLoadedState().copy(cards = cards, message = null, errorMessage = null))
        // This chain is only subscribed after `updateContact` completes. Its completion shows the
        // generic "contact updated" message.
        val qualifyCompletable = userRepository.qualifyUser(contactUserId, rating)
            .doOnComplete { onContactRated(false, rating, true) }
        // `&&` binds tighter than `||`. A changed note or changed tags always sends, but a changed
        // rating alone sends only when the card already had one. For example, a card with no
        // rating that receives 3.0, with note and tags unchanged, sends nothing.
        if (note != infoCard.note || tags != infoCard.tags || rating != infoCard.rating && infoCard.rating != null) {
            userRepository.updateContact(contactUserId, note, tagsEdit?.tags)
                .andThen(qualifyCompletable)
                .subscribeOn(schedulerProvider.ioScheduler)
                .onErrorResumeNext {
                    // Keep the edit locally and let the worker sync it once online
                    scheduleContactInfoSync()
                    userRepository.saveContactInfo(
                        ContactInfo(contactUserId, rating.toDouble(), note, tagsEdit?.tags)
                    )
                }
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onError = { onErrorWithLog(it, "Error updating connection") },
                    onComplete = {
                        Timber.d(
                            "Connection updated with id=" + userId + " updated with:\n\tnote: " + note +
                                "\n\ttags: " + tagsEdit?.tags.toString()
                        )
                    }
                )
        }
    }

    /**
     * Opens the editor with the card's current values, using 1.0 when the card has no rating, and
     * hides the rating hint.
     */
    fun onNotesCardClicked() {
        val infoCard = getLoadedState().cards.filterIsInstance<ContactInfoSection>().firstOrNull() ?: return
        setState(getLoadedState().copy(rateHintState = RateHintState.HIDDEN))
        _events.postEvent(
            PersonAction.OpenEditableFormScreen(
                basicInfo.data.firstName,
                infoCard.rating ?: 1.0f,
                infoCard.note,
                infoCard.tags?.toMutableList(),
                EditFocus.TEXT
            )
        )
    }

    /**
     * Subscribes again on each start to program bookmark changes made elsewhere, so the program
     * cards follow them.
     */
    override fun onStart() {
        super.onStart()
        contactInfoSubscription?.dispose()
        contactInfoSubscription = null
        val bookmarkChanges = attendeesRepository.observeProgramBookmarks()
        contactInfoSubscription = addDisposable(
            bookmarkChanges.subscribeBy(
                onError = { onErrorWithLog(it, "Error getting program bookmark!") },
                onNext = { onProgramBookmarkChanged(it) }
            )
        )
    }

    /**
     * Each emitted program replaces its copy in the program cards; failures go to
     * `onErrorWithLog`.
     */
    fun bookmarkProgram(program: Program) {
        val observable = bookmarkProgramUseCase.bookmark(program)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(
            observable.subscribeBy(
                onError = { onErrorWithLog(it, "Error bookmarking program") },
                onNext = { updateProgram(it) }
            )
        )
    }

    /**
     * `isBookmarked` is read from the passed object, so it is the state before this toggle. The
     * conflict sheet opens only when the program is being bookmarked, clashes with the agenda and
     * is not `ON_DEMAND`. For example, an unbookmarked live session that clashes is bookmarked and
     * the sheet opens.
     */
    fun bookmarkConflictingProgram(programWithConflictStatus: ProgramWithConflictStatus) {
        bookmarkProgram(programWithConflictStatus.program)
        if (!programWithConflictStatus.program.isBookmarked &&
            programWithConflictStatus.hasAgendaConflict &&
            programWithConflictStatus.program.format != ProgramFormat.ON_DEMAND
        ) {
            openProgramConflict(programWithConflictStatus.program)
        }
    }

    /**
     * A clashing meeting opens the conflict sheet with an action button instead of being accepted.
     * `first` throws when the id is unknown.
     */
    fun onAcceptMeetingClicked(meetingId: String) {
        val futureMeeting = (userMeetingData as UserMeetingData.FutureMeetings).meetings
            .first { it.meeting.id == meetingId }
        if (futureMeeting.hasConflict) {
            openFutureMeeting(meetingId, true)
        } else {
            acceptMeeting(meetingId)
        }
    }

    /**
     * Builds the report link from the target's id and full name.
     */
    fun reportUser() {
        _events.postEvent(
            PersonAction.OpenReportUserWebView(
                reportUserLinkCreator.create(getEntityId(), basicInfo.data.fullName),
                eventId
            )
        )
    }

    /**
     * Opens the picker with no preselected slot. The cast needs `AvailableSlots` meeting data.
     */
    fun openSlotPicker() {
        if (handleIfOffline()) return
        val slotsState = userMeetingData as UserMeetingData.AvailableSlots
        _events.postEvent(createSlotPickerAction(slotsState, null))
    }

    /**
     * Each meeting emitted by the cancel flow replaces its card. `onCompletion` sees a null error
     * only on normal completion, and only then is the card swapped for the declined banner.
     * `requireNotNull` throws `IllegalArgumentException` when the current user is not a
     * participant.
     */
    fun declineMeeting(meetingId: String) {
        val meetingWithCard = findMeetingWithCard(meetingId) ?: return
        val invitationId = requireNotNull(meetingWithCard.meeting.currentUserParticipant).participantId
        bookedMeetingUseCase.cancel(invitationId, meetingWithCard.card.wrapped)
            .onCompletion { error ->
                if (error == null) {
                    onMeetingDeclined(meetingId)
                }
            }
            .catch { onErrorWithLog(it, "Error accepting meeting") }
            .onEach { replaceBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Needs a resolved user id; otherwise it does nothing.
     */
    fun openChat() {
        if (handleIfOffline()) return
        val userId = userId ?: return
        _events.postEvent(PersonAction.OpenChatRoom(userId, eventId))
    }

    /**
     * An id that matches no slot gives a null selection, so the picker opens without a preselected
     * slot.
     */
    fun onSlotSelected(slotId: String) {
        if (handleIfOffline()) return
        val slotsState = userMeetingData as UserMeetingData.AvailableSlots
        val selectedSlot = slotsState.slots.firstOrNull { it.id == slotId }
        _events.postEvent(createSlotPickerAction(slotsState, selectedSlot))
    }

    fun deleteContact() {
        // Shows the deleting state before the request starts. A failure resets `isLoading`
        // through `onDeleteContactError`.
        setState(getLoadedState().copy(isLoading = true))
        viewModelScope.launch {
            runCatching {
                personRepository.deleteConnection(resolveContactUserId(basicInfo))
            }.onSuccess {
                // `isDeleted` tells the screen that the connection is gone.
                setState(getLoadedState().copy(isDeleted = true, isLoading = false))
            }.onFailure {
                onDeleteContactError(it)
            }
        }
    }

    /**
     * Refreshes after the suspend call so that the block check runs again and the full profile
     * loads.
     */
    fun unblockProfile() {
        viewModelScope.launch {
            profileBlockRepository.unblock(userRepository.getCurrentUserId(), getEntityId())
            refresh()
        }
    }

    /**
     * Opens the session conflict sheet for this program and event.
     */
    fun openProgramConflict(program: Program) {
        _events.postEvent(PersonAction.OpenSessionConflictBottomSheet(program.eventId, program.id))
    }

    /**
     * Unlike `onAcceptMeetingClicked`, an unknown id does nothing here instead of throwing.
     */
    fun openFutureMeeting(meetingId: String, showActionButton: Boolean) {
        val futureMeeting = (userMeetingData as UserMeetingData.FutureMeetings).meetings
            .firstOrNull { it.meeting.id == meetingId }
        if (futureMeeting != null) {
            _events.postEvent(
                PersonAction.OpenConflictBottomSheet(showActionButton, futureMeeting.meeting.id, futureMeeting.meeting.eventId)
            )
        }
    }

    /**
     * Updates the card first and then sends the rating. On failure, `onRatingError` restores the
     * card captured here; on success, `onContactRated` shows the saved message after a delay.
     */
    fun rateContact(rating: Float, fromHint: Boolean) {
        val contactUserId = contactUserId ?: return
        val infoCard = getLoadedState().cards.firstOrNull { it is ContactInfoSection } as? ContactInfoSection
            ?: return
        val updatedCard = infoCard.copy(rating = rating)
        val cards = getLoadedState().cards.map { if (it is ContactInfoSection) updatedCard else it }
        postState(getLoadedState().copy(cards = cards, message = null, errorMessage = null))
        val completable = userRepository.qualifyUser(contactUserId, rating)
            .subscribeOn(schedulerProvider.ioScheduler)
        completable.subscribeBy(
            onError = { onRatingError(it, infoCard) },
            onComplete = { onContactRated(fromHint, rating) }
        )
    }

    /**
     * A card with no request id exists only on screen, so it is removed at once. Otherwise the
     * card shows loading while the request is dismissed, and then `updated` is removed, because
     * that loading copy is the card now in the state.
     */
    fun rejectRequest(card: ConnectionRequestSection) {
        val requestId = card.requestId
        if (requestId == null) {
            removeCard(card)
            return
        }
        val updated = card.copy(isLoading = true)
        updateRequestCard(updated)
        val completable = notificationRepository.dismissMeetingRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
        addDisposable(
            completable.subscribeBy(
                onError = { onRequestCardError(it, card) },
                onComplete = { removeCard(updated) }
            )
        )
    }

    /**
     * An `EventPerson` is tracked by its context and person id. Any other target needs both
     * `userId` and `eventId`, and only logs a warning when either is missing.
     */
    fun logProfileView() {
        val info = basicInfo
        if (info is EventPerson) {
            analytics.trackPersonShow(info.personContext, info.personId)
        } else {
            val userId = userId
            val eventId = eventId
            if (userId == null || eventId == null) {
                Timber.w("userId or eventId is null, can't log user view event!")
                return
            }
            analytics.trackEventPersonShow(eventId, userId)
        }
    }

    /**
     * When offline, the no-connection message goes into the state instead of an event. On success,
     * the returned meeting is converted and handed to `onMeetingFeedbackSent`.
     */
    fun rateMeeting(meetingId: String, rating: ProfileRating) {
        if (!appStateManager.isOnline()) {
            setState(getLoadedState().copy(errorMessage = errorMessages.noConnectionMessage()))
            return
        }
        viewModelScope.launch {
            runCatching {
                meetingRepository.rateMeeting(meetingId, rating.value)
            }.onSuccess {
                onMeetingFeedbackSent(meetingDataConverter.convert(it.meeting.meetingWithBasicAgendaConflict).meetingData)
            }.onFailure {
                onMeetingFeedbackError(it)
            }
        }
    }

    /**
     * Same flow as `rateMeeting`, but the server returns a nullable result whose meeting must be
     * present.
     */
    fun skipMeetingFeedback(meetingId: String) {
        if (!appStateManager.isOnline()) {
            setState(getLoadedState().copy(errorMessage = errorMessages.noConnectionMessage()))
            return
        }
        viewModelScope.launch {
            runCatching {
                meetingRepository.skipFeedback(meetingId)
            }.onSuccess {
                onMeetingFeedbackSent(meetingDataConverter.convert(requireNotNull(it?.meeting).meetingWithBasicAgendaConflict).meetingData)
            }.onFailure {
                onMeetingFeedbackError(it)
            }
        }
    }

    /**
     * A card with no request id is ignored. After the request is dismissed, the card is removed
     * and the profile is refreshed so the new connection state shows.
     */
    fun acceptRequest(card: ConnectionRequestSection) {
        val requestId = card.requestId ?: return
        val updated = card.copy(isLoading = true)
        updateRequestCard(updated)
        val completable = notificationRepository.dismissConnectionRequest(requestId)
            .subscribeOn(schedulerProvider.ioScheduler)
        addDisposable(
            completable.subscribeBy(
                onError = { onRequestCardError(it, card) },
                onComplete = {
                    removeCard(updated)
                    refresh()
                }
            )
        )
    }

    /**
     * Collects every exhibitor state the use case emits. An error goes to `onExhibitorUpdateError`
     * and ends the collection.
     */
    fun toggleExhibitorBookmark(exhibitor: Exhibitor) {
        viewModelScope.launch {
            bookmarkExhibitorUseCase.observeExhibitor(exhibitor)
                .catch { onExhibitorUpdateError(it) }
                .collect { updateExhibitor(it) }
        }
    }

    /**
     * Each meeting emitted by the accept flow replaces its card. The invitation id comes from the
     * current user's participant entry, and `requireNotNull` throws when there is none.
     */
    fun acceptMeeting(meetingId: String) {
        val meetingWithCard = findMeetingWithCard(meetingId) ?: return
        val invitationId = requireNotNull(meetingWithCard.meeting.currentUserParticipant).participantId
        bookedMeetingUseCase.accept(invitationId, meetingWithCard.card.wrapped)
            .catch { onErrorWithLog(it, "Error accepting meeting") }
            .onEach { replaceBookedMeeting(it) }
            .launchIn(viewModelScope)
    }

    /**
     * Fetches the user and redirects to the mask profile only when `ProfileMask.fromUserQuery`
     * builds a mask; a null mask does nothing.
     */
    fun loadProfileMask() {
        if (!appStateManager.isOnline()) {
            _events.postEvent(PersonAction.ShowError(errorMessages.noConnectionMessage()))
            return
        }
        val userId = userId ?: return
        val observable = userRepository.getUser(userId)
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
        addDisposable(
            observable.subscribeBy(
                onError = { onSelfUserError(it) },
                onNext = { data: UserQuery.Data ->
                    val mask = ProfileMask.fromUserQuery(data)
                    if (mask != null) {
                        _events.setEvent(PersonAction.RedirectToMaskProfile(mask))
                    }
                }
            )
        )
    }

    /**
     * Must run before `refresh` and any other method that reads `basicInfo` or `eventId`.
     */
    fun setup(basicInfo: EditableConnectionTarget, eventId: String?) {
        this.basicInfo = basicInfo
        this.eventId = eventId
    }

    /**
     * The refresh after blocking finds the person blocked and shows the `Empty` state.
     */
    fun blockProfile() {
        viewModelScope.launch {
            profileBlockRepository.block(userRepository.getCurrentUserId(), getEntityId())
            refresh()
        }
    }

    /**
     * With `AvailableSlots`, the request is prefilled with the first slot, and `first()` throws
     * when there are no slots. Without them, `requestData` is null.
     */
    fun openMeetingRequest() {
        val userId = userId ?: return
        if (handleIfOffline()) return
        val name = basicInfo.data.firstName
        val slotsState = userMeetingData as? UserMeetingData.AvailableSlots
        val requestData = if (slotsState != null) {
            MeetingRequestData(
                slotConverter.convert(slotsState.eventId, slotsState.slots.first()),
                MeetingRequestTargetParticipant(getEntityId(), name, basicInfo.data.lastName, basicInfo.data.image),
                slotsState.eventId
            )
        } else {
            null
        }
        _events.postEvent(PersonAction.OpenRequestConnection(name, userId, eventId, requestData))
    }

    /**
     * A call made while a refresh runs is ignored. The placeholder header with its loader appears
     * before any network call. The block check runs as a suspend call wrapped in `rxSingle`, and a
     * blocked person emits only `Blocked`, skipping the profile fetch.
     */
    override fun refresh() {
        if (isRefreshing) return
        isRefreshing = true
        userId = resolvePersonUserId()
        setState(CardsState.Loaded(cards = buildLoadedCards(), isRefreshing = isRefreshing))
        val profileResults = rxSingle {
            profileBlockRepository.isBlocked(userRepository.getCurrentUserId(), getEntityId())
        }.flatMapObservable<PersonProfileResult> { isBlocked ->
            if (isBlocked) {
                Observable.just(PersonProfileResult.Blocked)
            } else {
                getProfile().map { PersonProfileResult.Loaded(it) }
            }
        }.observeOn(schedulerProvider.mainScheduler).doFinally {
            isRefreshing = false
        }
        addDisposable(
            profileResults.subscribeBy(
                onError = { onProfileError(it) },
                onComplete = { onProfileLoaded() },
                onNext = { handleProfileResult(it) }
            )
        )
    }

    /**
     * Only marks the past meeting as loading; nothing is fetched here.
     */
    fun onPastMeetingClicked(meeting: PastMeeting) {
        val meetingId = meeting.id
        viewModelScope.launch {
            updatePastMeeting(meetingId) { it.withLoading(true) }
        }
    }

    /**
     * Hides the rating hint and opens the editor with the given values and focus.
     */
    fun openNotesEditor(qualification: Float, note: String?, tags: List<TextTag>?, focus: EditFocus) {
        setState(getLoadedState().copy(rateHintState = RateHintState.HIDDEN))
        _events.postEvent(PersonAction.OpenEditableFormScreen(basicInfo.data.firstName, qualification, note, tags?.toMutableList(), focus))
    }

    /**
     * Only shows the no-connection message when offline.
     */
    fun checkConnection() {
        handleIfOffline()
    }

    fun onFutureMeetingClicked(meetingId: String) {
        openMeetingDetails(meetingId)
    }

    fun onMeetingRequestClicked(meetingId: String) {
        openMeetingDetails(meetingId)
    }

    companion object
}

/** The description shown beside the connection badge of the header. */
private val ConnectionStatus.desc: Int?
    get() = when (this) {
        ConnectionStatus.CONNECTED -> R.string.people_request_confirmed
        ConnectionStatus.PENDING -> R.string.people_request_sent
        else -> null
    }
