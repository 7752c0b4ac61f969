package model

import app.form.field.CustomField
import app.form.field.CustomFieldsSection
import com.dravono.apps.core.data.model.BookmarkState
import com.dravono.apps.feature.exhibitors.linked.LinkedExhibitorsSection
import products.ProductSection

/**
 * A section of a product's details screen (ProductRecyclerAdapter gives each its own holder).
 */
sealed class ProductListItem

/**
 * Shown below the summary while the details load.
 */
object LoadingItem : ProductListItem()

/**
 * The product's name, category, bookmark and pictures.
 */
data class ProductSummary(
    val title: String,
    val category: String?,
    val bookmarkState: BookmarkState,
    val mainImage: String?,
    val images: List<String>,
) : ProductListItem()

/**
 * The product's description and the custom fields that belong to no section.
 */
data class ProductInfoItem(
    val description: String,
    val customFields: List<CustomField>,
) : ProductListItem()

/**
 * The exhibitors presenting the product.
 */
data class LinkedExhibitorsItem(val section: LinkedExhibitorsSection) : ProductListItem()

/**
 * A list of products, such as the similar products.
 */
data class SectionItem(val section: ProductSection) : ProductListItem()

/**
 * One section of the product's custom fields.
 */
data class CustomFieldSectionItem(val section: CustomFieldsSection) : ProductListItem()
