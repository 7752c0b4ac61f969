/*
 * Fragment data holding a redirect URL, how to open it, and the nested event view.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_RedirectUrlOpenAsEnum

data class RedirectEventView(
  val __typename: String,
  val redirectUrl: String,
  val redirectUrlOpenAs: Core_RedirectUrlOpenAsEnum,
  val eventView: EventView
) : Fragment.Data
