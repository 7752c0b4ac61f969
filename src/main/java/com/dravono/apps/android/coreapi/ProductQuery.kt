/*
 * Describes a GraphQL query for a single product, selected by productId and scoped by eventId and
 * the eventIdExist flag, and maps the reply into Kotlin objects. ProductQuery_VariablesAdapter
 * writes the three variables, and ProductQuery_ResponseAdapter reads Data. Product combines its
 * own fields, media and withEvent, with two fragments read from the same JSON object, while
 * withEvent nests the ProductWithEvent fragment. The data classes follow the selection set in
 * OPERATION_DOCUMENT field by field.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProductQuerySelections

/**
 * The ProductQuery query. Its data classes follow ProductQuery_ResponseAdapter, which reads them.
 */
data class ProductQuery(
  val productId: String,
  val eventId: String,
  val eventIdExist: Boolean,
) : Query<ProductQuery.Data> {
  /**
   * All three identity methods return companion constants, so two queries with different variables
   * still share one id, document and name.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * All three variables are declared non-null in the document (String!, String!, Boolean!). None
   * is wrapped in Optional, so each is always written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the adapter so it reads the product object into Data.
   */
  override fun adapter(): Adapter<Data> = ProductQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProductQuerySelections.__root)
      .build()

  /**
   * product is non-null, so code that reads it needs no null check at this level, unlike the roots
   * of the list queries.
   */
  data class Data(
    val product: ProductQuery.Product,
  ) : Query.Data

  /**
   * __typename and media are read directly, and media is a plain list of strings. productBasicInfo
   * and productWithCommunity both come from fragments spread on this same product object, so id
   * and name are reached through productBasicInfo.
   */
  data class Product(
    val __typename: String,
    val media: List<String>,
    val withEvent: ProductQuery.WithEvent?,
    val productBasicInfo: com.dravono.apps.android.coreapi.fragment.ProductBasicInfo,
    val productWithCommunity: com.dravono.apps.android.coreapi.fragment.ProductWithCommunity,
  )

  /**
   * withEvent is nullable on Product. When it is present, productWithEvent holds event-level data
   * such as isBookmarked and the per-event exhibitors and similar products.
   */
  data class WithEvent(
    val __typename: String,
    val productWithEvent: com.dravono.apps.android.coreapi.fragment.ProductWithEvent,
  )

  companion object {
    const val OPERATION_ID: String = "b1aa63357f09af8e65c0e7e3c01b193870e3fd752718c4864f142ca3b87a837e"

    /**
     * Each fragment is defined once, even where several others spread it, such as ProductBasicInfo
     * and BasicExhibitorInfo.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ProductQuery(${'$'}productId: String!, ${'$'}eventId: String!, ${'$'}eventIdExist: Boolean!) { product(productId: ${'$'}productId, eventId: ${'$'}eventId, eventIdExist: ${'$'}eventIdExist) { __typename media withEvent { __typename ...ProductWithEvent } ...ProductBasicInfo ...ProductWithCommunity } }  fragment ProductBasicInfo on ProductBasicInfo { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel }  fragment ProductWithCommunity on ProductWithCommunity { fields { __typename ...FieldUnion } exhibitors { __typename ...BasicExhibitorInfo } similarProducts { __typename ...ProductBasicInfo } }  fragment ProductWithEvent on ProductWithEvent { isBookmarked fields { __typename ...FieldUnion } exhibitors { __typename ...BasicEventExhibitorInfo } similarProducts { __typename ...ProductBasicInfoWithEvent } }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment FieldUnion on FieldUnion { __typename ...SelectField ...LongTextField ...MediaField }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment ProductBasicInfoWithEvent on ProductBasicInfoWithEvent { __typename withEvent { isBookmarked exhibitors { __typename ...BasicEventExhibitorInfo } } ...ProductBasicInfo }  fragment LongTextField on LongTextField { value { longText } definition { __typename placeholder maxCharacters ...FieldDefinition } }  fragment MediaField on MediaField { value { url } definition { __typename ...FieldDefinition } }  fragment SelectField on SelectField { value { id text value } definition { __typename selectOptions { text value translations { value language } } ...FieldDefinition } }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }  fragment FieldDefinition on FieldDefinition { id name isEditable isRequired }"

    const val OPERATION_NAME: String = "ProductQuery"
  }
}
