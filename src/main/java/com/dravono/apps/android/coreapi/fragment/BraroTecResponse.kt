/*
 * Holds a term's id, whether it was accepted, and an optional answer.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BraroTecResponse(
  val termId: String,
  val isAccepted: Boolean,
  val answer: String?,
) : Fragment.Data {
}
