/*
 * Describes a product category by id and name, with an optional hex color and image URL.
 */
package app.product

data class ProductCategory(
    val id: String,
    val name: String,
    val hexColor: String?,
    val imageUrl: String?
)
