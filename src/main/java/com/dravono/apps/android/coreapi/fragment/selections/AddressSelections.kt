/*
 * Selects five address parts, street, zipCode, city, state and country, each as a nullable string,
 * so any of them may be missing in a response without failing the parse.
 */
package com.dravono.apps.android.coreapi.fragment.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.coreapi.type.GraphQLString

object AddressSelections {
  /**
   * None of the five fields carries notNull, so an address with every part null still reads as an
   * address with five null fields rather than as an error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("street", GraphQLString.type).build(),
    CompiledField.Builder("zipCode", GraphQLString.type).build(),
    CompiledField.Builder("city", GraphQLString.type).build(),
    CompiledField.Builder("state", GraphQLString.type).build(),
    CompiledField.Builder("country", GraphQLString.type).build()
  )
}
