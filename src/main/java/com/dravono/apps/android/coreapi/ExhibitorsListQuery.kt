/*
 * Describes one GraphQL query that fetches a page of exhibitors for a list view together with that
 * view's event configuration, and tells the Apollo runtime how to send it and read the answer. The
 * constructor properties are the operation's variables. serializeVariables hands them to the
 * variables adapter, document() supplies the query text, and adapter() turns the response into the
 * nested Data classes below. The document passes the same seven variables to both root fields,
 * list and eventConfig, so changing one argument changes both requests.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorsListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorsListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExhibitorsListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewModeEnum
import com.dravono.apps.android.coreapi.type.Core_EventExhibitorListViewSort

/**
 * The ExhibitorsListQuery query. Its data classes follow ExhibitorsListQuery_ResponseAdapter, which reads them.
 */
data class ExhibitorsListQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val eventId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filters: Optional<kotlin.collections.List<Core_EventExhibitorListViewFilterInput>?> = Optional.Absent,
  val includeFilters: Boolean,
  val eventIdExists: Boolean,
) : Query<ExhibitorsListQuery.Data> {
  /**
   * Returns the fixed identifier paired with OPERATION_DOCUMENT. Apollo can send it in place of,
   * or beside, the full query text, so the identifier and the text have to be changed together.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes viewId, search, eventId, cursor, filters, includeFilters and eventIdExists as the
   * variables object. The Optional properties default to Optional.Absent, which Apollo keeps apart
   * from Optional.Present(null), so leaving a variable out is not the same as sending it as null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExhibitorsListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Reads only the response's data object into Data; obj() wraps the generated Data adapter so it
   * reads a JSON object.
   */
  override fun adapter(): Adapter<Data> = ExhibitorsListQuery_ResponseAdapter.Data.obj()

  /**
   * Builds the selection tree rooted at the schema's Query type, which Apollo's normalized cache
   * walks to store and read this result, so it has to mirror the fields in OPERATION_DOCUMENT.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExhibitorsListQuerySelections.__root)
      .build()

  /**
   * list is non-null and eventConfig is nullable, as the document's selection is read; a response
   * without list cannot be read into this class.
   */
  data class Data(
    val list: ExhibitorsListQuery.List,
    val eventConfig: ExhibitorsListQuery.EventConfig?,
  ) : Query.Data

  /**
   * filters is nullable, so code using a list must handle the case with no filters; includeFilters
   * is among the arguments the document sends with this field.
   */
  data class List(
    val exhibitors: ExhibitorsListQuery.Exhibitors,
    val filters: kotlin.collections.List<ExhibitorsListQuery.Filter>?,
    val exhibitorListSort: Core_EventExhibitorListViewSort,
    val viewMode: Core_EventExhibitorListViewModeEnum,
  )

  /**
   * pageInfo carries the start and end cursors and the hasNextPage and hasPreviousPage flags from
   * the PageInfoBis fragment, which a caller needs to request the neighbouring page. totalCount
   * and nodes come back beside it.
   */
  data class Exhibitors(
    val pageInfo: ExhibitorsListQuery.PageInfo,
    val totalCount: Int,
    val nodes: kotlin.collections.List<ExhibitorsListQuery.Node>,
  )

  /**
   * __typename is selected beside each fragment spread in the document. pageInfoBis is non-null,
   * so the cursor fields are always read into this object.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * Each entry wraps the EventFilter fragment, which selects the filter's id, names, display
   * setting and its values, each with an optional colour and path.
   */
  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
  )

  /**
   * withEvent is nullable and holds the event-bound data (isBookmarked and booths).
   * basicExhibitorInfo is always present with the exhibitor's own fields, such as name, logoUrl
   * and community.
   */
  data class Node(
    val __typename: String,
    val withEvent: ExhibitorsListQuery.WithEvent?,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  data class WithEvent(
    val __typename: String,
    val basicExhibitorWithEvent: com.dravono.apps.android.coreapi.fragment.BasicExhibitorWithEvent,
  )

  /**
   * Only the id and title of the event configuration are selected.
   */
  data class EventConfig(
    val id: String,
    val title: String,
  )

  companion object {
    const val OPERATION_ID: String = "a368b193d46d42397107b8e53fb28b58a1eeffd25fc214e470d96117014900b9"

    /**
     * A getter whose text uses ${'$'} so each GraphQL variable marker is a literal dollar sign,
     * not Kotlin string interpolation. The text includes all four fragments the query spreads,
     * which the server needs in order to resolve them.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorsListQuery(${'$'}viewId: String!, ${'$'}search: String, ${'$'}eventId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filters: [Core_EventExhibitorListViewFilterInput!], ${'$'}includeFilters: Boolean!, ${'$'}eventIdExists: Boolean!) { list(viewId: ${'$'}viewId, search: ${'$'}search, eventId: ${'$'}eventId, cursor: ${'$'}cursor, filters: ${'$'}filters, includeFilters: ${'$'}includeFilters, eventIdExists: ${'$'}eventIdExists) { exhibitors { pageInfo { __typename ...PageInfoBis } totalCount nodes { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo } } filters { __typename ...EventFilter } exhibitorListSort viewMode } eventConfig(viewId: ${'$'}viewId, search: ${'$'}search, eventId: ${'$'}eventId, cursor: ${'$'}cursor, filters: ${'$'}filters, includeFilters: ${'$'}includeFilters, eventIdExists: ${'$'}eventIdExists) { id title } }  fragment EventFilter on EventFilter { id name displayName display values { id value name color path { value text } } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "ExhibitorsListQuery"
  }
}
