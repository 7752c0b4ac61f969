/*
 * Parses the session agenda-conflicts query response into SessionUserAgendaConflictsQuery objects
 * and writes them back as JSON. Data holds a required response, Response holds an optional
 * withEvent, and WithEvent holds an optional list of optional conflict entries. Each conflict
 * entry is polymorphic: UserAgendaConflict reads its __typename first, then, for each type that
 * matches, rewinds the buffered object and hands it to OnCore_Meeting or OnCore_Planning. Those
 * two read __typename again, rewind once more and pass the remaining fields to the shared Meeting
 * and ProgramBasicInfo fragment adapters.
 */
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
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import com.dravono.apps.android.coreapi.fragment.MeetingImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter

public object SessionUserAgendaConflictsQuery_ResponseAdapter {
  public object Data : Adapter<SessionUserAgendaConflictsQuery.Data> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "response"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.Data {
      var response: SessionUserAgendaConflictsQuery.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A missing "response" field leaves response null, so the !! below fails with a
          // NullPointerException.
          0 -> response = Response.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionUserAgendaConflictsQuery.Data(
              response = response!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.Data) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  public object Response : Adapter<SessionUserAgendaConflictsQuery.Response> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "withEvent"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.Response {
      var withEvent: SessionUserAgendaConflictsQuery.WithEvent? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // withEvent is nullable, so a JSON null yields a Response whose withEvent is null.
          0 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionUserAgendaConflictsQuery.Response(
              withEvent = withEvent
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.Response) {
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
    }
  }

  public object WithEvent : Adapter<SessionUserAgendaConflictsQuery.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "userAgendaConflicts"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.WithEvent {
      var userAgendaConflicts: List<SessionUserAgendaConflictsQuery.UserAgendaConflict?>? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The adapter chain reads from the inside out: each element is a buffered conflict
          // object that may be null, and the list itself may be null. A JSON array holding null
          // and then one object gives a two-entry list whose first entry is null.
          0 -> userAgendaConflicts = UserAgendaConflict.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return SessionUserAgendaConflictsQuery.WithEvent(
              userAgendaConflicts = userAgendaConflicts
      )
    }

    /**
     * Writing follows the same nesting and emits null for an absent list or for a null entry.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.WithEvent) {
      writer.name("userAgendaConflicts")
      UserAgendaConflict.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.userAgendaConflicts)
    }
  }

  public object UserAgendaConflict : Adapter<SessionUserAgendaConflictsQuery.UserAgendaConflict> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.UserAgendaConflict {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Unlike the nested adapters, this one reports a missing __typename through check with an
      // IllegalStateException, because the type tests below need it.
      check(__typename != null) {
        "__typename was not found"
      }
      var onCore_Meeting: SessionUserAgendaConflictsQuery.OnCore_Meeting? =
              null
      // Each type is tested on its own. With __typename "Core_Meeting" only the first test passes,
      // so onCore_Meeting is filled and onCore_Planning stays null. An unknown type leaves both
      // null.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        // The reader has already moved past __typename, so it rewinds to the start of the buffered
        // object before each branch reads it afresh.
        reader.rewind()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }
      var onCore_Planning: SessionUserAgendaConflictsQuery.OnCore_Planning? =
              null
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(),
          __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }
      return SessionUserAgendaConflictsQuery.UserAgendaConflict(
              __typename = __typename,
              onCore_Meeting = onCore_Meeting,
              onCore_Planning = onCore_Planning
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.UserAgendaConflict) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only the parts that were set on read are written, so a conflict of an unknown type is
      // written back with just its __typename.
      if (value.onCore_Meeting != null) {
        OnCore_Meeting.toJson(writer, customScalarAdapters, value.onCore_Meeting)
      }
      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
      }
    }
  }

  /**
   * Reads the Core_Meeting variant of a conflict. UserAgendaConflict calls it only after rewinding
   * the reader to the start of the object.
   */
  public object OnCore_Meeting : Adapter<SessionUserAgendaConflictsQuery.OnCore_Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.OnCore_Meeting {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The fragment adapter needs the whole object, so the reader returns to its start after
      // __typename has been taken.
      reader.rewind()
      val meeting = MeetingImpl_ResponseAdapter.Meeting.fromJson(reader, customScalarAdapters)
      return SessionUserAgendaConflictsQuery.OnCore_Meeting(
              __typename = __typename!!,
              meeting = meeting
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.OnCore_Meeting) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The Meeting fragment's fields are written into the same JSON object as __typename, not
      // under a field of their own.
      MeetingImpl_ResponseAdapter.Meeting.toJson(writer, customScalarAdapters, value.meeting)
    }
  }

  public object OnCore_Planning : Adapter<SessionUserAgendaConflictsQuery.OnCore_Planning> {
    public val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SessionUserAgendaConflictsQuery.OnCore_Planning {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinds in the same way as OnCore_Meeting so that ProgramBasicInfo sees the entire
      // planning object.
      reader.rewind()
      val programBasicInfo =
              ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader, customScalarAdapters)
      return SessionUserAgendaConflictsQuery.OnCore_Planning(
              __typename = __typename!!,
              programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SessionUserAgendaConflictsQuery.OnCore_Planning) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Appends the ProgramBasicInfo fields straight after __typename in the same object.
      ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer, customScalarAdapters, value.programBasicInfo)
    }
  }
}
