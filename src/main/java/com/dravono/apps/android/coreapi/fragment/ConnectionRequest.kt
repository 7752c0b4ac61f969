/*
 * Couples a required __typename with the BaseRequest fields drawn from the same JSON object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ConnectionRequest(
  val __typename: String,
  val baseRequest: com.dravono.apps.android.coreapi.fragment.BaseRequest,
) : Fragment.Data {
}
