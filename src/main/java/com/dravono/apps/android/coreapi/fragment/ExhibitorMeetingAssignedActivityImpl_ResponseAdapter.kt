/*
 * Reads and writes the meeting-assigned activity record as JSON for the GraphQL client. The
 * top-level adapter walks the object's keys once and hands each nested object to a small adapter
 * wrapped by obj(true), which buffers that object so it can be re-read. Each nested adapter first
 * takes __typename, then rewinds and passes the same object to the adapter of the fragment it
 * embeds. The top-level adapter does the same for the shared activity fields after its own loop.
 * Writing mirrors this: own keys first, then the embedded fragment appends its fields into the
 * same object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.fragment.ActivityBaseFieldsImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingParticipantImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingAssignedActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter

object ExhibitorMeetingAssignedActivityImpl_ResponseAdapter {
  /**
   * Works only on a reader that can rewind and is already inside the exhibitor object; obj(true)
   * at the call site in the top-level adapter supplies both.
   */
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding to the first key of this object is needed because the loop has already consumed
      // it; without it the fragment adapter would start at the end and find none of its fields.
      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    /**
     * Writes into an object the caller has already opened; the fragment adapter then adds its own
     * keys after __typename, with no name of its own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Same read pattern as Exhibitor, but embedding the participant fragment instead.
   */
  object TriggeredByParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  /**
   * Same pattern again for the meeting, embedding MeetingWithBasicAgendaConflict.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Unlike the nested adapters, this one is not wrapped by obj() here. Whoever calls it must
   * already be inside the activity object, on a reader that can rewind, because the rewind below
   * needs that.
   */
  object ExhibitorMeetingAssignedActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity> {
    /**
     * The index of each name is the when branch that reads it; for example, "exhibitor" is 4.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meetingAssignedKind", "meeting", "triggeredByParticipant", "exhibitor")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity {
      var __typename: String? = null
      var meetingAssignedKind: Core_ExhibitorMeetingAssignedActivityKind? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Meeting? = null
      var triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.TriggeredByParticipant? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity.Exhibitor? = null

      while (true) {
        // Keys may arrive in any order; a repeated key keeps the last value read.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> meetingAssignedKind = Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) opens and closes the nested object and buffers it, which is what lets the
          // nested adapter rewind.
          2 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() is applied outside obj(true), so a JSON null yields null without trying to
          // open an object.
          3 -> triggeredByParticipant = TriggeredByParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> exhibitor = Exhibitor.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds after all own keys are read so the shared activity fields can be read from the
      // same object; keys the loop passed over stay readable by that adapter.
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // Every field but triggeredByParticipant must have been present: a missing __typename,
      // meetingAssignedKind, meeting or exhibitor makes its !! throw NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity(
        __typename = __typename!!,
        meetingAssignedKind = meetingAssignedKind!!,
        meeting = meeting!!,
        triggeredByParticipant = triggeredByParticipant,
        exhibitor = exhibitor!!,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes own keys in RESPONSE_NAMES order, then lets the activity-fields adapter append its
     * keys into the same open object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingAssignedActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meetingAssignedKind")
      Core_ExhibitorMeetingAssignedActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingAssignedKind)
      writer.name("meeting")
      // Uses the same obj(true) wrapper as reading, so the nested object is built in full before
      // it is written out.
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("triggeredByParticipant")
      // A null participant is written as JSON null under its key rather than being left out.
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.triggeredByParticipant)
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters, value.exhibitor)
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }
}
