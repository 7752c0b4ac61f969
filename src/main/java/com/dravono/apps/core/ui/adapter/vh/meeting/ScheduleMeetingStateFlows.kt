/*
 * Sends a going or not-going reply for a meeting and exposes its progress as a cold flow of
 * updated meeting models. Each public observe method gets a raw flow of MeetingStatusState from
 * stateFlow and wraps it in an inner Flow. That flow's collector passes every state through a
 * reducer, together with the meeting the caller supplied. Loading clears the action section,
 * success rebuilds the model from the repository result through a creator, and error re-emits the
 * supplied meeting. The repository call runs only when the returned flow is collected, and it runs
 * again on each new collection.
 */
package com.dravono.apps.core.ui.adapter.vh.meeting

import app.agenda.MeetingDataWithAgendaConflictStatus
import appstate.AppStateManager
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleBookedMeetingWithConflictsStatusCreator
import com.dravono.apps.core.ui.adapter.vh.meeting.converters.ScheduleMeetingCreator
import com.dravono.apps.core.ui.model.meetings.ParticipantStatusActionSection
import java.net.UnknownHostException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class ScheduleMeetingStateFlows @Inject constructor(
    private val meetingRepository: MeetingRepository,
    private val stateManager: AppStateManager,
    private val scheduleMeetingCreator: ScheduleMeetingCreator,
    private val scheduleBookedMeetingWithConflictsStatusCreator: ScheduleBookedMeetingWithConflictsStatusCreator,
) {
    /**
     * Turns one state into the meeting to show. On Success the supplied meeting is discarded and a
     * new one is built from the server data. participantId is null when the response has no
     * current-user participant.
     */
    private suspend fun reduceMeeting(
        meeting: ScheduleBookedMeeting,
        state: MeetingStatusState,
    ): ScheduleBookedMeeting {
        return when (state) {
            // The supplied meeting is kept, with its action section set to None until a result
            // arrives.
            MeetingStatusState.LoadingState -> meeting.copy(
                myParticipantStatusActionSection = ParticipantStatusActionSection.None
            )
            is MeetingStatusState.Success -> scheduleMeetingCreator.create(
                participantId = state.data.meetingData.currentUserParticipant?.participantId,
                meeting = state.data.meetingData,
            )
            // Emitting the untouched original restores the action section that the LoadingState
            // emission had cleared.
            MeetingStatusState.ErrorState -> meeting
        }
    }

    /**
     * Works like reduceMeeting, but on Success hasUserAgendaConflict comes from the response
     * rather than from the supplied meeting.
     */
    private suspend fun reduceScheduleBookedMeeting(
        meeting: ScheduleBookedMeetingWithConflictStatus,
        state: MeetingStatusState,
    ): ScheduleBookedMeetingWithConflictStatus {
        return when (state) {
            // Only the nested meeting's action section changes, and copy carries
            // hasUserAgendaConflict over unchanged.
            MeetingStatusState.LoadingState -> meeting.copy(
                scheduleBookedMeeting = meeting.scheduleBookedMeeting.copy(
                    myParticipantStatusActionSection = ParticipantStatusActionSection.None
                )
            )
            is MeetingStatusState.Success -> scheduleBookedMeetingWithConflictsStatusCreator.create(
                participantId = state.data.meetingData.currentUserParticipant?.participantId,
                meeting = state.data.meetingData,
                hasUserAgendaConflict = state.data.hasAgendaConflict
            )
            MeetingStatusState.ErrorState -> meeting
        }
    }

    /**
     * Network availability is checked here, once, when the observe method is called, not when the
     * flow is later collected.
     */
    private fun meetingFlow(
        participantId: String,
        meeting: ScheduleBookedMeeting,
        isGoing: Boolean,
    ) = MeetingUpdateFlow(
        flow = stateFlow(
            participantId = participantId,
            meetingId = meeting.meetingId,
            isGoing = isGoing,
        ),
        meeting = meeting,
    )

    private fun scheduleBookedMeetingFlow(
        participantId: String,
        meeting: ScheduleBookedMeetingWithConflictStatus,
        isGoing: Boolean,
    ) = ScheduleBookedMeetingUpdateFlow(
        flow = stateFlow(
            participantId = participantId,
            meetingId = meeting.scheduleBookedMeeting.meetingId,
            isGoing = isGoing,
        ),
        meeting = meeting,
    )

    // Without network the flow fails at once; otherwise it emits loading, then the result or an error.
    private fun stateFlow(
        participantId: String,
        meetingId: String,
        isGoing: Boolean
    ): Flow<MeetingStatusState> = if (stateManager.isNetworkAvailable()) {
        // A fresh flow block runs per collection, so each collector triggers its own
        // updateParticipantStatus call.
        flow<MeetingStatusState> {
            emit(MeetingStatusState.LoadingState)
            // If this call throws, the catch below turns the failure into ErrorState, so a
            // collector sees LoadingState followed by ErrorState.
            val meetingData = meetingRepository.updateParticipantStatus(participantId, isGoing, meetingId)
            emit(MeetingStatusState.Success(meetingData))
        }.catch {
            emit(MeetingStatusState.ErrorState)
        }
    } else flow<MeetingStatusState> {
        // With no catch attached, this exception passes through the wrapper flow to whoever
        // collects it instead of becoming ErrorState.
        throw UnknownHostException()
    }

    /**
     * For example, a successful call yields two values: the supplied meeting with section None,
     * then the meeting built by scheduleMeetingCreator.
     */
    fun observeGoingMeeting(
        participantId: String,
        meeting: ScheduleBookedMeeting,
    ): Flow<ScheduleBookedMeeting> = meetingFlow(
        participantId = participantId,
        meeting = meeting,
        isGoing = true,
    )

    fun observeGoingScheduleBookedMeeting(
        participantId: String,
        meeting: ScheduleBookedMeetingWithConflictStatus,
    ): Flow<ScheduleBookedMeetingWithConflictStatus> = scheduleBookedMeetingFlow(
        participantId = participantId,
        meeting = meeting,
        isGoing = true,
    )

    /**
     * Identical to observeGoingMeeting except that isGoing is false.
     */
    fun observeNotGoingMeeting(
        participantId: String,
        meeting: ScheduleBookedMeeting,
    ): Flow<ScheduleBookedMeeting> = meetingFlow(
        participantId = participantId,
        meeting = meeting,
        isGoing = false,
    )

    fun observeNotGoingScheduleBookedMeeting(
        participantId: String,
        meeting: ScheduleBookedMeetingWithConflictStatus,
    ): Flow<ScheduleBookedMeetingWithConflictStatus> = scheduleBookedMeetingFlow(
        participantId = participantId,
        meeting = meeting,
        isGoing = false,
    )

    /**
     * Adapts the raw state flow into a Flow of ScheduleBookedMeeting. Each state is reduced
     * against the same supplied meeting, never against the previous emission.
     */
    private inner class MeetingUpdateFlow(
        private val flow: Flow<MeetingStatusState>,
        private val meeting: ScheduleBookedMeeting,
    ) : Flow<ScheduleBookedMeeting> {
        override suspend fun collect(collector: FlowCollector<ScheduleBookedMeeting>) {
            flow.collect(
                MeetingUpdateCollector(
                    collector = collector,
                    meeting = meeting,
                )
            )
        }

        // Receives each upstream state, reduces it and forwards the result to the downstream
        // collector in the same order.
        inner class MeetingUpdateCollector(
            private val collector: FlowCollector<ScheduleBookedMeeting>,
            private val meeting: ScheduleBookedMeeting,
        ) : FlowCollector<MeetingStatusState> {
            override suspend fun emit(value: MeetingStatusState) {
                collector.emit(
                    reduceMeeting(
                        meeting = meeting,
                        state = value
                    )
                )
            }
        }
    }

    /**
     * Mirrors MeetingUpdateFlow for the conflict-wrapped model, reducing with
     * reduceScheduleBookedMeeting instead.
     */
    private inner class ScheduleBookedMeetingUpdateFlow(
        private val flow: Flow<MeetingStatusState>,
        private val meeting: ScheduleBookedMeetingWithConflictStatus,
    ) : Flow<ScheduleBookedMeetingWithConflictStatus> {
        override suspend fun collect(collector: FlowCollector<ScheduleBookedMeetingWithConflictStatus>) {
            flow.collect(
                ScheduleBookedMeetingUpdateCollector(
                    collector = collector,
                    meeting = meeting,
                )
            )
        }

        /**
         * Forwards each reduced state to the downstream collector one by one, in upstream order.
         */
        inner class ScheduleBookedMeetingUpdateCollector(
            private val collector: FlowCollector<ScheduleBookedMeetingWithConflictStatus>,
            private val meeting: ScheduleBookedMeetingWithConflictStatus,
        ) : FlowCollector<MeetingStatusState> {
            override suspend fun emit(value: MeetingStatusState) {
                collector.emit(
                    reduceScheduleBookedMeeting(
                        meeting = meeting,
                        state = value
                    )
                )
            }
        }
    }
}

/**
 * File-private states of one status request, consumed only by the two reducers above.
 */
private sealed class MeetingStatusState {
    object LoadingState : MeetingStatusState()
    data class Success(val data: MeetingDataWithAgendaConflictStatus) : MeetingStatusState()
    object ErrorState : MeetingStatusState()
}
