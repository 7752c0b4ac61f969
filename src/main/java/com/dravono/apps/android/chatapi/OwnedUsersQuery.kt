/*
 * Fetches, with no variables, the viewer's owned users with their channel user count, unread
 * message count and an optional external resource. Apollo sends name() with either id() or
 * document(), then decodes the JSON reply through adapter() into Data, Viewer, OwnedUser and
 * ExternalRessource, while rootField() gives the normalized cache the same selection tree.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedUsersQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.selections.OwnedUsersQuerySelections

class OwnedUsersQuery : Query<OwnedUsersQuery.Data> {
  /**
   * With no variables, every instance asks for exactly the same data, so equality depends on the
   * class alone and any two OwnedUsersQuery objects compare equal; hashCode below hashes the class
   * to match.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty on purpose: the document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  /**
   * obj() wraps the generated Data adapter so that it reads the Data fields from the enclosing
   * JSON object.
   */
  override fun adapter(): Adapter<Data> = OwnedUsersQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(OwnedUsersQuerySelections.__root)
      .build()

  data class Data(
    val viewer: Viewer,
  ) : Query.Data

  data class Viewer(
    val ownedUsers: List<OwnedUser>,
  )

  data class OwnedUser(
    val id: String,
    val channelUserCount: Int,
    val unreadMessageCount: Int,
    val externalRessource: ExternalRessource?,
  )

  /**
   * The document asks for ExternalUser fields only under "... on ExternalUser" and Exhibitor
   * fields only under "... on Exhibitor", so __typename shows which of the two fragment fields to
   * expect; for any other type neither is selected.
   */
  data class ExternalRessource(
    val __typename: String,
    val externalUser: com.dravono.apps.android.chatapi.fragment.ExternalUser?,
    val externalExhibitorFragment: com.dravono.apps.android.chatapi.fragment.ExternalExhibitorFragment?,
  )

  companion object {
    const val OPERATION_ID: String = "ca2e083c80bf91cdde8cb387aacf08dfd809b21a19cfb792834f7c7626614096"

    /**
     * A getter over a literal, with no variable declarations, since the query takes no arguments.
     */
    val OPERATION_DOCUMENT: String
      get() = "query OwnedUsersQuery { viewer { ownedUsers { id channelUserCount unreadMessageCount externalRessource { __typename ... on ExternalUser { ...ExternalUser } ... on Exhibitor { ...ExternalExhibitorFragment } } } } }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "OwnedUsersQuery"
  }
}
