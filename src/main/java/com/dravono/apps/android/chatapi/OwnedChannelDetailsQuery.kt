/*
 * Looks up owned channels by one channel id and returns, for each, its name, community, external
 * links and channel users. serializeVariables writes the single channelId, and adapter() parses
 * the reply into Data. Data holds a list of OwnedChannel, and each OwnedChannel nests ExternalLink
 * and ChannelUser entries. Each ChannelUser's user is a UserFragment.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.OwnedChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.OwnedChannelDetailsQuerySelections

data class OwnedChannelDetailsQuery(
  val channelId: String,
) : Query<OwnedChannelDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes the single channelId. The document binds it to the ids argument of ownedChannels, so
    // one String is sent where the argument's name suggests several.
    OwnedChannelDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = OwnedChannelDetailsQuery_ResponseAdapter.Data.obj()

  /**
   * Rooted at the Query type, beginning with ownedChannels.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(OwnedChannelDetailsQuerySelections.__root)
      .build()

  /**
   * A list even though one id is sent, because ownedChannels returns a list. Callers must handle
   * zero or several entries.
   */
  data class Data(
    val ownedChannels: List<OwnedChannel>,
  ) : Query.Data

  /**
   * name and communityId are nullable, so a channel may come back without either; id and both
   * lists are non-null.
   */
  data class OwnedChannel(
    val id: String,
    val name: String?,
    val communityId: String?,
    val externalLinks: List<ExternalLink>,
    val channelUsers: List<ChannelUser>,
  )

  data class ExternalLink(
    val __typename: String,
    val externalLinkFragment: com.dravono.apps.android.chatapi.fragment.ExternalLinkFragment,
  )

  /**
   * Every field here is non-null, so each entry carries an explicit isChannelAdmin flag and a
   * user.
   */
  data class ChannelUser(
    val id: String,
    val userId: String,
    val isChannelAdmin: Boolean,
    val user: User,
  )

  data class User(
    val __typename: String,
    val userFragment: com.dravono.apps.android.chatapi.fragment.UserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "87dd2b292d577e888e43f0878ae766b86800e6ad50ccd203e2d0761744d1faf5"

    val OPERATION_DOCUMENT: String
      get() = "query OwnedChannelDetailsQuery(${'$'}channelId: String!) { ownedChannels(ids: ${'$'}channelId) { id name communityId externalLinks { __typename ...ExternalLinkFragment } channelUsers { id userId isChannelAdmin user { __typename ...UserFragment } } } }  fragment ExternalLinkFragment on ExternalLink { id type }  fragment UserFragment on User { id externalRessource { __typename ...ExternalRessourceInterfaceFragment ...ExternalUser ...ExternalBotFragment ...ExternalEventFragment ...ExternalExhibitorFragment } unreadMessageCount }  fragment ExternalRessourceInterfaceFragment on ExternalRessourceInterface { id displayName pictureUrl }  fragment ExternalUser on ExternalUser { id firstName lastName jobTitle organization pictureUrl displayName }  fragment ExternalBotFragment on Bot { id displayName pictureUrl }  fragment ExternalEventFragment on Event { id displayName pictureUrl }  fragment ExternalExhibitorFragment on Exhibitor { id displayName pictureUrl }"

    const val OPERATION_NAME: String = "OwnedChannelDetailsQuery"
  }
}
