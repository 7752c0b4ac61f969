/*
 * Holds a community view's __typename plus six optional view fragments, any of which may be null.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class CommunityViewFragment(
  val __typename: String,
  val exhibitorsEventView: ExhibitorsEventView?,
  val myCommunityView: MyCommunityView?,
  val productsEventView: ProductsEventView?,
  val peopleListEventView: PeopleListEventView?,
  val feedEventView: FeedEventView?,
  val redirectEventView: RedirectEventView?,
) : Fragment.Data
