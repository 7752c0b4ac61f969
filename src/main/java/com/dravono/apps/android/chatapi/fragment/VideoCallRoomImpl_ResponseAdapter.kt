/*
 * Converts the VideoCallRoom fragment between JSON and the data classes of the same name, with one
 * adapter object for each nested class. VideoCallRoom.fromJson reads fields by name, in any order,
 * into nullable locals. It hands nested objects to the inner adapters, wrapped by obj(), list()
 * and nullable(), and only then checks which fields are required. The adapters that rewind the
 * reader to read a fragment over the same JSON object are User, User1 and JoinVideoCall. They are
 * always wrapped with obj(true), which buffers the object so the rewind can succeed. Each toJson
 * writes the same fields in a fixed order.
 */
package com.dravono.apps.android.chatapi.fragment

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
import com.dravono.apps.android.chatapi.fragment.UserFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.type.DateTime
import java.time.ZonedDateTime

/**
 * The inner objects hold no state, and their names shadow the data classes, which is why the data
 * classes are always written with their full package path here.
 */
object VideoCallRoomImpl_ResponseAdapter {
  object User1 : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1> {
    /**
     * Only __typename is read by name; the user fragment's own fields are read afterwards by
     * rewinding.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1 {
      var __typename: String? = null

      // The loop stops on any result of selectName other than index 0, so no name except
      // __typename is stored in a local here.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // rewind goes back to the start of the current object so UserFragment can parse it from the
      // beginning. This works only because every caller wraps this adapter with obj(true), which
      // buffers the object.
      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      // __typename!! throws NullPointerException when the response had no __typename.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    /**
     * Writes __typename and then the fragment's fields flat into the same JSON object, mirroring
     * how fromJson read both from one object. The surrounding obj() wrapper opens and closes that
     * object.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object CreatedBy : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy> {
    val RESPONSE_NAMES: List<String> = listOf("userId", "user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy {
      var userId: String? = null
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User1? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          // A JSON null becomes a null user through nullable(), and obj(true) is needed because
          // User1.fromJson rewinds.
          1 -> user = User1.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // userId is required and throws NullPointerException if absent, while a missing user key
      // leaves user null, just like an explicit null.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy(
        userId = userId!!,
        user = user
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy) {
      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.userId)
      writer.name("user")
      User1.obj(true).nullable().toJson(writer, customScalarAdapters, value.user)
    }
  }

  object OnVideoCallJoinDataWhereBy : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy> {
    val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy {
      var url: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url!! makes url a required field of this part.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy(
        url = url!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  object OnVideoCallJoinDataVonage : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage> {
    val RESPONSE_NAMES: List<String> = listOf("sessionId", "token", "apiKey")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage {
      var sessionId: String? = null
      var token: String? = null
      var apiKey: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> sessionId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> apiKey = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // All three values are required, so a response missing any of sessionId, token or apiKey
      // throws NullPointerException here instead of giving a partial object.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage(
        sessionId = sessionId!!,
        token = token!!,
        apiKey = apiKey!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage) {
      writer.name("sessionId")
      StringAdapter.toJson(writer, customScalarAdapters, value.sessionId)
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
      writer.name("apiKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.apiKey)
    }
  }

  object JoinVideoCall : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename fails with IllegalStateException and this
      // message. The check runs before any inline part is read, because choosing a part depends on
      // __typename.
      check(__typename != null) { "__typename was not found" }

      var onVideoCallJoinDataVonage: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataVonage? = null
      // evaluate is true when __typename is one of the listed types. For example, __typename
      // "VideoCallJoinDataVonage" fills this part and leaves the WhereBy part null. rewind lets
      // the part adapter read the same object again from its start.
      if (possibleTypes("VideoCallJoinDataVonage").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoCallJoinDataVonage = OnVideoCallJoinDataVonage.fromJson(reader, customScalarAdapters)
      }

      // This check is independent of the Vonage branch, and a typename matching neither type
      // yields a JoinVideoCall that carries only __typename.
      var onVideoCallJoinDataWhereBy: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.OnVideoCallJoinDataWhereBy? = null
      if (possibleTypes("VideoCallJoinDataWhereBy").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        onVideoCallJoinDataWhereBy = OnVideoCallJoinDataWhereBy.fromJson(reader, customScalarAdapters)
      }

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall(
        __typename = __typename,
        onVideoCallJoinDataVonage = onVideoCallJoinDataVonage,
        onVideoCallJoinDataWhereBy = onVideoCallJoinDataWhereBy
      )
    }

    /**
     * The fields of the part that is present are written flat after __typename. A Vonage value
     * therefore comes out as one object holding __typename, sessionId, token and apiKey, and a
     * null part writes nothing.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onVideoCallJoinDataVonage?.let { OnVideoCallJoinDataVonage.toJson(writer, customScalarAdapters, it) }
      value.onVideoCallJoinDataWhereBy?.let { OnVideoCallJoinDataWhereBy.toJson(writer, customScalarAdapters, it) }
    }
  }

  /**
   * Reads and writes the same way as User1, here for each participant's user.
   */
  object User : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      reader.rewind()
      val userFragment = UserFragmentImpl_ResponseAdapter.UserFragment.fromJson(reader, customScalarAdapters)

      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User(
        __typename = __typename!!,
        userFragment = userFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      UserFragmentImpl_ResponseAdapter.UserFragment.toJson(writer, customScalarAdapters, value.userFragment)
    }
  }

  object Participant : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant> {
    val RESPONSE_NAMES: List<String> = listOf("user")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant {
      var user: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.User? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // User.obj(true) buffers the user object so User.fromJson can rewind over it; the user
          // is not wrapped in nullable().
          0 -> user = User.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A participant without a user key throws NullPointerException.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant(
        user = user!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant) {
      writer.name("user")
      User.obj(true).toJson(writer, customScalarAdapters, value.user)
    }
  }

  object VideoCallRoom : Adapter<com.dravono.apps.android.chatapi.fragment.VideoCallRoom> {
    /**
     * The positions in this list are the indices matched in fromJson. Adding or reordering a name
     * means changing the when branches to match; for example, index 4 must stay createdAt.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "participants", "joinVideoCall", "hasEnded", "createdAt", "createdBy", "isParticipant")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.chatapi.fragment.VideoCallRoom {
      var id: String? = null
      var participants: List<com.dravono.apps.android.chatapi.fragment.VideoCallRoom.Participant>? = null
      var joinVideoCall: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.JoinVideoCall? = null
      var hasEnded: Boolean? = null
      var createdAt: ZonedDateTime? = null
      var createdBy: com.dravono.apps.android.chatapi.fragment.VideoCallRoom.CreatedBy? = null
      var isParticipant: Boolean? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          // Reads a JSON array of participant objects, where an empty array gives an empty list.
          // Plain obj() is enough because Participant itself never rewinds.
          1 -> participants = Participant.obj().list().fromJson(reader, customScalarAdapters)
          // joinVideoCall may be null or absent, and obj(true) buffers it because
          // JoinVideoCall.fromJson rewinds once for each matching inline part.
          2 -> joinVideoCall = JoinVideoCall.obj(true).nullable().fromJson(reader, customScalarAdapters)
          3 -> hasEnded = BooleanAdapter.fromJson(reader, customScalarAdapters)
          // The ZonedDateTime comes from whichever adapter customScalarAdapters maps to
          // DateTime.type, so parsing and writing createdAt depend on that mapping.
          4 -> createdAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).fromJson(reader, customScalarAdapters)
          5 -> createdBy = CreatedBy.obj().nullable().fromJson(reader, customScalarAdapters)
          6 -> isParticipant = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Five fields are required and throw NullPointerException when missing: id, participants,
      // hasEnded, createdAt and isParticipant. joinVideoCall and createdBy may stay null.
      return com.dravono.apps.android.chatapi.fragment.VideoCallRoom(
        id = id!!,
        participants = participants!!,
        joinVideoCall = joinVideoCall,
        hasEnded = hasEnded!!,
        createdAt = createdAt!!,
        createdBy = createdBy,
        isParticipant = isParticipant!!
      )
    }

    /**
     * Writes every field in RESPONSE_NAMES order, with explicit nulls for an empty joinVideoCall
     * or createdBy. It uses the same wrapped adapters as fromJson, so the output can be read back.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.chatapi.fragment.VideoCallRoom) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("participants")
      Participant.obj().list().toJson(writer, customScalarAdapters, value.participants)
      writer.name("joinVideoCall")
      JoinVideoCall.obj(true).nullable().toJson(writer, customScalarAdapters, value.joinVideoCall)
      writer.name("hasEnded")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.hasEnded)
      writer.name("createdAt")
      customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTime.type).toJson(writer, customScalarAdapters, value.createdAt)
      writer.name("createdBy")
      CreatedBy.obj().nullable().toJson(writer, customScalarAdapters, value.createdBy)
      writer.name("isParticipant")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.isParticipant)
    }
  }
}
