/*
 * Selects the common fields of a request: id, an optional message, seen, sentAt and a requester
 * whose person fields come from BasicEventPersonInfoSelections. __root embeds the private
 * requester list, which in turn embeds that object's root list.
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
import com.dravono.apps.android.coreapi.fragment.selections.BasicEventPersonInfoSelections
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.GraphQLBoolean
import com.dravono.apps.android.coreapi.type.GraphQLID
import com.dravono.apps.android.coreapi.type.GraphQLString

object BaseRequestSelections {
  /**
   * The Requester fragment's fields apply only when the requester's __typename is Requester; any
   * other type keeps just __typename.
   */
  private val __requester: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Requester", listOf("Requester")).selections(BasicEventPersonInfoSelections.__root).build()
  )

  /**
   * id, seen and sentAt must be non-null; requester itself may be null, in which case none of its
   * nested fields are read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("id", GraphQLID.type.notNull()).build(),
    CompiledField.Builder("message", GraphQLString.type).build(),
    CompiledField.Builder("seen", GraphQLBoolean.type.notNull()).build(),
    CompiledField.Builder("sentAt", Core_DateTime.type.notNull()).build(),
    CompiledField.Builder("requester", ObjectType.Builder("Requester").build()).selections(__requester).build()
  )
}
