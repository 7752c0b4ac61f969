/*
 * Describes a paged GraphQL query that lists communities, for Apollo to send and parse. A single
 * optional cursor of type Core_CursorPaginationInput selects the page. Apollo writes it, sends the
 * document, and decodes communities into Data, with its nodes, PageInfoBis cursors and totalCount.
 * Every level of Data is non-null, so a reply is read without null checks.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CommunityListQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CommunityListQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The CommunityListQuery query. Its data classes follow CommunityListQuery_ResponseAdapter, which reads them.
 */
data class CommunityListQuery(
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<CommunityListQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CommunityListQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CommunityListQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(CommunityListQuerySelections.__root)
      .build()

  data class Data(
    val communities: CommunityListQuery.Communities,
  ) : Query.Data

  data class Communities(
    val nodes: List<CommunityListQuery.Node>,
    val pageInfo: CommunityListQuery.PageInfo,
    val totalCount: Int,
  )

  data class Node(
    val __typename: String,
    val basicCommunity: com.dravono.apps.android.coreapi.fragment.BasicCommunity,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "327e211fc148b28078ee38add1642691d073c54ddefaf295262c53b168e10cb9"

    val OPERATION_DOCUMENT: String
      get() = "query CommunityListQuery(${'$'}cursor: Core_CursorPaginationInput) { communities(cursor: ${'$'}cursor) { nodes { __typename ...BasicCommunity } pageInfo { __typename ...PageInfoBis } totalCount } }  fragment BasicCommunity on BasicCommunity { id name bannerImageUrl logoUrl }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }"

    const val OPERATION_NAME: String = "CommunityListQuery"
  }
}
