package products

import androidx.compose.runtime.internal.StabilityInferred
import app.product.presentation.ProductItem

/**
 * Represents a group of products under a header.
 */
data class ProductSection(
    /** Category ID, may be null. */
    val categoryId: String?,
    val header: String,
    val products: List<ProductItem>,
    val totalCount: Int,
    val hasMore: Boolean,
)
