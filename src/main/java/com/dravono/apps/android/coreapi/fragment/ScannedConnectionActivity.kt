/*
 * Describes a scanned-connection activity: a required scan, an optional event and community
 * referenced only by id, a kind value, and the ActivityBaseFields fragment.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_ConnectionScanActivityKind
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

/**
 * The ScannedConnectionActivity fragment. Its classes follow ScannedConnectionActivityImpl_ResponseAdapter, which reads them.
 */
data class ScannedConnectionActivity(
  val __typename: String,
  val scan: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Scan,
  val event: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Event?,
  val community: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.Community?,
  val kind: Core_ConnectionScanActivityKind,
  val activityBaseFields: com.dravono.apps.android.coreapi.fragment.ActivityBaseFields,
) : Fragment.Data {
  /**
   * scan always names a user and a scannedAt time, while eventPerson may be null.
   */
  data class Scan(
    val user: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.User,
    val eventPerson: com.dravono.apps.android.coreapi.fragment.ScannedConnectionActivity.EventPerson?,
    val scannedAt: ZonedDateTime,
  )

  /**
   * EventPerson and User each pair __typename with one fragment.
   */
  data class EventPerson(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )

  data class User(
    val __typename: String,
    val basicUserInfo: com.dravono.apps.android.coreapi.fragment.BasicUserInfo,
  )

  /**
   * Event and Community carry only an id with no __typename, unlike the other nested classes.
   */
  data class Event(
    val id: String,
  )

  data class Community(
    val id: String,
  )
}
