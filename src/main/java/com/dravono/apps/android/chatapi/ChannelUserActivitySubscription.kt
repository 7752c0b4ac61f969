package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.ChannelUserActivitySubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.ChannelUserActivitySubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.ChannelUserActivitySubscriptionSelections

/**
 * The ChannelUserActivitySubscription subscription. Its data classes follow ChannelUserActivitySubscription_ResponseAdapter, which reads them.
 */
data class ChannelUserActivitySubscription(
  val jwtToken: String,
) : Subscription<ChannelUserActivitySubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ChannelUserActivitySubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ChannelUserActivitySubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(ChannelUserActivitySubscriptionSelections.__root)
      .build()

  data class UserActivity(
    val id: String,
    val channelsUsers: List<ChannelUserActivitySubscription.ChannelsUser>,
  )

  data class ChannelsUser(
    val __typename: String,
    val channelUserFragment: com.dravono.apps.android.chatapi.fragment.ChannelUserFragment,
  )

  data class Data(
    val userActivity: ChannelUserActivitySubscription.UserActivity,
  ) : Subscription.Data

  companion object {
    const val OPERATION_ID: String = "096bc4ba2a8341e52b75983aa7bc17857f5d48f9b23b83897868d734e23c735a"

    val OPERATION_DOCUMENT: String
      get() = "subscription ChannelUserActivitySubscription(${'$'}jwtToken: String!) { userActivity(jwtToken: ${'$'}jwtToken) { id channelsUsers { __typename ...ChannelUserFragment } } }  fragment ChannelUserFragment on ChannelUserFragment { __typename }"

    const val OPERATION_NAME: String = "ChannelUserActivitySubscription"
  }
}
