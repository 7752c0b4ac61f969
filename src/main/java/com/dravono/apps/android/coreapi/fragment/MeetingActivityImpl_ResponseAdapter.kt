/*
 * Converts MeetingActivity and its two wrapper classes between JSON and Kotlin objects.
 * MeetingActivity.fromJson reads the kind, the meeting and the optional triggering participant by
 * name, handing each nested object to a wrapper adapter, then rewinds and reads the same object
 * again as ActivityBaseFields. Each wrapper reads only __typename, rewinds, and lets the spread
 * fragment's adapter read the object from its start. toJson mirrors this, writing the named fields
 * first and then letting the fragment adapter add its own fields to the same object.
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
import com.dravono.apps.android.coreapi.fragment.MeetingParticipantImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.type.Core_MeetingActivityKind
import com.dravono.apps.android.coreapi.type.adapter.Core_MeetingActivityKind_ResponseAdapter

object MeetingActivityImpl_ResponseAdapter {
  /**
   * Reads a triggering participant object; it needs a reader that can rewind, such as the buffered
   * one that obj(true) supplies.
   */
  object TriggeredByParticipant : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant {
      var __typename: String? = null

      // selectName returns the index of a name in RESPONSE_NAMES; any other result ends the loop,
      // so only __typename is taken in this pass.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The first pass has consumed the object, so without this rewind the participant fragment's
      // adapter would start at the end of the object.
      reader.rewind()
      val meetingParticipant = MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.fromJson(reader, customScalarAdapters)

      // The !! throws a NullPointerException when the object had no __typename.
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant(
        __typename = __typename!!,
        meetingParticipant = meetingParticipant
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No name is written first: the fragment's fields go straight into the object this wrapper
      // is writing.
      MeetingParticipantImpl_ResponseAdapter.MeetingParticipant.toJson(writer, customScalarAdapters, value.meetingParticipant)
    }
  }

  /**
   * Follows the same two-pass read as TriggeredByParticipant, with MeetingWithBasicAgendaConflict
   * reading the object after the rewind.
   */
  object Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting(
        __typename = __typename!!,
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
    }
  }

  object MeetingActivity : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingActivity> {
    /**
     * The position of each name is its when branch below: 0 is __typename, 1 meetingActivityKind,
     * 2 meeting and 3 triggeredByParticipant.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename", "meetingActivityKind", "meeting", "triggeredByParticipant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingActivity {
      var __typename: String? = null
      var meetingActivityKind: Core_MeetingActivityKind? = null
      var meeting: com.dravono.apps.android.coreapi.fragment.MeetingActivity.Meeting? = null
      var triggeredByParticipant: com.dravono.apps.android.coreapi.fragment.MeetingActivity.TriggeredByParticipant? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> meetingActivityKind = Core_MeetingActivityKind_ResponseAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested meeting object so that the Meeting wrapper's rewind can
          // read it a second time.
          2 -> meeting = Meeting.obj(true).fromJson(reader, customScalarAdapters)
          // nullable() turns a JSON null into a null participant without calling the buffered
          // object adapter.
          3 -> triggeredByParticipant = TriggeredByParticipant.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinds the activity object itself so ActivityBaseFields reads its fields from the start;
      // the reader passed in must therefore support rewind as well.
      reader.rewind()
      val activityBaseFields = ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.fromJson(reader, customScalarAdapters)

      // meetingActivityKind and meeting are required and throw at the !! when missing, while a
      // missing triggeredByParticipant stays null.
      return com.dravono.apps.android.coreapi.fragment.MeetingActivity(
        __typename = __typename!!,
        meetingActivityKind = meetingActivityKind!!,
        meeting = meeting!!,
        triggeredByParticipant = triggeredByParticipant,
        activityBaseFields = activityBaseFields
      )
    }

    /**
     * Writes the four named fields in RESPONSE_NAMES order, then lets ActivityBaseFields append
     * its fields to the same object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingActivity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("meetingActivityKind")
      Core_MeetingActivityKind_ResponseAdapter.toJson(writer, customScalarAdapters, value.meetingActivityKind)
      writer.name("meeting")
      Meeting.obj(true).toJson(writer, customScalarAdapters, value.meeting)
      writer.name("triggeredByParticipant")
      // A null participant is written as a JSON null under its name rather than being left out.
      TriggeredByParticipant.obj(true).nullable().toJson(writer, customScalarAdapters, value.triggeredByParticipant)
      ActivityBaseFieldsImpl_ResponseAdapter.ActivityBaseFields.toJson(writer, customScalarAdapters, value.activityBaseFields)
    }
  }
}
