/*
 * Keeps the loaded meeting in one field and turns user actions into either a MeetingEvent for the
 * screen or an answer sent to the server. An answer shows progress on a Loaded state, runs in
 * viewModelScope and reloads the meeting only if it succeeds. Most handlers read the meeting
 * through requireMeeting, so they must not run before a load has succeeded; acceptMeeting instead
 * returns quietly when nothing is loaded.
 */
package com.dravono.apps.feature.meetings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.agenda.ConflictEventInfo
import app.event.ConnectionConfiguration
import app.map.PositionProvider
import app.agenda.Feedback
import app.agenda.MeetingDataConverter
import app.agenda.MeetingDataWithAgendaConflictStatus
import app.agenda.ParticipantStatus
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.model.meetings.MeetingStatusGenerator
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import meeting.presentation.MeetingDetailGenerator

/**
 * The meeting screen: loads the meeting through CoreApiRepository, turns it into list items with
 * MeetingDetailGenerator, and sends the user's answers (going or not, rating, not held) through
 * MeetingRepository, reloading the meeting after each one.
 */
class MeetingViewModel @AssistedInject constructor(
    dependencies: ViewDependencies,
    private val coreApiRepository: CoreApiRepository,
    private val meetingRepository: MeetingRepository,
    private val meetingDataConverter: MeetingDataConverter,
    private val meetingDetailGenerator: MeetingDetailGenerator,
    private val statusGenerator: MeetingStatusGenerator,
    @Assisted private val args: ViewModelArgs,
) : BaseViewModel<MeetingViewState>(dependencies) {

    /**
     * manageMeetingUrl may be null; then the generator gets null and manageMeeting posts nothing.
     */
    data class ViewModelArgs(val meetingId: String, val manageMeetingUrl: String?)

    /**
     * Dagger supplies every constructor dependency except args, which the caller passes to create;
     * MeetingFragment receives this factory by field injection.
     */
    @AssistedFactory
    interface MeetingViewModelFactory {
        fun create(args: ViewModelArgs): MeetingViewModel
    }

    /**
     * Kept private so only this class posts events. LiveData holds the last value, so an observer
     * that attaches later also receives the latest event.
     */
    private val eventsLiveData = MutableLiveData<MeetingEvent>()
    val events: LiveData<MeetingEvent> get() = eventsLiveData

    /** The meeting last loaded; null until the first load succeeds. */
    private var meeting: MeetingDataWithAgendaConflictStatus? = null

    /**
     * Shows Loading first; refresh skips that step, so the current list stays on screen while the
     * data reloads.
     */
    fun loadMeeting() {
        setState(MeetingViewState.Loading)
        fetchMeeting()
    }

    fun refresh() = fetchMeeting()

    /**
     * On success, meeting is stored before the state is set, so handlers triggered from the new
     * state read the same data. On failure, the state becomes Error and meeting keeps its previous
     * value.
     */
    private fun fetchMeeting() {
        coreApiRepository.meetingDetails(args.meetingId)
            .map { meetingDataConverter.convert(it.response.meetingWithBasicAgendaConflict) }
            .subscribeOn(schedulerProvider.ioScheduler)
            .observeOn(schedulerProvider.mainScheduler)
            .subscribe({ data ->
                meeting = data
                setState(meetingDetailGenerator.generate(data, args.manageMeetingUrl))
            }, { error ->
                setState(MeetingViewState.Error(exceptionHandler.getErrorMessage(error)))
            })
            .addTo()
    }

    /**
     * requireNotNull throws IllegalArgumentException while no load has succeeded.
     */
    private fun requireMeeting() = requireNotNull(meeting).meetingData

    private fun showProgress(show: Boolean) {
        // currentState is read only when hasState() reports one. Progress changes only on a Loaded
        // state; in any other state nothing happens.
        val state = if (hasState()) currentState else null
        if (state is MeetingViewState.Loaded) setState(state.copy(showProgressDialog = show))
    }

    /** Runs one answer against the server, then reloads the meeting to show its new state. */
    private fun sendAnswer(block: suspend () -> Unit) {
        showProgress(true)
        viewModelScope.launch {
            try {
                block()
                // Reloads only after the answer succeeded; the new state comes from that fetch.
                fetchMeeting()
            } catch (error: Exception) {
                // A failed answer keeps the old list and hides progress. Its message goes out as
                // an event, not as an Error state.
                showProgress(false)
                eventsLiveData.value = MeetingEvent.ShowError(exceptionHandler.getErrorMessage(error))
            }
        }
    }

    private fun updateStatus(participant: ConflictEventInfo?, isGoing: Boolean) {
        // A missing participant or participant id means no call and no progress.
        val participantId = participant?.participantId ?: return
        sendAnswer {
            meetingRepository.updateParticipantStatus(participantId, isGoing)
            meetingRepository.notifyMeetingUpdated(args.meetingId)
        }
    }

    /** Accepting a meeting that clashes with the agenda first shows the conflict. */
    fun acceptMeeting() {
        val data = meeting ?: return
        if (data.hasAgendaConflict) {
            viewConflict(showConflictWithActionButtons = true)
        } else {
            updateStatus(data.meetingData.currentUserParticipant, isGoing = true)
        }
    }

    /**
     * Follows the conflict shown by acceptMeeting and accepts without checking the conflict again.
     */
    fun onTimeConflictConfirmed() = updateStatus(requireMeeting().currentUserParticipant, isGoing = true)

    /** Declining a meeting already accepted cancels it: the user confirms first (ConfirmCancel). */
    fun declineMeeting() {
        // Example: with status CONFIRMED, ConfirmCancel is posted and nothing is sent. Any other
        // status, or no current participant, goes to cancelMeeting, which sends nothing when there
        // is no participant.
        if (requireMeeting().currentUserParticipant?.status == ParticipantStatus.CONFIRMED) {
            eventsLiveData.value = MeetingEvent.ConfirmCancel
        } else {
            cancelMeeting()
        }
    }

    fun changeMeeting() {
        eventsLiveData.value = MeetingEvent.OpenStatusChange
    }

    fun cancelMeeting() = updateStatus(requireMeeting().currentUserParticipant, isGoing = false)

    /**
     * Sends isGoing = false for that person's participant id; an id not found in the meeting sends
     * nothing.
     */
    fun removeUser(personId: String) = updateStatus(requireMeeting().findPerson(personId), isGoing = false)

    fun removeExhibitor(exhibitorId: String) =
        updateStatus(requireMeeting().findExhibitor(exhibitorId), isGoing = false)

    fun sendFeedback(feedback: Feedback) = sendAnswer {
        meetingRepository.rateMeeting(args.meetingId, feedback.value)
    }

    fun markNotHeld() = sendAnswer {
        meetingRepository.skipFeedback(args.meetingId)
    }

    /** Shows the rating options again in place of the given rating. */
    fun editFeedback() {
        val state = if (hasState()) currentState else null
        if (state !is MeetingViewState.Loaded) return
        // Only rated rows that already hold a rating are swapped, and only on screen. Nothing is
        // sent, and the next load replaces these items with generated ones.
        setState(state.copy(meetingItems = state.meetingItems.map { item ->
            if (item is RatedMeetingItem && item.state is FeedbackState.FeedbackExists) {
                // The not-held option is left out while a given rating is being changed.
                RatedMeetingItem(FeedbackState.GiveFeedback(isNotHeldActionAvailable = false))
            } else item
        }))
    }

    fun joinDiscussion() {
        // A meeting without a discussion posts nothing.
        val channelId = requireMeeting().discussion ?: return
        eventsLiveData.value = MeetingEvent.OpenChatRoom(channelId)
    }

    fun manageMeeting() {
        val url = args.manageMeetingUrl ?: return
        eventsLiveData.value = MeetingEvent.OpenWebView(url)
    }

    fun openMeetingLocation() {
        val data = requireMeeting()
        // With no map view nothing is posted. The position is filled only for PelveVik credentials
        // and is null for any other positioning provider.
        val mapView = data.mapEventView ?: return
        eventsLiveData.value = MeetingEvent.ShowMapsPeople(
            eventId = data.eventId,
            apiKey = mapView.mapApiKey,
            locationId = data.location.id,
            mapVenueId = mapView.mapVenueId,
            position = (mapView.positioningProvider as? ConnectionConfiguration.PelveVikCredentials)?.let {
                PositionProvider.PelveVik(appKey = it.appKey, token = it.token, secret = it.secret)
            }
        )
    }

    fun viewConflict(showConflictWithActionButtons: Boolean) {
        val data = requireMeeting()
        eventsLiveData.value = MeetingEvent.ShowTimeConflict(showConflictWithActionButtons, data.eventId, data.id)
    }

    fun openUser(personId: String) {
        val person = requireMeeting().findPerson(personId) ?: return
        eventsLiveData.value = MeetingEvent.StartPeopleCarousel(person.personData)
    }

    fun openExhibitor(exhibitorId: String) {
        eventsLiveData.value = MeetingEvent.OpenExhibitorDetails(exhibitorId, requireMeeting().eventId)
    }

    /** The full menu (with removal) is for the organizer; others may only view the person. */
    fun showUserMenu(personId: String) {
        val data = requireMeeting()
        val person = data.findPerson(personId) ?: return
        // A status for which the generator gives no style opens no menu; the same holds for
        // exhibitors.
        val style = statusStyle(person) ?: return
        eventsLiveData.value = MeetingEvent.OpenUserParticipant(
            personId = personId,
            title = person.name,
            subtitle = style,
            showFullMenu = data.organizer != null && data.organizer.participantId == data.currentUserParticipant?.participantId
        )
    }

    fun showExhibitorMenu(exhibitorId: String) {
        val exhibitor = requireMeeting().findExhibitor(exhibitorId) ?: return
        val style = statusStyle(exhibitor) ?: return
        eventsLiveData.value = MeetingEvent.OpenExhibitorParticipant(exhibitorId, exhibitor.name, style)
    }

    private fun statusStyle(participant: ConflictEventInfo) = statusGenerator.generate(participant.status)

    /**
     * A video room needs a Vonage session and token, which the meeting data does not carry; no
     * event is sent until a source for them exists.
     */
    fun joinVideo() = Unit
}
