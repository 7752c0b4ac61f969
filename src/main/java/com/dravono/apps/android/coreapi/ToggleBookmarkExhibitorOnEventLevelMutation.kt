/*
 * Sends a mutation on one exhibitor within one event, with both ids required, and reads back the
 * exhibitor's id and its per-event bookmark state under withEvent. Passing the event id together
 * with the exhibitor id scopes the returned withEvent to that event, which separates this
 * operation from the community-level one that takes only an exhibitor id.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ToggleBookmarkExhibitorOnEventLevelMutationSelections

/**
 * The ToggleBookmarkExhibitorOnEventLevelMutation mutation. Its data classes follow ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter, which reads them.
 */
data class ToggleBookmarkExhibitorOnEventLevelMutation(
  val exhibitorId: String,
  val eventId: String,
) : Mutation<ToggleBookmarkExhibitorOnEventLevelMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both exhibitorId and eventId are declared String! in the document, so both must be written;
    // neither is optional here.
    ToggleBookmarkExhibitorOnEventLevelMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ToggleBookmarkExhibitorOnEventLevelMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ToggleBookmarkExhibitorOnEventLevelMutationSelections.__root)
      .build()

  data class Data(
    val exhibitor: ToggleBookmarkExhibitorOnEventLevelMutation.Exhibitor,
  ) : Mutation.Data

  /**
   * withEvent may be null, and its isBookmarked may be null too, so reading the state means
   * checking two levels, for example exhibitor.withEvent?.isBookmarked.
   */
  data class Exhibitor(
    val id: String,
    val withEvent: ToggleBookmarkExhibitorOnEventLevelMutation.WithEvent?,
  )

  data class WithEvent(
    val isBookmarked: Boolean?,
  )

  companion object {
    const val OPERATION_ID: String = "b476ad78652aec86bddb468c2147c1cf022b577eafeca3c2d0678579d453c6d4"

    val OPERATION_DOCUMENT: String
      get() = "mutation ToggleBookmarkExhibitorOnEventLevelMutation(${'$'}exhibitorId: String!, ${'$'}eventId: String!) { exhibitor(exhibitorId: ${'$'}exhibitorId, eventId: ${'$'}eventId) { id withEvent { isBookmarked } } }"

    const val OPERATION_NAME: String = "ToggleBookmarkExhibitorOnEventLevelMutation"
  }
}
