package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForEventQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForEventQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnectionWithEvent
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsForEventQuerySelections

import java.io.IOException

/**
 * Absent variables are left out of the serialized variables rather than sent as null. With after
 * and limit both absent, the cursor carries no position or size, so the server's defaults decide
 * the page.
 */
data class ExhibitorProductsForEventQuery(
  val exhibitorId: String,
  val after: Optional<String> = Optional.Absent,
  val categoryId: Optional<String> = Optional.Absent,
  val limit: Optional<Int> = Optional.Absent,
  val eventId: String,
) : Query<ExhibitorProductsForEventQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun name(): String = OPERATION_NAME

  override fun document(): String = OPERATION_DOCUMENT

  @Throws(IOException::class)
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExhibitorProductsForEventQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExhibitorProductsForEventQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField {
    // This is the root used to read and write the response against the normalized cache.
    return CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
    .selections(ExhibitorProductsForEventQuerySelections.__root)
    .build()}

  /**
   * exhibitor is null when no exhibitor matches exhibitorId for eventId. withEvent can also be
   * null, but products below it never is.
   */
  data class Data(
    val exhibitor: Exhibitor?,
  ) : Query.Data

  data class Exhibitor(
    val withEvent: WithEvent?,
  )

  data class WithEvent(
    val products: Products,
  )

  /**
   * The schema nests products twice: the outer field is filtered by categoryId and the inner one
   * is paged by the cursor.
   */
  data class Products(
    val products: Products1,
  )

  /**
   * __typename is selected next to the ProductConnectionWithEvent spread so the response adapter
   * can read the type name before it parses the fragment fields.
   */
  data class Products1(
    val __typename: String,
    val productConnectionWithEvent: ProductConnectionWithEvent,
  )

  companion object {
    /**
     * This id() value names this exact document, so it has to be regenerated whenever
     * OPERATION_DOCUMENT changes.
     */
    const val OPERATION_ID: String =
        "a069b7a0daa02e602c1595ae39735d6b7e503442d944e0d2cf90a8572fb47028"

    /**
     * The `${'$'}` template in the getter below puts a literal dollar sign into the text, so that
     * GraphQL variable names are not read as Kotlin string templates.
     */
    const val OPERATION_NAME: String = "ExhibitorProductsForEventQuery"

    /**
     * The minimized GraphQL document being sent to the server to save a few bytes.
     * The un-minimized version is:
     *
     * query ExhibitorProductsForEventQuery($exhibitorId: ID!, $after: String, $categoryId: ID,
     * $limit: Int, $eventId: ID!) { exhibitor: Core_exhibitor(_id: $exhibitorId, eventId: $eventId)
     * { withEvent(eventId: $eventId) { products(categoryId: $categoryId) { products(cursor: {
     * after: $after first: $limit } ) { __typename ...ProductConnectionWithEvent } } } } } 
     * fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name }
     * community { id } isBookmarkedOnCommunityLevel: isBookmarked } 
     * fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy
     * { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked } 
     * fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name
     * } } 
     * fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo
     * withEvent(eventId: $eventId) { __typename ...BasicExhibitorWithEvent } } 
     * fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo
     * withEvent(eventId: $eventId) { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo
     * } } } 
     * fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage } 
     * fragment ProductConnectionWithEvent on Core_ProductsConnection { nodes { __typename
     * ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount }
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExhibitorProductsForEventQuery(${'$'}exhibitorId: ID!, ${'$'}after: String, ${'$'}categoryId: ID, ${'$'}limit: Int, ${'$'}eventId: ID!) { exhibitor: Core_exhibitor(_id: ${'$'}exhibitorId, eventId: ${'$'}eventId) { withEvent(eventId: ${'$'}eventId) { products(categoryId: ${'$'}categoryId) { products(cursor: { after: ${'$'}after first: ${'$'}limit } ) { __typename ...ProductConnectionWithEvent } } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on Core_ExhibitorWithEvent { isBookmarked booths { id name } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment ProductBasicInfoWithEvent on Core_Product { __typename ...ProductBasicInfo withEvent(eventId: ${'$'}eventId) { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnectionWithEvent on Core_ProductsConnection { nodes { __typename ...ProductBasicInfoWithEvent } pageInfo { __typename ...PageInfoBis } totalCount }"
  }
}
