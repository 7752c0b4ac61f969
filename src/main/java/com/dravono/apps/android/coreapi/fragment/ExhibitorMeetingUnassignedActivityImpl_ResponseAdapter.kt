/*
 * Reads and writes the meeting-unassigned activity record as JSON for the GraphQL client. The
 * top-level adapter reads its seven listed keys in one pass and delegates the meeting, exhibitor,
 * participant and requester objects to four nested adapters wrapped by obj(true), which buffers
 * each object so it can be re-read. Each nested adapter takes __typename, rewinds, and has an
 * embedded fragment's adapter read the same object. The top level then rewinds too and reads the
 * shared activity fields. Writing follows the same order: listed keys first, then each embedded
 * fragment's keys appended into the same object.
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
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingParticipantImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_ExhibitorMeetingUnassignedActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter

object ExhibitorMeetingUnassignedActivityImpl_ResponseAdapter {
  /**
   * Reads inside the requester object only; obj(true) at the call site opens it and makes it
   * rewindable, and this adapter neither opens nor closes it.
   */
  object RequesterEventPerson : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson {
      var __typename: String? = null

      // Only __typename is listed, so every other key is left for the person fragment to read
      // after the rewind.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start past the last key and see none of the
      // person fields.
      reader.rewind()
      val basicEventPersonInfo = BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson(
        __typename = __typename!!,
        basicEventPersonInfo = basicEventPersonInfo
      )
    }

    /**
     * The person fragment's keys follow __typename inside the same object, under no name of their
     * own.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicEventPersonInfoImpl_ResponseAdapter.BasicEventPersonInfo.toJson(writer, customScalarAdapters, value.basicEventPersonInfo)
    }
  }

  /**
   * Same read and write pattern as RequesterEventPerson, embedding BasicExhibitorInfo.
   */
  object Exhibitor : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val basicExhibitorInfo = BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor(
        __typename = __typename!!,
        basicExhibitorInfo = basicExhibitorInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      BasicExhibitorInfoImpl_ResponseAdapter.BasicExhibitorInfo.toJson(writer, customScalarAdapters, value.basicExhibitorInfo)
    }
  }

  /**
   * Same pattern, embedding MeetingParticipant; from the top-level adapter it is reached only
   * through nullable(), so a JSON null stops before it.
   */
  object TriggeredByParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  /**
   * Same pattern, embedding MeetingWithBasicAgendaConflict.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  /**
   * Called without an obj() wrapper of its own, so the caller must already be inside the activity
   * object, on a reader that can rewind, which the rewind below requires.
   */
  object ExhibitorMeetingUnassignedActivity : Adapter<com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity> {
    /**
     * Each name's index is the when branch that reads it; for example, "meetingUrl" is 6. Adding a
     * key means adding both a name here and a branch below.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meetingUnassignedKind", "meeting", "triggeredByParticipant", "exhibitor", "requesterEventPerson", "meetingUrl")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity {
      var __typename: String? = null
      var meetingUnassignedKind: Core_ExhibitorMeetingUnassignedActivityKind? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Meeting? = null
      var triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.TriggeredByParticipant? = null
      var exhibitor: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.Exhibitor? = null
      var requesterEventPerson: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity.RequesterEventPerson? = null
      var meetingUrl: String? = null

      // Key order in the response does not matter, and a key seen twice overwrites its first
      // value.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // The kind string goes to its own enum adapter; how unknown values map is decided there.
          1 -> meetingUnassignedKind = Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          2 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() sits outside obj(true), so a JSON null becomes null before any object is
          // opened or buffered.
          3 -> triggeredByParticipant = TriggeredByParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          4 -> exhibitor = Exhibitor.obj(true).fromJson(reader, customScalarAdapters)
          // The requester has no nullable() wrapper, so unlike the participant it must be a JSON
          // object.
          5 -> requesterEventPerson = RequesterEventPerson.obj(true).fromJson(reader, customScalarAdapters)
          // meetingUrl may be absent or null; both leave it null, and the constructor takes it
          // without !!.
          6 -> meetingUrl = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds to this object's first key so the activity-fields adapter can read keys the loop
      // passed over.
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // Five fields use !!: if __typename, meetingUnassignedKind, meeting, exhibitor or
      // requesterEventPerson never appeared, construction throws NullPointerException.
      // triggeredByParticipant and meetingUrl may stay null.
      return com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity(
        __typename = __typename!!,
        meetingUnassignedKind = meetingUnassignedKind!!,
        meeting = meeting!!,
        triggeredByParticipant = triggeredByParticipant,
        exhibitor = exhibitor!!,
        requesterEventPerson = requesterEventPerson!!,
        meetingUrl = meetingUrl,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes into an object the caller already opened, in RESPONSE_NAMES order, then appends the
     * activity fields.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingUnassignedActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meetingUnassignedKind")
      Core_ExhibitorMeetingUnassignedActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingUnassignedKind)
      writer.name("meeting")
      // obj(true) builds the nested object in full before writing it, matching the wrapper used
      // when reading.
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("triggeredByParticipant")
      // A null participant is written as an explicit JSON null under its key.
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.triggeredByParticipant)
      writer.name("exhibitor")
      Exhibitor.obj(true).toJson(writer, customScalarAdapters, value.exhibitor)
      writer.name("requesterEventPerson")
      RequesterEventPerson.obj(true).toJson(writer, customScalarAdapters, value.requesterEventPerson)
      writer.name("meetingUrl")
      // A null URL is likewise written as JSON null rather than omitted.
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.meetingUrl)
      // No name is written first: the activity fragment's keys land beside the ones above in the
      // same object.
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }
}
