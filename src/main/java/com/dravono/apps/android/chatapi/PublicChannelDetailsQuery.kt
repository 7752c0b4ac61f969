package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelDetailsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelDetailsQuerySelections

/**
 * The PublicChannelDetailsQuery query. Its data classes follow PublicChannelDetailsQuery_ResponseAdapter, which reads them.
 */
data class PublicChannelDetailsQuery(
  val asUserId: String,
  val channelId: String,
) : Query<PublicChannelDetailsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelDetailsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublicChannelDetailsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(PublicChannelDetailsQuerySelections.__root)
      .build()

  data class Data(
    val publicChannels: List<PublicChannelDetailsQuery.PublicChannel>,
  ) : Query.Data

  data class PublicChannel(
    val channel: PublicChannelDetailsQuery.Channel,
    val channelUser: PublicChannelDetailsQuery.ChannelUser?,
    val joined: Boolean,
  )

  data class Channel(
    val __typename: String,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )

  data class ChannelUser(
    val id: String,
    val notSeenMessageCount: Int,
  )

  companion object {
    const val OPERATION_ID: String = "2a0783d8c588015065b31bfb425ffb0141e242b7f743315eb3559faaf96acee4"

    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelDetailsQuery(${'$'}asUserId: String!, ${'$'}channelId: String!) { publicChannels(asUserId: ${'$'}asUserId, channelId: ${'$'}channelId) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ChannelFragment on ChannelFragment { __typename }"

    const val OPERATION_NAME: String = "PublicChannelDetailsQuery"
  }
}
