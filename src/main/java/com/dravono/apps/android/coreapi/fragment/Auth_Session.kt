/*
 * Holds two required tokens and an optional expiresIn value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class Auth_Session(
  val accessToken: String,
  val refreshToken: String,
  val expiresIn: Int?,
) : Fragment.Data {
}
