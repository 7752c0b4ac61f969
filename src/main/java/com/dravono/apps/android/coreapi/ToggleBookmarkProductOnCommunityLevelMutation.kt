/*
 * Sends a mutation on one product, identified by productId, and reads back the product's id and
 * its isBookmarkedOnCommunityLevel flag. No event id is sent, so the flag concerns the community
 * level. The returned id lets a caller match the result to a local item.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkProductOnCommunityLevelMutationSelections

/**
 * The ToggleBookmarkProductOnCommunityLevelMutation mutation. Its data classes follow ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkProductOnCommunityLevelMutation(
  val productId: String,
) : Mutation<ToggleBookmarkProductOnCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkProductOnCommunityLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkProductOnCommunityLevelMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection at the Mutation type under the "data" key; Apollo's normalized cache reads
   * this field tree when it stores the returned product.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkProductOnCommunityLevelMutationSelections.__root)
      .build()

  data class Data(
    val product: ToggleBookmarkProductOnCommunityLevelMutation.Product,
  ) : Mutation.Data

  /**
   * Here isBookmarkedOnCommunityLevel is non-null, so every parsed result gives a definite true or
   * false, unlike the exhibitor variant.
   */
  data class Product(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean,
  )

  companion object {
    /**
     * Identifier Apollo can send in place of the document when persisted queries are used; it must
     * change whenever OPERATION_DOCUMENT does.
     */
    const val OPERATION_ID: String = "4a68b574d36b69866026534ab3593efdf3737f7b4656f5ec351f2166e0d93f64"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkProductOnCommunityLevelMutation(${'$'}productId: String!) { product(productId: ${'$'}productId) { id isBookmarkedOnCommunityLevel } }"

    const val OPERATION_NAME: String = "ToggleBookmarkProductOnCommunityLevelMutation"
  }
}
