/*
 * Holds a polymorphic exhibitor advertisement: its __typename plus at most one non-null variant,
 * chosen by that type name during decoding.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Fragment

data class ExhibitorAdvertisementFragment(
  val __typename: String,
  val exhibitorAdvertisementWithProductFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithProductFragment?,
  val exhibitorAdvertisementWithRedirectUrlFragment: com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementWithRedirectUrlFragment?,
) : Fragment.Data {
}
