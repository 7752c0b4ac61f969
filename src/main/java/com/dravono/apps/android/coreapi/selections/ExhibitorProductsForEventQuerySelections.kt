/*
 * Describes the selection tree for a query that reads one exhibitor's products in a category
 * within a given event, paged by cursor. The path nests exhibitor, then withEvent, then products
 * by category, then a products connection. Each level is built as a separate list, and they are
 * declared so that __root is defined last.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.ProductConnectionWithEventSelections
import com.dravono.apps.android.coreapi.type.Core_EventProducts
import com.dravono.apps.android.coreapi.type.Core_Exhibitor
import com.dravono.apps.android.coreapi.type.Core_ExhibitorWithEvent
import com.dravono.apps.android.coreapi.type.Core_ProductsConnection
import com.dravono.apps.android.coreapi.type.GraphQLString

object ExhibitorProductsForEventQuerySelections {
    /**
     * The connection fragment uses ProductConnectionWithEventSelections, and this is what sets
     * this query's product content apart from the community variant.
     */
    private val __products1 = listOf(
        CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
        CompiledFragment.Builder("Core_ProductsConnection", listOf("Core_ProductsConnection")).selections(ProductConnectionWithEventSelections.__root).build()
    )

    private val __products = listOf(
        CompiledField.Builder("products", Core_ProductsConnection.type.notNull()).arguments(listOf(
          CompiledArgument.Builder("cursor", mapOf<String, CompiledVariable>(Pair("after", CompiledVariable("after")), Pair("first", CompiledVariable("limit")))).build()
        )).selections(__products1).build()
    )

    private val __withEvent = listOf(
        CompiledField.Builder("products", Core_EventProducts.type.notNull()).arguments(listOf(
        CompiledArgument.Builder("categoryId", CompiledVariable("categoryId")).build()
      )).selections(__products).build()
    )

    /**
     * withEvent is nullable, so an exhibitor with no data for the event can come back with
     * withEvent null.
     */
    private val __Core_exhibitor = listOf(
        CompiledField.Builder("withEvent", Core_ExhibitorWithEvent.type).arguments(listOf(
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
      )).selections(__withEvent).build()
    )

    /**
     * eventId is sent twice, once to Core_exhibitor and once to withEvent, and both come from the
     * same variable.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder("Core_exhibitor", Core_Exhibitor.type).alias("exhibitor").arguments(listOf(
        CompiledArgument.Builder("_id", CompiledVariable("exhibitorId")).build(),
        CompiledArgument.Builder("eventId", CompiledVariable("eventId")).build()
      )).selections(__Core_exhibitor).build()
    )
}
