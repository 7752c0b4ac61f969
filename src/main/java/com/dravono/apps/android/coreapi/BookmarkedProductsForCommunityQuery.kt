/*
 * Builds one GraphQL query that fetches a single community's bookmarked products in pages of up to
 * 100, starting after an optional cursor, along with page info and a total count. The Query
 * methods give the client the operation id, text and name. The variables adapter writes
 * communityId and after into JSON. The response adapter parses the reply into the nested Data,
 * Community, Products and Bookmarks classes.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BookmarkedProductsForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.selections.BookmarkedProductsForCommunityQuerySelections

data class BookmarkedProductsForCommunityQuery(
  val communityId: String,
  val after: Optional<String> = Optional.Absent,
) : Query<BookmarkedProductsForCommunityQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BookmarkedProductsForCommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BookmarkedProductsForCommunityQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data",
      com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BookmarkedProductsForCommunityQuerySelections.__root)
      .build()

  data class Data(
    val community: Community?,
  ) : Query.Data

  data class Community(
    val products: Products,
  )

  data class Products(
    val bookmarks: Bookmarks,
  )

  data class Bookmarks(
    val __typename: String,
    val productConnection: ProductConnection,
  )

  companion object {
    const val OPERATION_ID: String =
        "25d6790f37757208f5698f9c182080d2927ab2650302e7a15c4189ead68fac15"

    /**
     * A getter, so the text is rebuilt on each access; ${'$'} writes a literal dollar sign so
     * GraphQL variables aren't read as Kotlin string templates.
     */
    val OPERATION_DOCUMENT: String
      get() = "query BookmarkedProductsForCommunityQuery(${'$'}communityId: ID!, ${'$'}after: String) { community: Core_community(id: ${'$'}communityId) { products { bookmarks(cursor: { first: 100 after: ${'$'}after } ) { __typename ...ProductConnection } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnection on Core_ProductsConnection { nodes { __typename ...ProductBasicInfo } pageInfo { __typename ...PageInfoBis } totalCount }"

    const val OPERATION_NAME: String = "BookmarkedProductsForCommunityQuery"
  }
}
