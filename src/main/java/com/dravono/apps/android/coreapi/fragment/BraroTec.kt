/*
 * Holds one required term with its id, text and isRequired flag.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BraroTec(
  val id: String,
  val text: String,
  val isRequired: Boolean,
) : Fragment.Data {
}
