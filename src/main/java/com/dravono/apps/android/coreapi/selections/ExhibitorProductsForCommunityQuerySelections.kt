/*
 * Describes the selection tree for a query that reads one exhibitor's products in a category,
 * paged by cursor. The two nested fields both named products are separate levels. The outer one
 * takes categoryId. The inner one takes the cursor and returns a connection whose fields come from
 * ProductConnectionSelections.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionSelections
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorProductsForCommunityQuerySelections {
    /**
     * This is the inner level, and __typename lets the fragment apply only to
     * Core_ProductsConnection objects.
     */
    private val __products1 = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_ProductsConnection", listOf("Core_ProductsConnection")).selections(ProductConnectionSelections.__root).build()
    )

    private val __products = listOf(
        CompiledField.Builder("products", Core_ProductsConnection.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("cursor", mapOf<String, CompiledVariable>(Pair("after", CompiledVariable("after")), Pair("first", CompiledVariable("limit")))).build()
        )).selections(__products1).build()
    )

    private val __Core_exhibitor = listOf(
        CompiledField.Builder("products", Core_EventProducts.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("categoryId", CompiledVariable("categoryId")).build()
      )).selections(__products).build()
    )

    /**
     * The response key is exhibitor, and exhibitorId binds to the _id argument. No notNull is
     * applied here, so the exhibitor result may be null.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_exhibitor", Core_Exhibitor.type).alias("exhibitor").arguments(listOf(
        CompiledArgument.Builder("_id", CompiledVariable("exhibitorId")).build()
      )).selections(__Core_exhibitor).build()
    )
}
