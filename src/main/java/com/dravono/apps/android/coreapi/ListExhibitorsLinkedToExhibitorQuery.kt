/*
 * Fetches one page of exhibitors linked to an exhibitor within an event, optionally filtered by a
 * search string. serializeVariables writes the four variables, adapter() reads the reply into
 * Data, and rootField() types the selection on Query. The reply arrives as Exhibitors, whose
 * connection data sits under an inline fragment on Core_ExhibitorsConnection. Nodes are read
 * through BasicEventExhibitorInfo and paging through PageInfoBis.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ListExhibitorsLinkedToExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ListExhibitorsLinkedToExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.ListExhibitorsLinkedToExhibitorQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ListExhibitorsLinkedToExhibitorQuery query. Its data classes follow ListExhibitorsLinkedToExhibitorQuery_ResponseAdapter, which reads them.
 */
data class ListExhibitorsLinkedToExhibitorQuery(
  val exhibitorId: String,
  val search: Optional<String?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val eventId: String,
) : Query<ListExhibitorsLinkedToExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * exhibitorId and eventId are String!, while search and cursor are nullable in the document and
   * default to Optional.Absent. Because eventId follows the two defaulted parameters, a call such
   * as ListExhibitorsLinkedToExhibitorQuery(exhibitorId = "a", eventId = "b") uses named arguments
   * to skip search and cursor.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ListExhibitorsLinkedToExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data adapter so it reads the top-level response object.
   */
  override fun adapter(): Adapter<Data> = ListExhibitorsLinkedToExhibitorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ListExhibitorsLinkedToExhibitorQuerySelections.__root)
      .build()

  data class Data(
    val exhibitors: ListExhibitorsLinkedToExhibitorQuery.Exhibitors,
  ) : Query.Data

  /**
   * onCore_ExhibitorsConnection is non-null even though it comes from an inline fragment, so this
   * class only represents replies of that connection type.
   */
  data class Exhibitors(
    val __typename: String,
    val onCore_ExhibitorsConnection: ListExhibitorsLinkedToExhibitorQuery.OnCore_ExhibitorsConnection,
  )

  /**
   * nodes, totalCount and pageInfo are all non-null.
   */
  data class OnCore_ExhibitorsConnection(
    val nodes: List<ListExhibitorsLinkedToExhibitorQuery.Node>,
    val totalCount: Int,
    val pageInfo: ListExhibitorsLinkedToExhibitorQuery.PageInfo,
  )

  /**
   * Each node combines the BasicExhibitorInfo fields with withEvent, which holds isBookmarked and
   * the booths with their id and name.
   */
  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "bd9bd8cd68a5d4df513ab2e0faeb4aaf10c5394c19590e7f73d9fe0bf492917c"

    /**
     * Here BasicExhibitorInfo is declared on BasicExhibitorInfo with isBookmarkedOnCommunityLevel
     * as a plain field, without the aliases used for the same fragment name in the planning query.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ListExhibitorsLinkedToExhibitorQuery(${'$'}exhibitorId: String!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}eventId: String!) { exhibitors(exhibitorId: ${'$'}exhibitorId, search: ${'$'}search, cursor: ${'$'}cursor, eventId: ${'$'}eventId) { __typename ... on Core_ExhibitorsConnection { nodes { __typename ...BasicEventExhibitorInfo } totalCount pageInfo { __typename ...PageInfoBis } } } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "ListExhibitorsLinkedToExhibitorQuery"
  }
}
