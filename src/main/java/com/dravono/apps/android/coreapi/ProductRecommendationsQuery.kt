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
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductRecommendationsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProductRecommendationsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProductRecommendationsQuerySelections.__root)
      .build()

  data class Data(
    val list: ProductRecommendationsQuery.List,
  ) : Query.Data

  data class List(
    val eventProducts: ProductRecommendationsQuery.EventProducts,
    val viewMode: Core_ViewModeEnum,
  )

  data class EventProducts(
    val recommended: ProductRecommendationsQuery.Recommended,
    val filters: kotlin.collections.List<ProductRecommendationsQuery.Filter>,
  )

  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
  )

  data class Recommended(
    val nodes: kotlin.collections.List<ProductRecommendationsQuery.Node>,
    val totalCount: Int,
    val pageInfo: ProductRecommendationsQuery.PageInfo,
  )

  data class Node(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "7cadbe01eb6af248a1ff76ed5c7d6f694334ccebc27d183be8013eddaa925798"

    val OPERATION_DOCUMENT: String
      get() = "query ProductRecommendationsQuery(${'$'}viewId: String!, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventProductsQueryFilterInput, ${'$'}eventId: String!) { list(viewId: ${'$'}viewId, cursor: ${'$'}cursor, filter: ${'$'}filter, eventId: ${'$'}eventId) { eventProducts { recommended { nodes { __typename ...ProductBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } } viewMode } }  fragment ProductBasicInfoWithEvent on ProductBasicInfoWithEvent { __typename }  fragment EventFilter on EventFilter { __typename }  fragment PageInfoBis on PageInfoBis { __typename }"

    const val OPERATION_NAME: String = "ProductRecommendationsQuery"
  }
}
