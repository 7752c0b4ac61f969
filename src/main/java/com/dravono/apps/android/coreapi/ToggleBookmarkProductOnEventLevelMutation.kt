/*
 * Sends a mutation on one product within one event, requiring both productId and eventId, and
 * reads back the product's id and its per-event bookmark state under withEvent. The event id
 * passed in scopes withEvent, so the flag read back belongs to that event.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnEventLevelMutationSelections

/**
 * The ToggleBookmarkProductOnEventLevelMutation mutation. Its data classes follow ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkProductOnEventLevelMutation(
  val productId: String,
  val eventId: String,
) : Mutation<ToggleBookmarkProductOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both productId and eventId are declared String! in the document, so both are written on
    // every request.
    ToggleBookmarkProductOnEventLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkProductOnEventLevelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkProductOnEventLevelMutationSelections.__root)
      .build()

  data class Data(
    val product: ToggleBookmarkProductOnEventLevelMutation.Product,
  ) : Mutation.Data

  /**
   * withEvent may be null, so a missing per-event record has to be handled before its flag is
   * read.
   */
  data class Product(
    val id: String,
    val withEvent: ToggleBookmarkProductOnEventLevelMutation.WithEvent?,
  )

  /**
   * Once withEvent is present, isBookmarked is non-null, unlike in the exhibitor per-event
   * variant, where it may also be null.
   */
  data class WithEvent(
    val isBookmarked: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "1b9f1802ec11c2f40f4ace2d0c6d808e8783c58f5748d14661308114aa8238ca"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProductOnEventLevelMutation(${'$'}productId: String!, ${'$'}eventId: String!) { product(productId: ${'$'}productId, eventId: ${'$'}eventId) { id withEvent { isBookmarked } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnEventLevelMutation"
  }
}
