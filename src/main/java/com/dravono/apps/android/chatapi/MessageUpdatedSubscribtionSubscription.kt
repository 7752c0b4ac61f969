package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.MessageUpdatedSubscribtionSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.MessageUpdatedSubscribtionSubscriptionSelections

/**
 * The MessageUpdatedSubscribtionSubscription subscription. Its data classes follow MessageUpdatedSubscribtionSubscription_ResponseAdapter, which reads them.
 */
data class MessageUpdatedSubscribtionSubscription(
  val channelId: String,
  val jwtToken: String,
) : Subscription<MessageUpdatedSubscribtionSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MessageUpdatedSubscribtionSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MessageUpdatedSubscribtionSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(MessageUpdatedSubscribtionSubscriptionSelections.__root)
      .build()

  data class Data(
    val messageUpdated: MessageUpdatedSubscribtionSubscription.MessageUpdated,
  ) : Subscription.Data

  data class MessageUpdated(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "b035d6b1077d9c28250d6667610de41eb959ea62cd9ee35e04e3929956f541e5"

    val OPERATION_DOCUMENT: String
      get() = "subscription MessageUpdatedSubscribtionSubscription(${'$'}channelId: String!, ${'$'}jwtToken: String!) { messageUpdated(channelId: ${'$'}channelId, jwtToken: ${'$'}jwtToken) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { __typename }"

    const val OPERATION_NAME: String = "MessageUpdatedSubscribtionSubscription"
  }
}
