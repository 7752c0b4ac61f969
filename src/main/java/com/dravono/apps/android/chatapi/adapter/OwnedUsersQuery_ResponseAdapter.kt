/*
 * Parses and writes the owned-users query result. The data holds a viewer whose ownedUsers list
 * gives each user's id, channel user count, unread message count and an optional external
 * resource. ExternalRessource reads __typename and then chooses fragments by type. For
 * "ExternalUser" it rewinds and fills the external user fragment, and for "Exhibitor" it fills the
 * exhibitor fragment. Either fragment may stay null. OwnedUser reads that object through
 * obj(true).nullable() so the rewinds can work and a JSON null is accepted.
 */
package com.dravono.apps.android.chatapi.adapter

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
import com.dravono.apps.android.chatapi.OwnedUsersQuery
import com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragmentImpl_ResponseAdapter
import com.dravono.apps.android.chatapi.fragment.ExternalUserImpl_ResponseAdapter

object OwnedUsersQuery_ResponseAdapter {
  object ExternalRessource : Adapter<OwnedUsersQuery.ExternalRessource> {
    /**
     * Only __typename is read in the loop. The fields of whichever fragment applies are read after
     * a rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.ExternalRessource {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Unlike the other adapters, a missing __typename is reported with IllegalStateException
      // before any fragment choice is made.
      check(__typename != null) { "__typename was not found" }

      var externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser? = null
      // The external user fragment applies only when __typename is "ExternalUser". For example,
      // "Exhibitor" skips this block and leaves externalUser null.
      if (possibleTypes("ExternalUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalUser = ExternalUserImpl_ResponseAdapter.ExternalUser.fromJson(reader, customScalarAdapters)
      }

      var externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment? = null
      // This check is made separately, so both fragments could be filled if the type condition
      // matched for both. For "Exhibitor", only this fragment is read. A __typename that matches
      // neither leaves both fragment values null.
      if (possibleTypes("Exhibitor").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        externalExhibitorFragment = ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.fromJson(reader, customScalarAdapters)
      }

      // __typename needs no assertion here because check has already proved it non-null.
      return OwnedUsersQuery.ExternalRessource(
        __typename = __typename,
        externalUser = externalUser,
        externalExhibitorFragment = externalExhibitorFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.ExternalRessource) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // A null fragment writes nothing. A present one adds its fields to this object after
      // __typename.
      value.externalUser?.let { ExternalUserImpl_ResponseAdapter.ExternalUser.toJson(writer, customScalarAdapters, it) }
      value.externalExhibitorFragment?.let { ExternalExhibitorFragmentImpl_ResponseAdapter.ExternalExhibitorFragment.toJson(writer, customScalarAdapters, it) }
    }
  }

  object OwnedUser : Adapter<OwnedUsersQuery.OwnedUser> {
    /**
     * id and both counts are required. externalRessource may be null.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "channelUserCount", "unreadMessageCount", "externalRessource")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.OwnedUser {
      var id: String? = null
      var channelUserCount: Int? = null
      var unreadMessageCount: Int? = null
      var externalRessource: OwnedUsersQuery.ExternalRessource? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> channelUserCount = IntAdapter.fromJson(reader, customScalarAdapters)
          2 -> unreadMessageCount = IntAdapter.fromJson(reader, customScalarAdapters)
          // obj(true) buffers the object for ExternalRessource's rewinds, and nullable() turns a
          // JSON null into a null value.
          3 -> externalRessource = ExternalRessource.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The counts are plain Ints with no range check. A missing count throws from its assertion,
      // while externalRessource may stay null.
      return OwnedUsersQuery.OwnedUser(
        id = id!!,
        channelUserCount = channelUserCount!!,
        unreadMessageCount = unreadMessageCount!!,
        externalRessource = externalRessource
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.OwnedUser) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("channelUserCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.channelUserCount)
      writer.name("unreadMessageCount")
      IntAdapter.toJson(writer, customScalarAdapters, value.unreadMessageCount)
      writer.name("externalRessource")
      // A null externalRessource is written as an explicit JSON null through the same nullable,
      // buffered chain used for reading.
      ExternalRessource.obj(true).nullable().toJson(writer, customScalarAdapters, value.externalRessource)
    }
  }

  object Viewer : Adapter<OwnedUsersQuery.Viewer> {
    val RESPONSE_NAMES: List<String> = listOf("ownedUsers")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Viewer {
      var ownedUsers: List<OwnedUsersQuery.OwnedUser>? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Owned users are read without buffering because OwnedUser reads its fields in one pass.
          // Only its externalRessource is buffered.
          0 -> ownedUsers = OwnedUser.obj().list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OwnedUsersQuery.Viewer(
        ownedUsers = ownedUsers!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Viewer) {
      writer.name("ownedUsers")
      OwnedUser.obj().list().toJson(writer, customScalarAdapters, value.ownedUsers)
    }
  }

  object Data : Adapter<OwnedUsersQuery.Data> {
    val RESPONSE_NAMES: List<String> = listOf("viewer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): OwnedUsersQuery.Data {
      var viewer: OwnedUsersQuery.Viewer? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // viewer is a single object read in one pass. A missing viewer fails the assertion
          // below.
          0 -> viewer = Viewer.obj().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return OwnedUsersQuery.Data(
        viewer = viewer!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: OwnedUsersQuery.Data) {
      writer.name("viewer")
      Viewer.obj().toJson(writer, customScalarAdapters, value.viewer)
    }
  }
}
