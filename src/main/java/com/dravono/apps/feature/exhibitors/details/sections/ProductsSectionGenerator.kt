/*
 * Turns an exhibitor's product categories into one products section per category, each showing at
 * most ten products. Shared exhibitors convert products without event context, while event-bound
 * exhibitors convert them with the event id. Both paths go through the same generic conversion and
 * differ only in the per-product mapping function. An empty category list gives an empty result,
 * not null.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import com.dravono.apps.feature.exhibitors.details.model.ProductsSection
import app.exhibitor.ExhibitorDetail
import app.product.ProductCategoryWithProducts
import app.product.ProductData
import app.product.presentation.ProductItem
import app.product.presentation.ProductItemMapper
import products.ProductSection
import javax.inject.Inject

class ProductsSectionGenerator @Inject constructor(
    private val productConverter: ProductItemMapper
) {

    private fun <T : ProductData> convertCategories(
        categoriesWithProducts: List<ProductCategoryWithProducts<T>>,
        convertDomainProductToUi: (T) -> ProductItem,
    ): List<ProductsSection> {
        return categoriesWithProducts.map { categoryWithProducts ->
            val category = categoryWithProducts.productCategory
            // productCount is the category's own total and can exceed the products carried here.
            // It drives hasMore and totalCount rather than the list length.
            val totalCount = categoryWithProducts.productCount
            val productsData = categoryWithProducts.products
                .take(PRODUCTS_DISPLAY_LIMIT)
                .map(convertDomainProductToUi)

            // For example, a category counting 25 products shows 10 with hasMore true, while one
            // counting exactly 10 shows all of them with hasMore false.
            val productsSection = ProductSection(
                categoryId = category.id,
                header = category.name,
                products = productsData,
                totalCount = totalCount,
                hasMore = totalCount > productsData.size
            )
            ProductsSection(productsSection)
        }
    }

    fun buildProductsSection(exhibitor: ExhibitorDetail.ExhibitorSharedDetail): List<ProductsSection> =
        convertCategories(exhibitor.products) { productConverter.toProductItem(it) }

    fun buildBookedProductsSection(exhibitor: ExhibitorDetail.ExhibitorWithEventDetail): List<ProductsSection> =
        convertCategories(exhibitor.products) { productBaseData ->
            productConverter.toEventProductItem(productBaseData, exhibitor.eventId)
        }

    companion object {
        private const val PRODUCTS_DISPLAY_LIMIT = 10
    }
}
