package com.dravono.apps.core.data

import app.agenda.MeetingDataConverter
import app.agenda.MeetingDataWithAgendaConflictStatus
import app.agenda.UserAgendaConflictsData
import app.agenda.UserAgendaConflictsMapper
import com.dravono.apps.android.coreapi.MeetingsWithUserQuery
import com.dravono.apps.android.coreapi.MyMeetingsQuery
import com.dravono.apps.core.data.graphql.CoreApiRepository
import com.dravono.apps.core.di.IoDispatcher
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.await
import com.dravono.apps.core.data.graphql.core.MeetingRepository as MeetingApiClient

/**
 * The user's meetings: their lists and conflicts from the server, the answers the user gives
 * (going or not, feedback), and the ids of the meetings those answers changed, so every screen
 * showing a meeting can refresh it.
 */
@Singleton
class MeetingRepository @Inject constructor(
    private val meetingApiClient: MeetingApiClient,
    private val coreApiRepository: CoreApiRepository,
    private val userAgendaConflictsMapper: UserAgendaConflictsMapper,
    private val meetingDataConverter: MeetingDataConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    private val updatedMeetingIds = MutableSharedFlow<String>(extraBufferCapacity = BUFFER)
    private val removedMeetingIds = MutableSharedFlow<String>(extraBufferCapacity = BUFFER)
    private val completedMeetingIds = MutableSharedFlow<String>(extraBufferCapacity = BUFFER)

    /** Ids of meetings whose participation changed. */
    fun observeUpdatedMeetingIds(): Flow<String> = updatedMeetingIds.asSharedFlow()

    /** Ids of meetings the user declined, which leave the lists of requests. */
    fun observeRemovedMeetingIds(): Flow<String> = removedMeetingIds.asSharedFlow()

    /** Ids of past meetings the user gave feedback on (or marked as not held). */
    fun observeCompletedMeetings(): Flow<String> = completedMeetingIds.asSharedFlow()

    fun getMyMeetings(eventId: String): Observable<MyMeetingsQuery.Data> = coreApiRepository.myMeetings(eventId)

    fun observeUserMeetings(userId: String, eventId: String, eventPersonId: String): Flow<MeetingsWithUserQuery.Data> =
        meetingApiClient.getMeetingsWithUser(userId, eventId, eventPersonId).flowOn(ioDispatcher)

    fun observeMeetingConflicts(eventId: String, meetingId: String): Flow<UserAgendaConflictsData> =
        meetingApiClient.getMeetingUserAgendaConflicts(eventId, meetingId)
            .map { data -> userAgendaConflictsMapper.buildMeetingConflicts(eventId, data.response.userAgendaConflicts?.filterNotNull()) }
            .flowOn(ioDispatcher)

    suspend fun rateMeeting(meetingId: String, rating: Float) =
        requireNotNull(meetingApiClient.sendMeetingFeedback(meetingId, rating).result)
            .also { completedMeetingIds.emit(meetingId) }

    suspend fun skipFeedback(meetingId: String) =
        meetingApiClient.markMeetingAsNotHeld(meetingId).result
            .also { completedMeetingIds.emit(meetingId) }

    suspend fun updateParticipantStatus(participantId: String, isGoing: Boolean) =
        requireNotNull(meetingApiClient.updateMeetingParticipationStatus(participantId, isGoing))

    /** Sends the answer, then reads the meeting back as it stands after it. */
    suspend fun updateParticipantStatus(participantId: String, isGoing: Boolean, meetingId: String): MeetingDataWithAgendaConflictStatus {
        updateParticipantStatus(participantId, isGoing)
        val meeting = coreApiRepository.meetingDetails(meetingId).await().response.meetingWithBasicAgendaConflict
        return meetingDataConverter.convert(meeting)
    }

    /** Tells the screens that a meeting changed (e.g. pushed by the real-time socket). */
    suspend fun notifyMeetingUpdated(meetingId: String) = updatedMeetingIds.emit(meetingId)

    /** Tells the screens that a meeting is no longer the user's (e.g. declined or cancelled). */
    suspend fun notifyMeetingRemoved(meetingId: String) = removedMeetingIds.emit(meetingId)

    private companion object {
        const val BUFFER = 16
    }
}
