/*
 * Holds an error with a required message and an optional code.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class PayloadError(
  val message: String,
  val code: String?,
) : Fragment.Data {
}
