/*
 * Describes a GraphQL query for a product list view in an event. It returns the view's display
 * data, one page of products, an optional recommended page, the available filters, subcategories
 * with product counts, and the view mode. A caller sets viewId, eventId and eventIdExists, and may
 * add search, cursor and filter. The variables adapter writes these, and
 * ProductViewQuery_ResponseAdapter reads the reply into the nested classes, which follow
 * OPERATION_DOCUMENT. Several of those classes carry numeric suffixes because two classes in this
 * scope cannot share a name, and the nested List hides Kotlin's List here.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductViewQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProductViewQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventProductsQueryFilterInput
import com.dravono.apps.android.coreapi.type.Core_ViewModeEnum

/**
 * The ProductViewQuery query. Its data classes follow ProductViewQuery_ResponseAdapter, which reads them.
 */
data class ProductViewQuery(
  val viewId: String,
  val search: Optional<String?> = Optional.Absent,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
  val filter: Optional<Core_EventProductsQueryFilterInput?> = Optional.Absent,
  val eventId: String,
  val eventIdExists: Boolean,
) : Query<ProductViewQuery.Data> {
  /**
   * Each instance reports the same id, document and name from the companion, whatever its
   * variables are.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * viewId, eventId and eventIdExists are always written. search, cursor and filter default to
   * Optional.Absent and are omitted unless set; Optional.Present(null) sends an explicit null
   * instead.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductViewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the whole data object.
   */
  override fun adapter(): Adapter<Data> = ProductViewQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProductViewQuerySelections.__root)
      .build()

  /**
   * list holds the nested List class below, not a collection.
   */
  data class Data(
    val list: ProductViewQuery.List,
  ) : Query.Data

  /**
   * Only id, eventProducts and viewMode are non-null. backgroundImageUrl, color, iconUrl, name and
   * category may all be null.
   */
  data class List(
    val backgroundImageUrl: String?,
    val color: String?,
    val iconUrl: String?,
    val id: String,
    val name: String?,
    val eventProducts: ProductViewQuery.EventProducts,
    val viewMode: Core_ViewModeEnum,
    val category: ProductViewQuery.Category2?,
  )

  /**
   * products is the main page and is non-null. recommendedV2 may be null. filters and
   * subcategories are always present, though either list can be empty.
   */
  data class EventProducts(
    val products: ProductViewQuery.Products,
    val recommendedV2: ProductViewQuery.RecommendedV2?,
    val filters: kotlin.collections.List<ProductViewQuery.Filter>,
    val subcategories: ProductViewQuery.Subcategories,
  )

  /**
   * Category2 maps list.category { id name }, the view's own category. Category and Category1
   * belong to the subcategories branch.
   */
  data class Category2(
    val id: String,
    val name: String,
  )

  /**
   * Products pairs with Node and PageInfo. Its totalCount is read from the response, not counted
   * from nodes.
   */
  data class Products(
    val nodes: kotlin.collections.List<ProductViewQuery.Node>,
    val totalCount: Int,
    val pageInfo: ProductViewQuery.PageInfo,
  )

  /**
   * id is selected directly and again inside ProductBasicInfo, so both values are read from the
   * same JSON field. withEvent is an inline selection here, not the ProductBasicInfoWithEvent
   * fragment used by Node1.
   */
  data class Node(
    val __typename: String,
    val id: String,
    val withEvent: ProductViewQuery.WithEvent?,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
  )

  /**
   * WithEvent is nullable on Node. When present it gives the event-level bookmark flag and that
   * event's exhibitors.
   */
  data class WithEvent(
    val isBookmarked: Boolean,
    val exhibitors: kotlin.collections.List<ProductViewQuery.Exhibitor>,
  )

  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  /**
   * RecommendedV2 pairs with Node1 and PageInfo1, since Node and PageInfo already name the
   * products branch. Swapping them breaks reading, because the node types carry different
   * fragments.
   */
  data class RecommendedV2(
    val nodes: kotlin.collections.List<ProductViewQuery.Node1>,
    val totalCount: Int,
    val pageInfo: ProductViewQuery.PageInfo1,
  )

  data class Node1(
    val __typename: String,
    val productBasicInfoWithEvent: com.dravono.apps.android.coreapi.fragment.ProductBasicInfoWithEvent,
  )

  data class PageInfo1(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * Filter keeps __typename beside the EventFilter fragment with its id, names, display and
   * values.
   */
  data class Filter(
    val __typename: String,
    val eventFilter: com.dravono.apps.android.coreapi.fragment.EventFilter,
  )

  /**
   * categories lists one entry per subcategory. totalCount is read separately and not derived from
   * the list size.
   */
  data class Subcategories(
    val categories: kotlin.collections.List<ProductViewQuery.Category>,
    val totalCount: Int,
  )

  /**
   * Category pairs a subcategory with productCount, the number of products the response reports
   * for it.
   */
  data class Category(
    val category: ProductViewQuery.Category1,
    val productCount: Int,
  )

  /**
   * Category1 holds the ProductCategory fragment: id, name, color and imageUrl.
   */
  data class Category1(
    val __typename: String,
    val productCategory: com.dravono.apps.android.coreapi.fragment.ProductCategory,
  )

  /**
   * Both PageInfo and PageInfo1 carry PageInfoBis with start and end cursors and the two has-page
   * flags.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  companion object {
    const val OPERATION_ID: String = "06a7b963cc69092de7c1957fc48ddefff77ecb4f68334bbc87d433d4dc563388"

    // ${'$'} keeps the six GraphQL variables literal in the Kotlin string.
    val OPERATION_DOCUMENT: String
      get() = "query ProductViewQuery(${'$'}viewId: String!, ${'$'}search: String, ${'$'}cursor: Core_CursorPaginationInput, ${'$'}filter: Core_EventProductsQueryFilterInput, ${'$'}eventId: String!, ${'$'}eventIdExists: Boolean!) { list(viewId: ${'$'}viewId, search: ${'$'}search, cursor: ${'$'}cursor, filter: ${'$'}filter, eventId: ${'$'}eventId, eventIdExists: ${'$'}eventIdExists) { backgroundImageUrl color iconUrl id name eventProducts { products { nodes { __typename id withEvent { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo } totalCount pageInfo { __typename ...PageInfoBis } } recommendedV2 { nodes { __typename ...ProductBasicInfoWithEvent } totalCount pageInfo { __typename ...PageInfoBis } } filters { __typename ...EventFilter } subcategories { categories { category { __typename ...ProductCategory } productCount } totalCount } } viewMode category { id name } } }  fragment ProductBasicInfo on ProductBasicInfo { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductCategory on ProductCategory { id name color imageUrl }  fragment EventFilter on EventFilter { id name displayName display values { id value name color path { value text } } }  fragment ProductBasicInfoWithEvent on ProductBasicInfoWithEvent { __typename withEvent { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "ProductViewQuery"
  }
}
