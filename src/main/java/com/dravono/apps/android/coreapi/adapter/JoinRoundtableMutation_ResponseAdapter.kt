/*
 * Converts the JSON response of JoinRoundtableMutation into its Kotlin model and back. Data passes
 * "response" to Response, which reads a required didJoin flag plus optional roomData and entity
 * objects. RoomData and Entity are polymorphic: each first reads __typename, and only if that type
 * matches does it rewind the buffered reader and parse the same object again with a type-specific
 * adapter; otherwise that part is left null. Writing reverses this, emitting __typename and then
 * the type-specific fields into the same object, but only when that part is present.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.JoinRoundtableMutation
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflict
import com.dravono.apps.android.coreapi.fragment.MeetingWithBasicAgendaConflictImpl_ResponseAdapter

object JoinRoundtableMutation_ResponseAdapter {
  object Data : Adapter<JoinRoundtableMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf(
        "response",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation.Data {
      var _response: JoinRoundtableMutation.Response? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            // The response object is not buffered, because Response.fromJson reads it in a single
            // pass without rewinding.
            _response = Response.obj().fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      return JoinRoundtableMutation.Data(
        response = _response!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation.Data) {
      writer.name("response")
      Response.obj().toJson(writer, customScalarAdapters, value.response)
    }
  }

  object Response : Adapter<JoinRoundtableMutation.Response> {
    /**
     * Positions 0, 1 and 2 match the when branches in fromJson; reordering this list without also
     * changing those branches would put values into the wrong variables.
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "didJoin",
        "roomData",
        "entity",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation.Response {
      var _didJoin: Boolean? = null
      var _roomData: JoinRoundtableMutation.RoomData? = null
      var _entity: JoinRoundtableMutation.Entity? = null
      // Fields may arrive in any order; the loop ends at the first selectName result that is not
      // 0, 1 or 2.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _didJoin = BooleanAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            // Buffered with obj(true) because RoomData.fromJson rewinds to re-read the object; a
            // JSON null yields a null roomData.
            _roomData = RoomData.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _entity = Entity.obj(true).nullable().fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // didJoin must have been read or the !! throws NullPointerException; roomData and entity may
      // be absent or null.
      return JoinRoundtableMutation.Response(
        roomData = _roomData,
        entity = _entity,
        didJoin = _didJoin!!,
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation.Response) {
      writer.name("didJoin")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.didJoin)
      writer.name("roomData")
      RoomData.obj(true).nullable().toJson(writer, customScalarAdapters, value.roomData)
      writer.name("entity")
      Entity.obj(true).nullable().toJson(writer, customScalarAdapters, value.entity)
    }
  }

  object RoomData : Adapter<JoinRoundtableMutation.RoomData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation.RoomData {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // A missing __typename fails here with IllegalStateException before any type test, and after
      // this check _typename is smart-cast to String, so the constructor below needs no !!.
      check(_typename != null) {
        "__typename was not found"
      }


      // Stays null for any __typename other than Core_VonageRoundtableRoomData, so a caller can
      // get a non-null roomData whose type-specific part is null.
      var onCore_VonageRoundtableRoomData: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData? = null
      // evaluate is true only when _typename is one of the names given to possibleTypes:
      // "Core_VonageRoundtableRoomData" gives true, and any other value gives false.
      if (possibleTypes("Core_VonageRoundtableRoomData").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        // Goes back to the start of the buffered object, because the loop above has already read
        // past its fields.
        reader.rewind()
        onCore_VonageRoundtableRoomData = OnCore_VonageRoundtableRoomData.fromJson(reader, customScalarAdapters)
      }

      return JoinRoundtableMutation.RoomData(
        onCore_VonageRoundtableRoomData = onCore_VonageRoundtableRoomData,
        __typename = _typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation.RoomData) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Type-specific fields are written only when they were parsed, so a RoomData of another type
      // is written back as just its __typename.
      if (value.onCore_VonageRoundtableRoomData != null) {
        OnCore_VonageRoundtableRoomData.toJson(writer, customScalarAdapters, value.onCore_VonageRoundtableRoomData)
      }
    }
  }

  object OnCore_VonageRoundtableRoomData : Adapter<JoinRoundtableMutation.OnCore_VonageRoundtableRoomData> {
    val RESPONSE_NAMES: List<String> = listOf(
        "apiKey",
        "sessionId",
        "token",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation.OnCore_VonageRoundtableRoomData {
      var _apiKey: String? = null
      var _sessionId: String? = null
      var _token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _apiKey = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          1 -> {
            _sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          2 -> {
            _token = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      // All three strings are required; if any of them is missing, its !! throws
      // NullPointerException.
      return JoinRoundtableMutation.OnCore_VonageRoundtableRoomData(
        apiKey = _apiKey!!,
        sessionId = _sessionId!!,
        token = _token!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation.OnCore_VonageRoundtableRoomData) {
      writer.name("apiKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.apiKey)

      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)

      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  object Entity : Adapter<JoinRoundtableMutation.Entity> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename",
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): JoinRoundtableMutation.Entity {
      var _typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> {
            _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          }
          else -> break

        }
      }
      check(_typename != null) {
        "__typename was not found"
      }


      var meetingWithBasicAgendaConflict: MeetingWithBasicAgendaConflict? = null
      // Core_Meeting is the only type for which the meeting fragment is read: __typename
      // "Core_Meeting" gives a non-null meetingWithBasicAgendaConflict, and any other value leaves
      // it null.
      if (possibleTypes("Core_Meeting").evaluate(customScalarAdapters.adapterContext.variables(), _typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        meetingWithBasicAgendaConflict = MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.fromJson(reader, customScalarAdapters)
      }

      return JoinRoundtableMutation.Entity(
        meetingWithBasicAgendaConflict = meetingWithBasicAgendaConflict,
        __typename = _typename
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: JoinRoundtableMutation.Entity) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // As in RoomData, the fragment's fields are appended to the same object only when it was
      // parsed, so other entity types are written back as just their __typename.
      if (value.meetingWithBasicAgendaConflict != null) {
        MeetingWithBasicAgendaConflictImpl_ResponseAdapter.MeetingWithBasicAgendaConflict.toJson(writer, customScalarAdapters, value.meetingWithBasicAgendaConflict)
      }
    }
  }
}
