package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.PublicChannelsQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.PublicChannelsQuerySelections
import com.dravono.apps.android.chatapi.type.PublicChannelFilterInput

/**
 * The PublicChannelsQuery query. Its data classes follow PublicChannelsQuery_ResponseAdapter, which reads them.
 */
data class PublicChannelsQuery(
  val asUserId: String,
  val filters: Optional<List<PublicChannelFilterInput>?> = Optional.Absent,
) : Query<PublicChannelsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    PublicChannelsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = PublicChannelsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(PublicChannelsQuerySelections.__root)
      .build()

  data class PublicChannel(
    val channel: PublicChannelsQuery.Channel,
    val channelUser: PublicChannelsQuery.ChannelUser?,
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

  data class Data(
    val publicChannels: List<PublicChannelsQuery.PublicChannel>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "517014e741199fae1b4d1e621a38159b2ad3f85bef0b98c801471619ba8ddaf7"

    val OPERATION_DOCUMENT: String
      get() = "query PublicChannelsQuery(${'$'}asUserId: String!, ${'$'}filters: [PublicChannelFilterInput!]) { publicChannels(asUserId: ${'$'}asUserId, filters: ${'$'}filters) { channel { __typename ...ChannelFragment } channelUser { id notSeenMessageCount } joined } }  fragment ChannelFragment on ChannelFragment { __typename }"

    const val OPERATION_NAME: String = "PublicChannelsQuery"
  }
}
