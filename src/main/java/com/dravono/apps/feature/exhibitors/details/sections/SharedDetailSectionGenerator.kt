/*
 * Assembles the section list for an exhibitor shown without event context. It calls each
 * sub-generator once, then arranges the results in a fixed display order. Sections that come back
 * null are dropped, and field and product lists are spliced in as they are. No meeting, member,
 * program or advertisement sections are produced on this path.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import javax.inject.Inject

class SharedDetailSectionGenerator @Inject constructor(
    private val contactDetailsGenerator: ContactDetailsGenerator,
    private val detailsGenerator: DetailsGenerator,
    private val socialMediaGenerator: SocialNetworkSectionMapper,
    private val infoGenerator: ExhibitorInfoSectionFactory,
    private val documentGenerator: DocumentGenerator,
    private val exhibitorFieldsGenerator: ExhibitorFieldsGenerator,
    private val productsGenerator: ProductsSectionGenerator,
) {
    fun generateSharedSections(exhibitor: ExhibitorDetail.ExhibitorSharedDetail): List<ExhibitorSection> {
        // With no event, the info section gets null meetings and a false attendance flag.
        val infoSection = infoGenerator.createInfoSection(exhibitor, null, false)
        val detailsSection = detailsGenerator.generateDetailsSection(exhibitor)
        val socialSection = socialMediaGenerator.toSocialSection(exhibitor.subsidiaryData.socialNetworks)
        val contactSection = contactDetailsGenerator.generateContactDetails(exhibitor.subsidiaryData)
        val documents = documentGenerator.generateDocumentSection(exhibitor.documents)
        val exhibitorFields = exhibitorFieldsGenerator.generateFieldSections(exhibitor.customFields)
        val products = productsGenerator.buildProductsSection(exhibitor)

        // This list sets the on-screen order: info, details, custom field sections, social,
        // contact, documents, then products.
        return buildList {
            add(infoSection)
            add(detailsSection)
            addAll(exhibitorFields)
            add(socialSection)
            add(contactSection)
            add(documents)
            // filterNotNull removes every section that a generator returned as null, so absent
            // data leaves no gap in the list.
            addAll(products)
        }.filterNotNull()
    }
}
