/*
 * Describes a GraphQL query that fetches one page of an exhibitor's products, optionally filtered
 * by category, using cursor paging. Callers build it with the exhibitor id and an optional cursor,
 * category and page size. Apollo then calls document() and serializeVariables to send the request,
 * and adapter() to parse the reply. Data, Exhibitor, Products and Products1 follow the nesting of
 * the response and end in a ProductConnection fragment holding nodes, page info and a total count.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForCommunityQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExhibitorProductsForCommunityQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ProductConnection
import com.dravono.apps.android.coreapi.selections.ExhibitorProductsForCommunityQuerySelections
import java.io.IOException

data class ExhibitorProductsForCommunityQuery(
    val exhibitorId: String,
    val after: Optional<String> = Optional.Absent,
    val categoryId: Optional<String> = Optional.Absent,
    val limit: Optional<Int> = Optional.Absent
) : Query<ExhibitorProductsForCommunityQuery.Data> {
    override fun id(): String = OPERATION_ID

    override fun document(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    @Throws(IOException::class)
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Only exhibitorId is required, matching the ID! declared in the document; the other three
        // variables are nullable there.
        ExhibitorProductsForCommunityQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    override fun adapter(): Adapter<Data> = ExhibitorProductsForCommunityQuery_ResponseAdapter.Data.obj()

    /**
     * Gives Apollo the selection tree under the root data field, which it uses when reading or
     * writing the response through its cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
        .selections(ExhibitorProductsForCommunityQuerySelections.__root)
        .build()

    companion object {
        const val OPERATION_ID: String = "a9dd895b6955984ff67301afe73afd77b8bfb724b3b0edc1c9a61e534cca9d88"

        const val OPERATION_NAME: String = "ExhibitorProductsForCommunityQuery"

        val OPERATION_DOCUMENT: String
            get() = "query ExhibitorProductsForCommunityQuery(\$exhibitorId: ID!, \$after: String, \$categoryId: ID, \$limit: Int) { exhibitor: Core_exhibitor(_id: \$exhibitorId) { products(categoryId: \$categoryId) { products(cursor: { after: \$after first: \$limit } ) { __typename ...ProductConnection } } } }  fragment ProductBasicInfo on Core_Product { id name imageUrl description category { name } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment ProductConnection on Core_ProductsConnection { nodes { __typename ...ProductBasicInfo } pageInfo { __typename ...PageInfoBis } totalCount }"
    }

    data class Data(
        val exhibitor: Exhibitor?
    ) : Query.Data

    data class Exhibitor(
        val products: Products
    )

    data class Products(
        val products: Products1
    )

    data class Products1(
        val __typename: String,
        val productConnection: ProductConnection
    )
}
