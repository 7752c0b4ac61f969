/*
 * Describes a connection request activity: its __typename, a required Request, a connection kind
 * enum and the shared ActivityBaseFields fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionRequestActivityKind

/**
 * The ConnectionActivity fragment. Its classes follow ConnectionActivityImpl_ResponseAdapter, which reads them.
 */
data class ConnectionActivity(
  val __typename: String,
  val request: com.dravono.apps.android.coreapi.fragment.ConnectionActivity.Request,
  val connectionKind: Core_ConnectionRequestActivityKind,
  val activityBaseFields: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields,
) : Fragment.Data {
  /**
   * baseRequest is nullable even though Request is required, so code must handle a request that
   * carries only its __typename.
   */
  data class Request(
    val __typename: String,
    val baseRequest: com.dravono.apps.android.coreapi.fragment.BaseRequest?,
  )
}
