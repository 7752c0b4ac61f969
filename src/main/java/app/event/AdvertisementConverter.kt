/*
 * Turns an event advertisement fragment into one of two Advertisement kinds, exhibitor-linked or
 * redirect-to-URL, depending on which sub-fragment the API filled in.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.EventAdvertisementFragment
import javax.inject.Inject

class AdvertisementConverter @Inject constructor() {
    fun convert(fragment: EventAdvertisementFragment): Advertisement? {
        val exhibitorFragment = fragment.eventAdvertisementWithExhibitorFragment
        val redirectFragment = fragment.eventAdvertisementWithRedirectUrlFragment
        // The exhibitor branch is tested first, so if both sub-fragments are present the exhibitor
        // kind wins; if neither is present, the result is null.
        return when {
            exhibitorFragment != null -> EventExhibitorAdvertisementData(
                id = exhibitorFragment.id,
                imageUrl = exhibitorFragment.imageUrl,
                exhibitorId = exhibitorFragment.exhibitor.id,
            )

            redirectFragment != null -> EventRedirectAdvertisementData(
                id = redirectFragment.id,
                imageUrl = redirectFragment.imageUrl,
                redirectUrl = redirectFragment.redirectUrl,
            )

            else -> null
        }
    }
}
