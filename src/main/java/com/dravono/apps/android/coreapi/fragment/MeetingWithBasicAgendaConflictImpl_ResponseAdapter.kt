/*
 * Converts the MeetingWithBasicAgendaConflict fragment between JSON and Kotlin. The top adapter
 * reads __typename and the userAgendaConflicts list, then rewinds the same object and lets the
 * Meeting fragment adapter read it for the meeting field. Each conflict goes through
 * UserAgendaConflict. That adapter reads __typename first and then, for each type condition that
 * matches, rewinds and reads the object again with OnCore_Meeting or OnCore_Planning. Writing
 * reverses this and merges every part into one JSON object, which the caller opens.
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
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter

object MeetingWithBasicAgendaConflictImpl_ResponseAdapter {
  /**
   * Reads only id from a conflict object whose __typename matched Core_Planning; a missing id
   * throws NullPointerException when the class is built.
   */
  object OnCore_Planning : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Planning> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Planning {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Planning(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Planning) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Works the same way as OnCore_Planning, for conflicts that match Core_Meeting.
   */
  object OnCore_Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Meeting> {
    val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Meeting {
      var id: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Meeting(
        id = id!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Meeting) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Reads one conflict object more than once, so it needs a reader that can rewind; the list
   * adapter wraps it in obj(true) for that reason.
   */
  object UserAgendaConflict : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Throws IllegalStateException with the message "__typename was not found" when the object
      // has none, because both type tests below depend on it.
      check(__typename != null) { "__typename was not found" }

      var onCore_Meeting: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Meeting? = null
      // True when __typename is among the listed possible types. For example, __typename
      // Core_Meeting fills onCore_Meeting and leaves onCore_Planning null; any other name leaves
      // both null.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Rewinding before each read lets every matching branch start again from the first field
        // of the object.
        reader.rewind()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }

      var onCore_Planning: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.OnCore_Planning? = null
      // This test is independent of the one above, but each list has a single entry, so one name
      // matches at most one of the two.
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict(
        __typename = __typename,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Null branches are skipped, so only the matching branch's id is written, next to __typename
      // in the same object.
      value.onCore_Meeting?.let { OnCore_Meeting.toJson(writer, customScalarAdapters, it) }
      value.onCore_Planning?.let { OnCore_Planning.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Calls reader.rewind, so the reader it receives must support rewinding.
   */
  object MeetingWithBasicAgendaConflict : Adapter<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict> {
    val RESPONSE_NAMES: List<String> = listOf("__typename", "userAgendaConflicts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict {
      var __typename: String? = null
      var userAgendaConflicts: List<com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict.UserAgendaConflict>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null list; obj(true) buffers each element so UserAgendaConflict
          // can rewind within it.
          1 -> userAgendaConflicts = UserAgendaConflict.obj(true).list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the object so the Meeting fragment adapter reads its own fields,
      // which the loop above passed over.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)

      // __typename is required and throws NullPointerException if it is absent, while a missing
      // userAgendaConflicts stays null.
      return com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict(
        __typename = __typename!!,
        userAgendaConflicts = userAgendaConflicts,
        meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("userAgendaConflicts")
      UserAgendaConflict.obj(true).list().nullable().toJson(writer, customScalarAdapters, value.userAgendaConflicts)
      // The Meeting fragment's fields go into the same object, after userAgendaConflicts.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }
}
