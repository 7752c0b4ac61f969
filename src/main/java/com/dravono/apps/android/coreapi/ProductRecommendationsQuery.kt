/*
 * Describes a GraphQL query for the recommended products of a view within an event, with optional
 * paging and filter input. It returns one page of recommended nodes with totalCount and page info,
 * the filters the view offers, and its view mode. The variables adapter writes the instance, and
 * the response adapter reads the reply into the nested classes, which follow OPERATION_DOCUMENT. A
 * nested class named List hides Kotlin's List inside this class, so every collection field spells
 * out kotlin.collections.List.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductRecommendationsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductRecommendationsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProductRecommendationsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

/**
 * The ProductRecommendationsQuery query. Its data classes follow ProductRecommendationsQuery_ResponseAdapter, which reads them.
 */
data class ProductRecommendationsQuery(
  val viewId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filter: Optional<Core_EventProductsQueryFilterInput?> = Optional.Absent,
  val eventId: String,
) : Query<ProductRecommendationsQuery.Data> {
  /**
   * Each instance reports the same id, document and name from the companion, whatever its
   * variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * viewId and eventId are always written. cursor and filter default to Optional.Absent and are
   * left out unless a caller sets them, where Optional.Present(null) would send null.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the whole data object.
   */
  override fun adapter(): Adapter<Data> = ProductRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProductRecommendationsQuerySelections.__root)
      .build()

  /**
   * list has the type of the nested List class below, not a collection, and it is non-null.
   */
  data class Data(
    val list: ProductRecommendationsQuery.List,
  ) : Query.Data

  /**
   * viewMode is read into Core_ViewModeEnum from the enum value in the response.
   */
  data class List(
    val eventProducts: ProductRecommendationsQuery.EventProducts,
    val viewMode: Core_ViewModeEnum,
  )

  /**
   * Inside this class a bare List resolves to ProductRecommendationsQuery.List, which takes no
   * type argument. Dropping the kotlin.collections prefix on filters would therefore stop this
   * from compiling.
   */
  data class EventProducts(
    val recommended: ProductRecommendationsQuery.Recommended,
    val filters: kotlin.collections.List<ProductRecommendationsQuery.Filter>,
  )

  /**
   * Filter keeps __typename beside the EventFilter fragment, which carries id, names, display and
   * values.
   */
  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
  )

  /**
   * totalCount is read from the response, not computed from nodes, so it is reported apart from
   * the one page held in nodes.
   */
  data class Recommended(
    val nodes: kotlin.collections.List<ProductRecommendationsQuery.Node>,
    val totalCount: Int,
    val pageInfo: ProductRecommendationsQuery.PageInfo,
  )

  /**
   * Each node carries ProductBasicInfoWithEvent, which adds the event-level bookmark and
   * exhibitors to the basic product fields.
   */
  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )

  /**
   * The page's cursors come from the PageInfoBis fragment: startCursor, endCursor, hasNextPage and
   * hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "f0b382b2782e3e19fad0e8d9f8871bf28154e91a611287ce89700073f0765d62"

    /**
     * ${'$'} keeps $viewId, $cursor, $filter and $eventId literal in the Kotlin string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProductRecommendationsQuery(${'$'}viewId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventProductsQueryFilterInput, ${'$'}eventId: String!) { list(viewId: ${'$'}viewId, cursor: ${'$'}cursor, filter: ${'$'}filter, eventId: ${'$'}eventId) { eventProducts { recommended { nodes { __typename ...ProductBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } } viewMode } }  fragment EventFilter on EventFilter { id name displayName display values { id value name color path { value text } } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductBasicInfoWithEvent on ProductBasicInfoWithEvent { __typename withEvent { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment ProductBasicInfo on ProductBasicInfo { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "ProductRecommendationsQuery"
  }
}
