/*
 * Works out which advertisement variant a fragment holds and builds the matching
 * ExhibitorAdvertisement, passing product conversion to ProductDomainConverter.
 */
package app.event

import com.dravono.apps.android.coreapi.fragment.ExhibitorAdvertisementFragment
import app.product.ProductDomainConverter
import javax.inject.Inject

class ExhibitorAdvertisementMapper @Inject constructor(
    private val productBaseDataConverter: ProductDomainConverter,
) {
    
    fun toAdvertisement(fragment: ExhibitorAdvertisementFragment, eventId: String): ExhibitorAdvertisement? {
        
        val withProduct = fragment.exhibitorAdvertisementWithProductFragment
        val withRedirectUrl = fragment.exhibitorAdvertisementWithRedirectUrlFragment
        // The product variant is checked first, so a fragment carrying both sub-fragments becomes
        // a product ad, and one carrying neither yields null.
        return when {
            withProduct != null -> {
                ExhibitorProductAdvertisementData(
                    id = withProduct.id,
                    imageUrl = withProduct.imageUrl,
                    product = productBaseDataConverter.toProductWithEventFromFragment(
                        product = withProduct.product.productBasicInfoWithEvent,
                        eventId = eventId
                    )
                )
            }
            // Redirect ads copy their three fields unchanged.
            withRedirectUrl != null -> {
                ExhibitorRedirectAdvertisementData(
                    id = withRedirectUrl.id,
                    imageUrl = withRedirectUrl.imageUrl,
                    redirectUrl = withRedirectUrl.redirectUrl
                )
            }
            else -> null
        }
    }
    
}
