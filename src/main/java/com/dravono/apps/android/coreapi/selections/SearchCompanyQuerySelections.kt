/*
 * Lays out for Apollo a company search query. companies takes a search string and a cursor object,
 * and returns pageInfo through PageInfoBis plus a non-null list of non-null nodes read through the
 * Company fragment.
 */
package com.dravono.apps.android.coreapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.fragment.selections.CompanySelections
import com.dravono.apps.android.coreapi.fragment.selections.PageInfoBisSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object SearchCompanyQuerySelections {
  private val __pageInfo_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("PageInfo", listOf("PageInfo")).selections(PageInfoBisSelections.__root).build()
  )

  private val __nodes_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Node", listOf("Node")).selections(CompanySelections.__root).build()
  )

  /**
   * pageInfo is listed before nodes here, the reverse of the speakers queries; selection order
   * does not change which fields are fetched.
   */
  private val __companies: List<CompiledSelection> = listOf(
    CompiledField.Builder("pageInfo", ObjectType.Builder("PageInfo").build().notNull()).selections(__pageInfo_1).build(),
    CompiledField.Builder("nodes", ObjectType.Builder("Node").build().notNull().list().notNull()).selections(__nodes_1).build()
  )

  /**
   * The cursor argument is an input object that mixes a variable and a literal: after comes from
   * $after and first is fixed at 50. Under the usual cursor convention, every call therefore asks
   * for 50 companies following the given cursor, and after = null starts from the beginning. The
   * search argument is fed from $query, whose name differs from the argument.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("companies", ObjectType.Builder("Companies").build().notNull()).arguments(listOf(CompiledArgument.Builder("cursor", mapOf<String, Any>(Pair("after", CompiledVariable("after")), Pair("first", 50))).build(), CompiledArgument.Builder("search", CompiledVariable("query")).build())).selections(__companies).build()
  )
}
