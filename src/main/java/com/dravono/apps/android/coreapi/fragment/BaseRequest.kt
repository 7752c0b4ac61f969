/*
 * Holds a request's id, optional message, seen flag, send time and optional requester.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment
import com.dravono.apps.android.coreapi.type.Core_DateTime
import java.time.ZonedDateTime

data class BaseRequest(
  val id: String,
  val message: String?,
  val seen: Boolean,
  val sentAt: ZonedDateTime,
  val requester: Requester?,
) : Fragment.Data {
  /**
   * Pairs __typename with person info read from the same object.
   */
  data class Requester(
    val __typename: String,
    val basicEventPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo,
  )
}
