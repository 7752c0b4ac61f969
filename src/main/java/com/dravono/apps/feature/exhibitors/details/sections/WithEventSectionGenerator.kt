/*
 * Assembles the full section list for an exhibitor viewed within an event. Each sub-generator is
 * called once with the event id where needed, and the results are placed in a fixed display order.
 * Sections that come back null are dropped. Some results feed later steps: pending meeting cards
 * go into the open meetings section, and that section goes into the info section. Those calls must
 * keep this order. The method suspends, so it must run in a coroutine.
 */
package com.dravono.apps.feature.exhibitors.details.sections

import app.exhibitor.ExhibitorDetail
import com.dravono.apps.core.data.model.timezone.TimezoneSetting
import com.dravono.apps.feature.exhibitors.details.model.ExhibitorSection
import javax.inject.Inject

class WithEventSectionGenerator @Inject constructor(
    private val advertisementGenerator: AdvertisementSectionGenerator,
    private val contactDetailsGenerator: ContactDetailsGenerator,
    private val detailsGenerator: DetailsGenerator,
    private val documentGenerator: DocumentGenerator,
    private val exhibitorFieldsGenerator: ExhibitorFieldsGenerator,
    private val linkedExhibitorsGenerator: LinkedExhibitorsSectionGenerator,
    private val meetingGenerator: MeetingCardsGenerator,
    private val membersGenerator: EventPersonsSectionGenerator,
    private val onDemandProgramGenerator: OnDemandProgramsSectionGenerator,
    private val productsGenerator: ProductsSectionGenerator,
    private val programSectionGenerator: ProgramSectionMapper,
    private val socialMediaGenerator: SocialNetworkSectionMapper,
    private val infoGenerator: ExhibitorInfoSectionFactory,
    ) {
    suspend fun generateWithEventSections(
        exhibitor: ExhibitorDetail.ExhibitorWithEventDetail,
        timezoneSetting: TimezoneSetting,
    ): List<ExhibitorSection> {
        val members = membersGenerator.buildMembersSection(exhibitor.members, exhibitor.eventId)
        val products = productsGenerator.buildBookedProductsSection(exhibitor)
        val fieldSections = exhibitorFieldsGenerator.generateFieldSections(exhibitor.eventExhibitor.customFields)
        val documents = documentGenerator.generateDocumentSection(exhibitor.eventExhibitor.documents)
        // Pending meetings are converted first because the open meetings section is built with
        // them.
        val pendingMeetings = meetingGenerator.convertPendingMeetings(
            exhibitor.eventId,
            exhibitor.pendingMeetings,
            exhibitor.basicInfo.id
        )
        // The zone id from the timezone setting is used for meeting display, so a different
        // setting can change which slots are shown.
        val meetings = meetingGenerator.buildOpenMeetingsSection(
            exhibitor,
            pendingMeetings,
            timezoneSetting.zoneId
        )
        val program = programSectionGenerator.toProgramSection(exhibitor.programs, exhibitor.eventId)
        val linkedExhibitors = linkedExhibitorsGenerator.buildLinkedSection(
            exhibitor.eventExhibitor.linkedExhibitors, exhibitor.eventId
        )
        val advertisements = advertisementGenerator.createAdvertisementSection(
            exhibitor.eventExhibitor.advertisements,
            exhibitor.eventId
        )
        val onDemandProgram = onDemandProgramGenerator.buildOnDemandSection(exhibitor.onDemandProgram, exhibitor.eventId)
        // The info section takes the built meetings section and the attendance flag, so it must
        // come after the meetings step.
        val infoSection = infoGenerator.createInfoSection(
            exhibitor,
            meetings,
            exhibitor.userIsAttendingTheEvent
        )
        val detailsSection = detailsGenerator.generateDetailsSection(exhibitor)
        val socialSection = socialMediaGenerator.toSocialSection(exhibitor.subsidiaryData.socialNetworks)
        val contactSection = contactDetailsGenerator.generateContactDetails(exhibitor.subsidiaryData)

        // The display order is info, open meetings, pending meetings, details, field sections,
        // social, contact, documents, products, members, linked exhibitors, program, on-demand
        // program, then advertisement last.
        return buildList {
            add(infoSection)
            add(meetings)
            addAll(pendingMeetings)
            add(detailsSection)
            addAll(fieldSections)
            add(socialSection)
            add(contactSection)
            add(documents)
            addAll(products)
            add(members)
            add(linkedExhibitors)
            add(program)
            add(onDemandProgram)
            // filterNotNull drops each section that is null, for example a missing advertisement
            // when the list is empty.
            add(advertisements)
        }.filterNotNull()
    }
}
