/*
 * Converts the JSON response of MeetingUserAgendaConflictsQuery to and from its Kotlin model
 * types. Data reads the required response object, Response reads the optional list of
 * userAgendaConflicts, and UserAgendaConflict reads each item's __typename and then picks a
 * type-specific adapter. OnCore_Meeting and OnCore_Planning each scan for __typename, rewind the
 * same buffered JSON object and hand it whole to a shared fragment adapter. The fragment fields
 * therefore sit alongside __typename rather than in a nested object. Writing mirrors this,
 * emitting __typename first and then the fragment fields into the same object.
 */
@file:Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier", "RedundantUnitReturnType", "RemoveRedundantQualifierName", "UNUSED_PARAMETER", "unused")

package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.MeetingUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

object MeetingUserAgendaConflictsQuery_ResponseAdapter {
  object OnCore_Planning : Adapter<MeetingUserAgendaConflictsQuery.OnCore_Planning> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MeetingUserAgendaConflictsQuery.OnCore_Planning {
      // Stays null unless a __typename key is read, and the !! below then throws, so the JSON must
      // carry __typename.
      var _typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Rewinds to the start of the object so the fragment adapter sees every field, including
      // those passed over while looking for __typename. Without it the fragment would read on from
      // where the scan stopped.
      reader.rewind()
      val __field1 = ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return MeetingUserAgendaConflictsQuery.OnCore_Planning(
        __typename = _typename!!,
        programBasicInfo = __field1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingUserAgendaConflictsQuery.OnCore_Planning,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // No nested object is opened: the fragment's fields are written into the same object right
      // after __typename.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }

    /**
     * selectName returns an index into this list, so index 0 is the only name the loop above
     * stores.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object OnCore_Meeting : Adapter<MeetingUserAgendaConflictsQuery.OnCore_Meeting> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MeetingUserAgendaConflictsQuery.OnCore_Meeting {
      var _typename: String? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
      // Same rewind as in OnCore_Planning, here before the meeting fragment parses the whole
      // object.
      reader.rewind()
      val __field1 = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return MeetingUserAgendaConflictsQuery.OnCore_Meeting(
        __typename = _typename!!,
        meeting = __field1
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingUserAgendaConflictsQuery.OnCore_Meeting,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object UserAgendaConflict : Adapter<MeetingUserAgendaConflictsQuery.UserAgendaConflict> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MeetingUserAgendaConflictsQuery.UserAgendaConflict {
      var _typename: String? = null
      var onCore_Meeting: MeetingUserAgendaConflictsQuery.OnCore_Meeting? = null
      var onCore_Planning: MeetingUserAgendaConflictsQuery.OnCore_Planning? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        _typename = StringAdapter.fromJson(reader, customScalarAdapters)
      }
			// A missing __typename fails here with an IllegalStateException before any fragment is
			// chosen, because both type checks below depend on it.
			checkNotNull(_typename) { "__typename was not found" }			
			val __cond0 = _typename!!

      // True only when the typename is Core_Meeting. For example, __typename "Core_Meeting" fills
      // onCore_Meeting and leaves onCore_Planning null, while a typename such as "Other" leaves
      // both null and keeps only the typename.
      val __cond_Core_Meeting = possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(), __cond0, customScalarAdapters.adapterContext, null)
      if (__cond_Core_Meeting) {
        // fragment field : Core_Meeting
        reader.rewind()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }
      val __cond_Core_Planning = possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), __cond0, customScalarAdapters.adapterContext, null)
      if (__cond_Core_Planning) {
        // fragment field : Core_Planning
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }
      return MeetingUserAgendaConflictsQuery.UserAgendaConflict(
        __typename = _typename!!,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingUserAgendaConflictsQuery.UserAgendaConflict,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a fragment that was parsed gets written, so when both are null the object holds just
      // __typename.
      val __cond0 = value.onCore_Meeting
			if (__cond0 != null) {
				OnCore_Meeting.toJson(writer, customScalarAdapters, __cond0)
			}
			val __cond1 = value.onCore_Planning
			if (__cond1 != null) {
				OnCore_Planning.toJson(writer, customScalarAdapters, __cond1)
			}
    }

    val RESPONSE_NAMES: List<String> = listOf("__typename")
  }

  object Response : Adapter<MeetingUserAgendaConflictsQuery.Response> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MeetingUserAgendaConflictsQuery.Response {
      var __field0: List<MeetingUserAgendaConflictsQuery.UserAgendaConflict?>? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        // obj(true) buffers each list element so the rewind calls inside UserAgendaConflict can
        // re-read it. Both the list and its items may be null, and an absent key leaves the field
        // null.
        __field0 = UserAgendaConflict.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
      }
      return MeetingUserAgendaConflictsQuery.Response(
        userAgendaConflicts = __field0
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingUserAgendaConflictsQuery.Response,
    ) {
      writer.name("userAgendaConflicts")
      UserAgendaConflict.obj(true).nullable().list().nullable()
        .toJson(writer, customScalarAdapters, value.userAgendaConflicts)
    }

    val RESPONSE_NAMES: List<String> = listOf("userAgendaConflicts")
  }

  object Data : Adapter<MeetingUserAgendaConflictsQuery.Data> {
    override fun fromJson(
      reader: JsonReader,
      customScalarAdapters: CustomScalarAdapters,
    ): MeetingUserAgendaConflictsQuery.Data {
      var __field0: MeetingUserAgendaConflictsQuery.Response? = null

      while (reader.selectName(RESPONSE_NAMES) == 0) {
        __field0 = Response.obj()
          .fromJson(reader, customScalarAdapters)
      }
      // response is required: if the key is missing, __field0 stays null and !! throws.
      return MeetingUserAgendaConflictsQuery.Data(
        response = __field0!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: MeetingUserAgendaConflictsQuery.Data,
    ) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }

    val RESPONSE_NAMES: List<String> = listOf("response")
  }
}
