/*
 * Lists the requests that can be raised about a person: opening meetings, reports, chats,
 * connection requests, conflict sheets, slot pickers and forms, redirecting to a masked profile,
 * or showing an error. Each variant carries the ids and data its target needs.
 */
package com.dravono.apps.feature.people.person

import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.feature.briledor.meet.Slot
import com.dravono.apps.feature.people.mask.ProfileMask
import app.ui.model.EditFocus
import com.dravono.apps.feature.people.connection.MeetingSlotsWithPerson

sealed class PersonAction {
  data class OpenMeetingDetails(
    val meetingId: String,
    val eventId: String,
  ) : PersonAction()

  /**
   * The event id may be null here, unlike in the meeting, conflict and slot actions.
   */
  data class OpenReportUserWebView(
    val url: String,
    val eventId: String?,
  ) : PersonAction()

  data class OpenChatRoom(
    val userId: String,
    val eventId: String?,
  ) : PersonAction()

  data class OpenRequestConnection(
    val name: String,
    val userId: String,
    val eventId: String?,
    val meetingData: MeetingSlotsWithPerson?,
  ) : PersonAction()

  data class OpenConflictBottomSheet(
    val showActionButton: Boolean,
    val meetingId: String,
    val eventId: String,
  ) : PersonAction()

  data class OpenSessionConflictBottomSheet(
    val eventId: String,
    val sessionId: String,
  ) : PersonAction()

  /**
   * selectedSlot may be null but firstAvailableSlot may not, so an available slot must exist
   * before this action can be built.
   */
  data class OpenSlotPicker(
    val name: String,
    val selectedSlot: Slot?,
    val firstAvailableSlot: Slot,
    val eventId: String,
    val person: PersonInfo,
  ) : PersonAction()

  /**
   * tags is a mutable list, so later changes to it alter this action's equals and hashCode.
   */
  data class OpenEditableFormScreen(
    val title: String,
    val qualification: Float,
    val note: String?,
    val tags: MutableList<TextTag>?,
    val focus: EditFocus,
  ) : PersonAction()

  data class RedirectToMaskProfile(val userProfile: ProfileMask) : PersonAction()

  data class ShowError(val message: String) : PersonAction()
}
