/*
 * Exhibitor-linked advertisement: id, image URL and the exhibitor's id, all non-null after
 * parsing.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventAdvertisementWithExhibitorFragment(
  val id: String,
  val imageUrl: String,
  val exhibitor: Exhibitor,
) : Fragment.Data {
  data class Exhibitor(
    val id: String,
  )
}
