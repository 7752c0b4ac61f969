/*
 * Flattens a ProductBasicInfo fragment into ProductBasicDomainData. From the nested objects it
 * keeps only the category name and the community id. The community-level bookmark flag becomes a
 * BookmarkState through BookmarkStateConverter.
 */
package app.product

import com.dravono.apps.android.coreapi.fragment.ProductBasicInfo
import com.dravono.apps.core.data.model.BookmarkStateConverter
import javax.inject.Inject

class ProductBasicDomainDataConverter @Inject constructor(
    private val bookmarkStateConverter: BookmarkStateConverter
) {
    fun toProductBasicDomainData(
        product: ProductBasicInfo
    ): ProductBasicDomainData {
        return ProductBasicDomainData(
            id = product.id,
            name = product.name,
            category = product.category?.name,
            description = product.description,
            imageUrl = product.imageUrl,
            communityId = product.community.id,
            bookmarkStateOnCommunityLevel = bookmarkStateConverter.toBookmarkState(product.isBookmarkedOnCommunityLevel)
        )
    }
}
