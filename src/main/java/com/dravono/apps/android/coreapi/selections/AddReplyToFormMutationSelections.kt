/*
 * Describes a mutation result reached through reply(input: $input), whose only selected field is a
 * required form object filled by FormFragmentSelections.__root. The three lists nest reply, then
 * form, then the fragment. They are declared innermost first so each is initialized before the
 * list that embeds it.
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
import com.dravono.apps.android.coreapi.fragment.selections.FormFragmentSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object AddReplyToFormMutationSelections {
  private val __form_1: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Form", listOf("Form")).selections(FormFragmentSelections.__root).build()
  )

  /**
   * form is typed Form!, so a reply without a form does not fit this shape.
   */
  private val __reply: List<CompiledSelection> = listOf(
    CompiledField.Builder("form", ObjectType.Builder("Form").build().notNull()).selections(__form_1).build()
  )

  /**
   * The whole input object comes from the single $input variable.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("reply", ObjectType.Builder("Reply").build().notNull()).arguments(listOf(CompiledArgument.Builder("input", CompiledVariable("input")).build())).selections(__reply).build()
  )
}
