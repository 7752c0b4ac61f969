/*
 * Builds the stream of the meeting section for a person's profile within an event. When the viewer
 * should not see meetings, it returns a single Hidden. Otherwise it resolves the event's timezone
 * setting once. It then passes every update from MeetingRepository through
 * UserMeetingsDataConverter and then UserMeetingDataConverter, so each emission reflects the
 * latest repository data.
 */
package com.dravono.apps.feature.people.person.meeting

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.data.EventsMemoryCache
import com.dravono.apps.core.data.MeetingRepository
import com.dravono.apps.core.data.SessionManager
import com.dravono.apps.core.data.model.timezone.GetCurrentTimezoneSettingUseCase
import com.dravono.apps.feature.people.person.MeetingSection as UserMeetingData
import javax.inject.Inject
import usermeeting.UserMeetingsDataConverter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class UserMeetingsFlowProvider @Inject constructor(
    private val userRepository: CoreDataRepository,
    private val meetingRepository: MeetingRepository,
    private val sessionManager: SessionManager,
    private val eventsMemoryCache: EventsMemoryCache,
    private val userMeetingDataConverter: UserMeetingDataConverter,
    private val userMeetingsDataConverter: UserMeetingsDataConverter,
    private val getCurrentTimezoneSettingUseCase: GetCurrentTimezoneSettingUseCase
) {

    // Meetings are only shown for another person's profile in an event the logged-in user attends.
    private fun isNotAttendingEvent(userId: String?, eventId: String?): Boolean {
        // Returns true, which hides the section, when any of these holds: either id is missing,
        // the profile belongs to the current user, nobody is logged in, or the event is absent
        // from the memory cache or not marked as attending.
        return userId == null || eventId == null || userId == userRepository.getCurrentUserId() ||
            !sessionManager.isLoggedIn() || eventsMemoryCache.getEvent(eventId)?.isAttending != true
    }

    fun observeUserMeetingsData(userId: String?, eventId: String?, eventPersonId: String): Flow<UserMeetingData> =
        if (isNotAttendingEvent(userId, eventId)) {
            flowOf(UserMeetingData.Hidden)
        } else {
            flow {
                // The timezone lookup runs when the flow is collected, not when this method is
                // called. The requireNotNull calls cannot fail, because null ids already returned
                // Hidden above. This flow emits once, so flatMapLatest simply continues with the
                // repository flow for that setting.
                emit(getCurrentTimezoneSettingUseCase.execute(requireNotNull(eventId)))
            }
                .flatMapLatest { timezoneSetting ->
                    meetingRepository
                        .observeUserMeetings(
                            userId = requireNotNull(userId),
                            eventId = requireNotNull(eventId),
                            eventPersonId = eventPersonId
                        )
                        .map { userMeetingsData ->
                            userMeetingDataConverter.convert(
                                eventId,
                                eventPersonId,
                                userMeetingsDataConverter.convert(userMeetingsData),
                                timezoneSetting
                            )
                        }
                }
        }
}
