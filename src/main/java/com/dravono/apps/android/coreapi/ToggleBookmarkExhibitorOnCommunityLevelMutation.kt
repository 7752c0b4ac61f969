/*
 * Sends a mutation on one exhibitor, identified by exhibitorId, and reads back the exhibitor's id
 * and its isBookmarkedOnCommunityLevel flag. The returned flag is the state after the mutation, so
 * a caller can update its view from Data and match the result to a local item by id.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnCommunityLevelMutationSelections

/**
 * The ToggleBookmarkExhibitorOnCommunityLevelMutation mutation. Its data classes follow ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkExhibitorOnCommunityLevelMutation(
  val exhibitorId: String,
) : Mutation<ToggleBookmarkExhibitorOnCommunityLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ToggleBookmarkExhibitorOnCommunityLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkExhibitorOnCommunityLevelMutation_ResponseAdapter.Data.obj()

  /**
   * Roots the selection at the Mutation type under the "data" key; Apollo uses this field tree
   * when it writes the returned exhibitor to its normalized cache.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkExhibitorOnCommunityLevelMutationSelections.__root)
      .build()

  data class Data(
    val exhibitor: ToggleBookmarkExhibitorOnCommunityLevelMutation.Exhibitor,
  ) : Mutation.Data

  /**
   * isBookmarkedOnCommunityLevel is nullable here, unlike in the product variant, so a null has to
   * be treated as unknown rather than as false.
   */
  data class Exhibitor(
    val id: String,
    val isBookmarkedOnCommunityLevel: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "1889b78d1f1c5882de1cbef9e47044795cfb6d73721ca876bf5fab36b0e39c34"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkExhibitorOnCommunityLevelMutation(${'$'}exhibitorId: String!) { exhibitor(exhibitorId: ${'$'}exhibitorId) { id isBookmarkedOnCommunityLevel } }"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnCommunityLevelMutation"
  }
}
