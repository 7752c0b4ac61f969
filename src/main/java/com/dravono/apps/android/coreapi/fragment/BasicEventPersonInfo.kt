/*
 * Holds a person within an event: a required id, names and community id, optional profile fields,
 * and nested parts that wrap the UserInfo and Aggregation fragments or a nullable type value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class BasicEventPersonInfo(
  val __typename: String,
  val id: String,
  val userId: String?,
  val firstName: String,
  val lastName: String,
  val jobTitle: String?,
  val organization: String?,
  val photoUrl: String?,
  val userInfo: UserInfo?,
  val type: Type?,
  val aggregation: Aggregation?,
  val community: Community,
) : Fragment.Data {
  data class UserInfo(
    val __typename: String,
    val userInfo: com.dravono.apps.android.coreapi.fragment.UserInfo,
  )

  data class Type(
    val value: String?,
  )

  data class Aggregation(
    val __typename: String,
    val aggregation: com.dravono.apps.android.coreapi.fragment.Aggregation,
  )

  data class Community(
    val id: String,
  )
}
