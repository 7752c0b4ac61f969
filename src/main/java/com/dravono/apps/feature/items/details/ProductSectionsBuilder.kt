/*
 * Assembles the ordered list items of a product detail screen from one ProductDetail. Each section
 * comes from its own mapper or generator. Any generator that returns null is dropped, so the
 * screen shows only the sections that have content, in a fixed order: summary, info, custom field
 * sections, linked exhibitors, similar products.
 */
package com.dravono.apps.feature.items.details

import customfields.CustomFieldsSectionProvider
import javax.inject.Inject
import app.product.ProductDetail
import model.CustomFieldSectionItem
import model.ProductListItem

class ProductSectionsBuilder @Inject constructor(
    private val summarySectionGenerator: ProductSummaryMapper,
    private val infoSectionGenerator: InfoSectionGenerator,
    private val exhibitorSectionGenerator: ExhibitorSectionGenerator,
    private val similarProductsSectionGenerator: SimilarProductsMapper,
    private val customFieldsSectionGenerator: CustomFieldsSectionProvider,
) {

    fun buildSections(data: ProductDetail): List<ProductListItem> {
        val summarySection = summarySectionGenerator.map(data)
        val infoSection = infoSectionGenerator.createInfoSection(data.basicData.details.description, data.customFields)
        // The same custom fields also go to the info generator; here each section the provider
        // creates becomes one CustomFieldSectionItem, in provider order.
        val customFieldSections = customFieldsSectionGenerator.createSections(data.customFields).map { section ->
            CustomFieldSectionItem(section = section)
        }
        val linkedExhibitorsSection = exhibitorSectionGenerator.createExhibitorSection(data.exhibitorsData)
        val similarProductsSection = similarProductsSectionGenerator.mapSimilarProducts(data)

        // Nullable results are added as they are and removed by a single filterNotNull at the end.
        // For example, a product with no description, fields or exhibitors yields only the summary
        // and similar-products items, where those are non-null.
        return buildList {
            add(summarySection)
            add(infoSection)
            addAll(customFieldSections)
            add(linkedExhibitorsSection)
            add(similarProductsSection)
        }.filterNotNull()
    }
}
