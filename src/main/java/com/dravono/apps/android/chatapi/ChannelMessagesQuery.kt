package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelMessagesQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelMessagesQuerySelections

/**
 * The ChannelMessagesQuery query. Its data classes follow ChannelMessagesQuery_ResponseAdapter, which reads them.
 */
data class ChannelMessagesQuery(
  val userId: String,
  val channelId: String,
  val messageId: Optional<String?> = Optional.Absent,
) : Query<ChannelMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelMessagesQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelMessagesQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(ChannelMessagesQuerySelections.__root)
      .build()

  data class OwnedUser(
    val channelsUsers: List<ChannelMessagesQuery.ChannelsUser>,
  )

  data class ChannelsUser(
    val channel: ChannelMessagesQuery.Channel,
  )

  data class Channel(
    val __typename: String,
    val messages: List<ChannelMessagesQuery.Message>,
    val channelFragment: com.dravono.apps.android.chatapi.fragment.ChannelFragment,
  )

  data class Message(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  data class Viewer(
    val ownedUsers: List<ChannelMessagesQuery.OwnedUser>,
  )

  data class Data(
    val viewer: ChannelMessagesQuery.Viewer,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "ebd97aa9d9c0b9a13b9031cdf11ae8e2cd55e4dc0187262e6f6b966e32cb2b7c"

    val OPERATION_DOCUMENT: String
      get() = "query ChannelMessagesQuery(${'$'}userId: String!, ${'$'}channelId: String!, ${'$'}messageId: String) { viewer(userId: ${'$'}userId, channelId: ${'$'}channelId, messageId: ${'$'}messageId) { ownedUsers { channelsUsers { channel { __typename messages { __typename ...MessageFragment } ...ChannelFragment } } } } }  fragment MessageFragment on MessageFragment { __typename }  fragment ChannelFragment on ChannelFragment { __typename }"

    const val OPERATION_NAME: String = "ChannelMessagesQuery"
  }
}
