/*
 * Describes a paged GraphQL query that lists the exhibitors of one community, for Apollo to send
 * and parse. The caller builds it with a communityId and, for later pages, a cursor in after.
 * Apollo writes those variables, sends the document, and decodes community.exhibitors into Data.
 * Each page carries nodes with BasicExhibitorInfo, a PageInfoBis block with the cursors, and a
 * totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedExhibitorsForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedExhibitorsForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BookmarkedExhibitorsForCommunityQuerySelections

data class BookmarkedExhibitorsForCommunityQuery(
  val communityId: String,
  val after: Optional<String?> = Optional.Absent,
) : Query<BookmarkedExhibitorsForCommunityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BookmarkedExhibitorsForCommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BookmarkedExhibitorsForCommunityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedExhibitorsForCommunityQuerySelections.__root)
      .build()

  data class Data(
    val community: Community?,
  ) : Query.Data

  data class Community(
    val exhibitors: Exhibitors?,
  )

  /**
   * Unlike the per-event exhibitor list, nodes, pageInfo and totalCount are non-null here once the
   * list itself is present.
   */
  data class Exhibitors(
    val nodes: List<Node>,
    val pageInfo: PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "2f26f71a55a87cbedfcd6406e3b88f414fdb7873682b6aedd45b59f1f7a8c1af"

    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedExhibitorsForCommunityQuery(${'$'}communityId: String!, ${'$'}after: String) { community(id: ${'$'}communityId) { exhibitors(after: ${'$'}after) { nodes { __typename ...BasicExhibitorInfo } pageInfo { __typename ...PageInfoBis } totalCount } } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "BookmarkedExhibitorsForCommunityQuery"
  }
}
