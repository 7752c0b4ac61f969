package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.NewMessageSubscription_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.NewMessageSubscriptionSelections

/**
 * The NewMessageSubscription subscription. Its data classes follow NewMessageSubscription_ResponseAdapter, which reads them.
 */
data class NewMessageSubscription(
  val channelsId: String,
  val jwtToken: String,
) : Subscription<NewMessageSubscription.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewMessageSubscription_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NewMessageSubscription_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Subscription.type)
      .selections(NewMessageSubscriptionSelections.__root)
      .build()

  data class Data(
    val newMessage: NewMessageSubscription.NewMessage,
  ) : Subscription.Data

  data class NewMessage(
    val __typename: String,
    val messageFragment: com.dravono.apps.android.chatapi.fragment.MessageFragment,
  )

  companion object {
    const val OPERATION_ID: String = "091dc434cd4e5348adb33593230f7751ba970814b0ccc65f21e7eda3d386edb5"

    val OPERATION_DOCUMENT: String
      get() = "subscription NewMessageSubscription(${'$'}channelsId: String!, ${'$'}jwtToken: String!) { newMessage(channelsId: ${'$'}channelsId, jwtToken: ${'$'}jwtToken) { __typename ...MessageFragment } }  fragment MessageFragment on MessageFragment { __typename }"

    const val OPERATION_NAME: String = "NewMessageSubscription"
  }
}
