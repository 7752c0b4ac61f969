/*
 * Models an event's basic details, with nested holders for contents, user status, registration
 * settings and community, each shaped to the fields selected for it.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import com.dravono.apps.android.coreapi.type.Core_EventTypeEnum
import java.io.IOException
import java.time.ZonedDateTime

/**
 * The EventBasicInfo fragment. Its classes follow EventBasicInfoImpl_ResponseAdapter, which reads them.
 */
data class EventBasicInfo(
  val id: String,
  val title: String,
  val beginsAt: ZonedDateTime,
  val bannerUrl: String?,
  val endsAt: ZonedDateTime,
  val type: Core_EventTypeEnum,
  val slug: String?,
  val timezone: String?,
  val contents: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Contents,
  val userStatus: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.UserStatus?,
  val registrationSettings: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.RegistrationSettings,
  val community: com.dravono.apps.android.coreapi.fragment.EventBasicInfo.Community,
) : Fragment.Data {
  /**
   * Pairs __typename with the separate top-level RegistrationSettings fragment class; its full
   * package name keeps it apart from this nested class of the same name.
   */
  data class RegistrationSettings(
    val __typename: String,
    val registrationSettings: com.dravono.apps.android.coreapi.fragment.RegistrationSettings,
  )

  data class Community(
    val id: String,
  )

  /**
   * Both flags are required once a UserStatus exists; the whole object may still be absent, since
   * userStatus is nullable.
   */
  data class UserStatus(
    val isAdmin: Boolean,
    val isAttending: Boolean,
  )

  data class Contents(
    val views: List<com.dravono.apps.android.coreapi.fragment.EventBasicInfo.View>,
  )

  data class View(
    val __typename: String,
    val eventViewFragment: com.dravono.apps.android.coreapi.fragment.EventViewFragment,
  )
}
