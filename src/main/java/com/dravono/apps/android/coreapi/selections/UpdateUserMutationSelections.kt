/*
 * Describes the response of a user update mutation: a non-null updateUser wrapper, requested with
 * the userData variable, holding a non-null user whose fields come from the shared basic user
 * fragment.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicUserInfoSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object UpdateUserMutationSelections {
  /**
   * __typename is read so the runtime can match the user against the User type condition before it
   * applies the fragment's fields.
   */
  private val __user: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("User", listOf("User")).selections(BasicUserInfoSelections.__root).build()
  )

  /**
   * The user is non-null, so a missing user inside updateUser breaks this shape.
   */
  private val __updateUser: List<CompiledSelection> = listOf(
    CompiledField.Builder("user", ObjectType.Builder("User").build().notNull()).selections(__user).build()
  )

  /**
   * The operation variable is named userData but is sent under the argument name data, so a rename
   * on either side must keep this pairing.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("updateUser", ObjectType.Builder("UpdateUser").build().notNull()).arguments(listOf(CompiledArgument.Builder("data", CompiledVariable("userData")).build())).selections(__updateUser).build()
  )
}
