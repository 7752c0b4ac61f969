/*
 * Tells a regular product list apart from a recommended-products list.
 */
package app.product.presentation

enum class ProductListType {
    NORMAL, RECOMMENDED
}
