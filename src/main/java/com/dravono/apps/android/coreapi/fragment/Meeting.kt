/*
 * Holds one meeting as a read-only value: its id, start and end times, status, event, optional
 * rating, discussion channel, roundtable, organizer, participants and the user's own
 * participation. Each nested wrapper pairs an object's __typename with the data of another
 * fragment, so that fragment's class is reused wherever it is spread. The nullable properties may
 * be left null, while the non-null ones must be supplied to build an instance.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import com.dravono.apps.android.coreapi.type.Core_MeetingStatus
import java.time.ZonedDateTime

/**
 * The Meeting fragment. Its classes follow MeetingImpl_ResponseAdapter, which reads them.
 */
data class Meeting(
  val id: String,
  val beginsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val meetingPlace: com.dravono.apps.android.coreapi.fragment.Meeting.MeetingPlace,
  val status: Core_MeetingStatus,
  val userRating: Double?,
  val event: com.dravono.apps.android.coreapi.fragment.Meeting.Event,
  val discussionChannelId: String?,
  val roundtable: com.dravono.apps.android.coreapi.fragment.Meeting.Roundtable?,
  val organizer: com.dravono.apps.android.coreapi.fragment.Meeting.Organizer?,
  val participants: List<com.dravono.apps.android.coreapi.fragment.Meeting.Participant>?,
  val userParticipant: com.dravono.apps.android.coreapi.fragment.Meeting.UserParticipant?,
) : Fragment.Data {
  data class Contents(
    val views: List<com.dravono.apps.android.coreapi.fragment.Meeting.View>,
  )

  /**
   * The event always carries a contents object, whose views list may be empty but never null.
   */
  data class Event(
    val id: String,
    val title: String,
    val type: Core_EventTypeEnum,
    val contents: com.dravono.apps.android.coreapi.fragment.Meeting.Contents,
  )

  /**
   * This is the wrapper; its meetingPlace property holds the separate MeetingPlace fragment class,
   * which is why that type is written with its full package.
   */
  data class MeetingPlace(
    val __typename: String,
    val meetingPlace: com.dravono.apps.android.coreapi.fragment.MeetingPlace,
  )

  data class Organizer(
    val __typename: String,
    val meetingParticipant: com.dravono.apps.android.coreapi.fragment.MeetingParticipant,
  )

  data class Participant(
    val __typename: String,
    val meetingParticipant: com.dravono.apps.android.coreapi.fragment.MeetingParticipant,
  )

  data class Roundtable(
    val __typename: String,
    val roundtableComponent: com.dravono.apps.android.coreapi.fragment.RoundtableComponent,
  )

  data class UserParticipant(
    val __typename: String,
    val meetingParticipant: com.dravono.apps.android.coreapi.fragment.MeetingParticipant,
  )

  /**
   * Unlike the other wrappers, a view's fragment data is nullable, so a view may hold only its
   * __typename.
   */
  data class View(
    val __typename: String,
    val mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView?,
  )
}
