/*
 * Builds one GraphQL query that fetches one event's bookmarked products, sorted by category path,
 * starting after an optional cursor, along with page info and a total count. Unlike the community
 * variant, the request sets no page size, and Data's root products field is non-null. The Query
 * methods expose the operation id, text and name. The variables adapter writes eventId and after.
 * The response adapter parses the reply into Data, Products and Bookmarks.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import com.dravono.apps.android.coreapi.selections.BookmarkedProductsForEventQuerySelections

data class BookmarkedProductsForEventQuery(
  val eventId: String,
  val after: Optional<String> = Optional.Absent,
) : Query<BookmarkedProductsForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BookmarkedProductsForEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BookmarkedProductsForEventQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedProductsForEventQuerySelections.__root)
      .build()

  data class Data(
    val products: Products,
  ) : Query.Data

  data class Products(
    val bookmarks: Bookmarks,
  )

  data class Bookmarks(
    val __typename: String,
    val productConnectionWithEvent: ProductConnectionWithEvent,
  )

  companion object {
    const val OPERATION_ID: String =
        "b97ece61c49e3e7a86c1eb2edd8476cc4fbc2545d816e1257b6cd9d076940dc4"

    /**
     * Rebuilt on each access. It defines every fragment reached from ProductConnectionWithEvent,
     * nested ones included, because GraphQL requires each spread fragment to be defined in the
     * same document.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedProductsForEventQuery(${'$'}eventId: ID!, ${'$'}after: String) { products: Core_eventProducts(eventId: ${'$'}eventId, sort: [{ field: CATEGORY_PATH } ]) { bookmarks(cursor: { after: ${'$'}after } ) { __typename ...ProductConnectionWithEvent } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnectionWithEvent on Core_ProductsConnection { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount }"

    const val OPERATION_NAME: String = "BookmarkedProductsForEventQuery"
  }
}
