/*
 * Reads and writes the program-with-agenda-conflict data through Apollo's JsonReader and
 * JsonWriter. The top adapter reads __typename and withEvent, then rewinds and hands the same
 * object to the ProgramBasicInfo adapter, so both sets of fields come from one JSON object.
 * WithEvent reads a nullable list of conflicts. Each conflict first reads its __typename, then
 * rewinds once for each matching type to read the id into the meeting or planning holder. Writing
 * follows the same path; the meeting, planning and program-info parts get no object of their own
 * here, so their fields land beside __typename.
 */
package com.dravono.apps.android.coreapi.fragment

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

public object ProgramBasicInfoWithBasicAgendaConflictImpl_ResponseAdapter {
  public object ProgramBasicInfoWithBasicAgendaConflict : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict> {
    /**
     * Field names this adapter looks for; selectName gives back an entry's index, which the when
     * branches below match.
     */
    public val RESPONSE_NAMES: List<String> = listOf("__typename",
        "withEvent")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict {
      var __typename: String? = null
      var withEvent: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.WithEvent? = null
      // Fields may arrive in any order; each pass reads one wanted field, and the else branch ends
      // the loop once selectName reports no further wanted name.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null gives a null withEvent; otherwise the nested object is read by the
          // WithEvent adapter.
          1 -> withEvent = WithEvent.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The ProgramBasicInfo fragment is read from the same object, so start over.
      reader.rewind()
      // Reads the program info from the rewound reader, so its fields come from the same JSON
      // object as __typename and withEvent.
      val programBasicInfo =
          com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.fromJson(reader,
          customScalarAdapters)

      // A missing __typename throws here through the !! operator, while withEvent may stay null.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict(
        __typename = __typename!!,
        withEvent = withEvent,
        programBasicInfo = programBasicInfo
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict,
    ) {
      // Writes the two names in the order RESPONSE_NAMES lists them, then the program info fields
      // into the same object, mirroring fromJson.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("withEvent")
      WithEvent.obj().nullable().toJson(writer, customScalarAdapters, value.withEvent)
      com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoImpl_ResponseAdapter.ProgramBasicInfo.toJson(writer,
          customScalarAdapters, value.programBasicInfo)
    }
  }

  /**
   * Adapter for the event object, whose only field is the optional conflict list.
   */
  public object WithEvent : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.WithEvent> {
    public val RESPONSE_NAMES: List<String> = listOf("userAgendaConflicts")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.WithEvent {
      var userAgendaConflicts:
          List<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.UserAgendaConflict>?
          = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so UserAgendaConflict.fromJson can rewind within
          // it; a JSON null stays null, and an empty array gives an empty list.
          0 -> userAgendaConflicts = UserAgendaConflict.obj(true).list().nullable().fromJson(reader,
              customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.WithEvent(
        userAgendaConflicts = userAgendaConflicts
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.WithEvent,
    ) {
      writer.name("userAgendaConflicts")
      UserAgendaConflict.obj(true).list().nullable().toJson(writer,
          customScalarAdapters, value.userAgendaConflicts)
    }
  }

  /**
   * Adapter for one agenda conflict, whose extra fields depend on the concrete type named by
   * __typename.
   */
  public object UserAgendaConflict : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.UserAgendaConflict> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.UserAgendaConflict {
      var __typename: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // Only __typename is read in this first pass; the id is read later by the typed adapters
      // after a rewind.
      val typename = __typename

      // Without a typename no type can be matched, so a missing one fails with an
      // IllegalStateException carrying this message.
      check(typename != null) {
        "__typename was not found"
      }

      var onCore_Meeting: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Meeting?
          = null
      // True only when the typename is Core_Meeting; for example, typename Core_Planning leaves
      // onCore_Meeting null and moves on to the next check.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        // The first loop has already consumed the object's fields, and the id may sit before or
        // after __typename, so reading restarts at the object's start.
        reader.rewind()
        onCore_Meeting = OnCore_Meeting.fromJson(reader, customScalarAdapters)
      }

      var onCore_Planning:
          com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Planning?
          = null
      // The typename is a single string, so at most one of the two checks matches; an unknown
      // typename leaves both holders null.
      if (possibleTypes("Core_Planning").evaluate(customScalarAdapters.adapterContext.variables(), typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onCore_Planning = OnCore_Planning.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.UserAgendaConflict(
        __typename = typename,
        onCore_Meeting = onCore_Meeting,
        onCore_Planning = onCore_Planning
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.UserAgendaConflict,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Only a holder that fromJson filled is written, so its id goes into the same object right
      // after __typename.
      if (value.onCore_Meeting != null) {
        OnCore_Meeting.toJson(writer, customScalarAdapters, value.onCore_Meeting)
      }

      if (value.onCore_Planning != null) {
        OnCore_Planning.toJson(writer, customScalarAdapters, value.onCore_Planning)
      }
    }
  }

  /**
   * Reads and writes the id of a conflict whose type is Core_Meeting.
   */
  public object OnCore_Meeting : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Meeting> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Meeting {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing id throws a NullPointerException through the !! operator.
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Meeting(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Meeting,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }

  /**
   * Same shape as OnCore_Meeting, for conflicts whose type is Core_Planning.
   */
  public object OnCore_Planning : Adapter<com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Planning> {
    public val RESPONSE_NAMES: List<String> = listOf("id")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters,
        ): com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Planning {
      var id: String? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Planning(
        id = id!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict.OnCore_Planning,
    ) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
    }
  }
}
