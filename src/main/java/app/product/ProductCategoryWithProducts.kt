/*
 * Pairs a category with products of one ProductData variant and a count that is stored on its own.
 */
package app.product

data class ProductCategoryWithProducts<T : ProductData>(
    val productCategory: ProductCategory,
    val productCount: Int,
    val products: List<T>
)
