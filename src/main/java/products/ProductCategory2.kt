package products

import androidx.annotation.ColorInt
import androidx.compose.runtime.internal.StabilityInferred

/**
 * Product category with a display color and an optional image.
 */
data class ProductCategory2(
    val id: String,
    val name: String,
    @ColorInt val color: Int,
    val image: String?,
) {
    /**
     * The output is labelled "ProductCategory", and color prints as the decimal form of the packed
     * ARGB int.
     */
    override fun toString(): String = "ProductCategory(id=$id, name=$name, color=$color, image=$image)"
}
