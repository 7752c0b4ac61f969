/*
 * Holds the result of a polymorphic fragment on event views. __typename names the concrete type,
 * and each nullable property holds the sub-fragment decoded for that type. Its adapter fills at
 * most one property, because each is tied to a distinct type name, and leaves the rest null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class EventViewFragment(
  val __typename: String,
  val badgeEventView: com.dravono.apps.android.coreapi.fragment.BadgeEventView?,
  val chatroomEventView: com.dravono.apps.android.coreapi.fragment.ChatroomEventView?,
  val exhibitorsEventView: com.dravono.apps.android.coreapi.fragment.ExhibitorsEventView?,
  val myVisitEventView: com.dravono.apps.android.coreapi.fragment.MyVisitEventView?,
  val peopleListEventView: com.dravono.apps.android.coreapi.fragment.PeopleListEventView?,
  val programEventView: com.dravono.apps.android.coreapi.fragment.ProgramEventView?,
  val redirectEventView: com.dravono.apps.android.coreapi.fragment.RedirectEventView?,
  val productsEventView: com.dravono.apps.android.coreapi.fragment.ProductsEventView?,
  val mapsEventView: com.dravono.apps.android.coreapi.fragment.MapsEventView?,
  val feedEventView: com.dravono.apps.android.coreapi.fragment.FeedEventView?,
) : Fragment.Data {
}
