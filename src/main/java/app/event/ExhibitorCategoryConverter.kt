/*
 * Converts exhibitor product categories into ProductCategoryWithProducts, in a community-scoped
 * variant and an event-scoped variant that tags products with an eventId. Category conversion is
 * shared by both; only the product mapping differs.
 */
package app.event

import app.product.ProductCategoryConverter
import app.product.ProductCategoryWithProducts
import app.product.ProductData
import app.product.ProductDomainConverter
import com.dravono.apps.android.coreapi.fragment.ExhibitorData
import com.dravono.apps.android.coreapi.fragment.ExhibitorWithEvent
import javax.inject.Inject

class ExhibitorCategoryConverter @Inject constructor(
    private val productCategoryConverter: ProductCategoryConverter,
    private val productBaseDataConverter: ProductDomainConverter,
) {
    /**
     * productCount is copied from the API rather than counted from products, so it can differ from
     * the list size.
     */
    fun convertCategory(
        categories: ExhibitorData.Category
    ): ProductCategoryWithProducts<ProductData.ProductWithCommunity> =
        ProductCategoryWithProducts(
            productCategory = productCategoryConverter.toProductCategory(categories.category.productCategory),
            productCount = categories.productCount,
            products = categories.products.map { productBaseDataConverter.toProductWithCommunity(it.productBasicInfo) },
        )

    /**
     * Each product is converted with the same eventId, producing event-scoped products.
     */
    fun convertCategoryWithEvent(
        categories: ExhibitorWithEvent.Category,
        eventId: String
    ): ProductCategoryWithProducts<ProductData.ProductWithEvent> =
        ProductCategoryWithProducts(
            productCategory = productCategoryConverter.toProductCategory(categories.category.productCategory),
            productCount = categories.productCount,
            products = categories.products.map { productBaseDataConverter.toProductWithEventFromFragment(it.productBasicInfoWithEvent, eventId) }
        )
}
