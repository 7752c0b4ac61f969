/*
 * Holds the basic data of a program item: a required id, categories and planning format, plus
 * optional event details, speakers, seat and attendee counts, description, banner, media parts,
 * grouping and aggregation. Wrapper types pair a __typename with one fragment's data read from the
 * same JSON object. SpeakerList holds person fields only when the speaker's typename is one of the
 * person types its adapter checks; otherwise that part is null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_PlanningFormatEnum
import java.time.ZonedDateTime

data class ProgramBasicInfo(
  val id: String,
  val withEvent: WithEvent?,
  val categories: List<Category>,
  val place: String?,
  val type: String?,
  val speakerList: List<SpeakerList>?,
  val maxSeatsPerEvent: Int?,
  val htmlDescription: String?,
  val totalAttendees: Int?,
  val bannerUrl: String?,
  val preRecorded: PreRecorded?,
  val liveStream: LiveStream?,
  val onDemand: OnDemand?,
  val groupBy: GroupBy?,
  val aggregation: Aggregation?,
  val format: Core_PlanningFormatEnum,
) : Fragment.Data {
  /**
   * Nullable inside ProgramBasicInfo, but once present its title, both ZonedDateTime times and the
   * exhibitor list are required, while bookmark and evaluation may be null.
   */
  data class WithEvent(
    val title: String,
    val beginsAt: ZonedDateTime,
    val endsAt: ZonedDateTime,
    val bookmark: Bookmark?,
    val exhibitorList: List<ExhibitorList>,
    val evaluation: Evaluation?,
  )

  data class Bookmark(
    val isBookmarked: Boolean?,
    val canBookmark: Boolean?,
  )

  data class ExhibitorList(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class Evaluation(
    val comment: String?,
    val grade: Int?,
  )

  data class Category(
    val __typename: String,
    val category: com.dravono.apps.android.coreapi.fragment.Category,
  )

  data class SpeakerList(
    val __typename: String,
    val onCore_PublicPersonInterface: OnCore_PublicPersonInterface?,
  )

  /**
   * All three fields are nullable, so a speaker whose typename matched may still lack a name or
   * organization.
   */
  data class OnCore_PublicPersonInterface(
    val firstName: String?,
    val lastName: String?,
    val organization: String?,
  )

  data class PreRecorded(
    val __typename: String,
    val preRecordedComponent: com.dravono.apps.android.coreapi.fragment.PreRecordedComponent,
  )

  data class LiveStream(
    val __typename: String,
    val liveStreamComponent: com.dravono.apps.android.coreapi.fragment.LiveStreamComponent,
  )

  data class OnDemand(
    val __typename: String,
    val onDemandComponent: com.dravono.apps.android.coreapi.fragment.OnDemandComponent,
  )

  data class GroupBy(
    val id: String,
    val name: String,
  )

  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )
}
