/*
 * Holds an id and an optional list of responses, each pairing a __typename with a BraroTecResponse
 * fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BraroTecAndConditionsResponse(
  val id: String,
  val responses: List<Response>?,
) : Fragment.Data {
  data class Response(
    val __typename: String,
    val braroTecResponse: com.dravono.apps.android.coreapi.fragment.BraroTecResponse,
  )
}
