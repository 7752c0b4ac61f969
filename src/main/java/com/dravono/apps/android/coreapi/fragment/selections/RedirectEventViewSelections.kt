/*
 * Selects the fields of an event view that redirects to a URL: the target URL, how to open it, and
 * the common view fields from EventViewSelections for Core_EventRedirectUrlView.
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
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum
import com.dravono.apps.android.coreapi.type.GraphQLString

object RedirectEventViewSelections {
  /**
   * redirectUrl and redirectUrlOpenAs are both non-null and sit outside the fragment. A response
   * missing either one therefore fails for any view type.
   */
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("redirectUrl", GraphQLString.type.notNull()).build(),
    CompiledField.Builder("redirectUrlOpenAs", Core_RedirectUrlOpenAsEnum.type.notNull()).build(),
    CompiledFragment.Builder("Core_EventRedirectUrlView", listOf("Core_EventRedirectUrlView")).selections(EventViewSelections.__root).build()
  )
}
