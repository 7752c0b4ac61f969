/*
 * Holds a request fragment whose extra part is filled only when the object's typename is
 * Core_ConnectionRequestReceived; for any other typename, onCore_ConnectionRequestReceived is
 * null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

public data class Request(
  public val __typename: String,
  public val onCore_ConnectionRequestReceived: OnCore_ConnectionRequestReceived?,
) : Fragment.Data {
  public data class OnCore_ConnectionRequestReceived(
    public val __typename: String,
    public val baseRequest: BaseRequest,
  )
}
