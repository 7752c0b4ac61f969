/*
 * Describes a paged GraphQL query that lists the exhibitors of one event, each with its
 * community-level info and its per-event data, for Apollo to send and parse. The eventId variable
 * drives both the top-level exhibitors field and the withEvent field inside
 * BasicEventExhibitorInfo, and after selects the page. Apollo writes the variables, sends the
 * document and decodes the reply into Data. In Data, the list, each entry and the page info may
 * each be null.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedExhibitorsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedExhibitorsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BookmarkedExhibitorsForEventQuerySelections

data class BookmarkedExhibitorsForEventQuery(
  val eventId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<BookmarkedExhibitorsForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BookmarkedExhibitorsForEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BookmarkedExhibitorsForEventQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedExhibitorsForEventQuerySelections.__root)
      .build()

  data class Data(
    val exhibitors: Exhibitors?,
  ) : Query.Data

  data class Exhibitors(
    val nodes: List<Node?>?,
    val pageInfo: PageInfo?,
  )

  data class Node(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfo: com.dravono.apps.android.coreapi.fragment.PageInfo,
  )

  companion object {
    const val OPERATION_ID: String = "b6f77b45edaef6c3f6a0b6ba83823cd47ca21e305d9e7d8dbafdf8905415d091"

    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedExhibitorsForEventQuery(${'$'}eventId: String!, ${'$'}after: String) { exhibitors(eventId: ${'$'}eventId, after: ${'$'}after) { nodes { __typename ...BasicEventExhibitorInfo } pageInfo { __typename ...PageInfo } } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment PageInfo on PageInfo { nextCursor hasNextPage hasPreviousPage totalEdges }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "BookmarkedExhibitorsForEventQuery"
  }
}
