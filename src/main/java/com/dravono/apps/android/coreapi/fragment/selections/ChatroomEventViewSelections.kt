/*
 * Selects the chatroom event view: __typename plus the shared EventViewSelections fields, applied
 * only when the type is Core_EventChatroomView.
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
import com.dravono.apps.android.coreapi.fragment.selections.EventViewSelections
import com.dravono.apps.android.coreapi.type.GraphQLString

object ChatroomEventViewSelections {
  /**
   * Unlike BadgeEventViewSelections, no extra fields are added, so for any other __typename only
   * the type name is read.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventChatroomView", listOf("Core_EventChatroomView")).selections(EventViewSelections.__root).build()
  )
}
