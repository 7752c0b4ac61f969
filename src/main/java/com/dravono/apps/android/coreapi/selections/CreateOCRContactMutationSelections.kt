/*
 * Describes a mutation that passes only `imageUrl` to `contact` and reads the result through the
 * OCRPersonInfo fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.OCRPersonInfoFragmentSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object CreateOCRContactMutationSelections {
  /**
   * Unlike the contact-creation selection, `id` is not selected directly here, so any id comes
   * only from the fragment.
   */
  private val __contact: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Contact", listOf("Contact")).selections(OCRPersonInfoFragmentSelections.__root).build()
  )

  /**
   * `contact` is nullable, so a null result parses without error.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("contact", ObjectType.Builder("Contact").build()).arguments(listOf(CompiledArgument.Builder("imageUrl", CompiledVariable("imageUrl")).build())).selections(__contact).build()
  )
}
