/*
 * Describes the messageUpdated subscription: each event carries one required MessageUpdated object
 * read with the shared message fragment fields.
 */
package com.dravono.apps.android.chatapi.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.ObjectType
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import com.dravono.apps.android.chatapi.fragment.selections.MessageFragmentSelections
import com.dravono.apps.android.chatapi.type.GraphQLString

object MessageUpdatedSubscribtionSubscriptionSelections {
  /**
   * __typename gates the MessageFragmentSelections fields, which apply only to MessageUpdated
   * objects.
   */
  private val __messageUpdated: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledFragment.Builder("MessageUpdated", listOf("MessageUpdated")).selections(MessageFragmentSelections.__root).build()
  )

  /**
   * channelId and jwtToken are both arguments of the root field and take their values from the
   * subscription variables of the same names.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("messageUpdated", ObjectType.Builder("MessageUpdated").build().notNull()).arguments(listOf(CompiledArgument.Builder("channelId", CompiledVariable("channelId")).build(), CompiledArgument.Builder("jwtToken", CompiledVariable("jwtToken")).build())).selections(__messageUpdated).build()
  )
}
