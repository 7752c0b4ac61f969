/*
 * Converts API product category fragments into ProductCategory values, and the fragment's color
 * becomes hexColor. The list form unwraps each ProductViewQuery category down to its fragment and
 * reuses the single conversion.
 */
package app.product

import com.dravono.apps.android.coreapi.ProductViewQuery
import com.dravono.apps.android.coreapi.fragment.ProductCategory as ProductCategoryFragment
import javax.inject.Inject

class ProductCategoryConverter @Inject constructor() {

    fun toProductCategory(
        productCategory: ProductCategoryFragment
    ): ProductCategory {
        return ProductCategory(
            id = productCategory.id,
            name = productCategory.name,
            hexColor = productCategory.color,
            imageUrl = productCategory.imageUrl
        )
    }

    fun toProductCategories(
        productCategories: List<ProductViewQuery.Category>
    ): List<ProductCategory> {
        // Output keeps the input order, and an empty input list gives an empty result.
        return productCategories.map { category ->
            toProductCategory(
                productCategory = category.category.productCategory
            )
        }
    }
}
