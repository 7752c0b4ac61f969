package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MyChannelQuery_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.MyChannelQuerySelections

/**
 * The MyChannelQuery query. Its data classes follow MyChannelQuery_ResponseAdapter, which reads them.
 */
data class MyChannelQuery(
  val userIds: List<String>,
  val limit: Int,
  val offset: Int,
) : Query<MyChannelQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyChannelQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyChannelQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Query.type)
      .selections(MyChannelQuerySelections.__root)
      .build()

  data class Data(
    val viewer: MyChannelQuery.Viewer,
  ) : Query.Data

  data class Viewer(
    val ownedUsers: List<MyChannelQuery.OwnedUser>,
  )

  data class OwnedUser(
    val channelUserCount: Int,
    val channelsUsers: List<MyChannelQuery.ChannelsUser>,
  )

  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  companion object {
    const val OPERATION_ID: String = "4df4d6ebd728efd808dd1d8cabe7d250f4931d1e5301a10a119339eded94967a"

    val OPERATION_DOCUMENT: String
      get() = "query MyChannelQuery(${'$'}userIds: [String!]!, ${'$'}limit: Int!, ${'$'}offset: Int!) { viewer(userIds: ${'$'}userIds, limit: ${'$'}limit, offset: ${'$'}offset) { ownedUsers { channelUserCount channelsUsers { __typename ...ChannelUserFragment } } } }  fragment ChannelUserFragment on ChannelUserFragment { __typename }"

    const val OPERATION_NAME: String = "MyChannelQuery"
  }
}
