/*
 * Holds a user's required id, optional name, job, organization and photo strings, and a required
 * UserInfo wrapper that pairs __typename with the shared UserInfo fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

/**
 * The BasicUserInfo fragment. Its classes follow BasicUserInfoImpl_ResponseAdapter, which reads them.
 */
data class BasicUserInfo(
  val id: String,
  val firstName: String?,
  val lastName: String?,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val photoThumbnail: String?,
  val userInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo.UserInfo,
) : Fragment.Data {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )
}
