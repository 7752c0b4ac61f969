/*
 * Assembles the ordered list of sections for a session details screen by asking each injected
 * generator for its part of a ProgramDomainData. Each generator returns null when it has nothing
 * to show, and listOfNotNull drops those, so the screen receives only sections with content.
 * Custom fields can yield any number of sections, each wrapped and spread in place between info
 * and exhibitors.
 */
package sessions.details.sections

import com.dravono.apps.feature.sessions.details.CustomFieldsSectionWrapper
import com.dravono.apps.feature.sessions.details.Section
import customfields.CustomFieldsSectionProvider
import javax.inject.Inject
import com.dravono.apps.feature.sessions.details.ProgramDomainData

class SessionSectionsGenerator @Inject constructor(
    private val videoSectionGenerator: VideoSectionGenerator,
    private val summarySectionGenerator: SummarySectionGenerator,
    private val ratingSectionGenerator: RatingSectionGenerator,
    private val eventViewsSectionGenerator: EventViewsSectionGenerator,
    private val infoSectionGenerator: InfoSectionGenerator,
    private val exhibitorsSectionsGenerator: ExhibitorsSectionGenerator,
    private val linkedProgramSectionGenerator: LinkedProgramSectionGenerator,
    private val speakerSectionGenerator: SpeakerSectionGenerator,
    private val documentsSectionGenerator: DocumentsSectionGenerator,
    private val attendeesSectionGenerator: AttendeesSectionGenerator,
    private val similarSessionsSectionGenerator: SimilarSessionsSectionGenerator,
    private val customFieldsSectionGenerator: CustomFieldsSectionProvider
) {
    fun buildSections(program: ProgramDomainData): List<Section> {
        // All sections are computed eagerly before assembly; the order here differs from the
        // display order below, and only that display order decides the layout.
        val videoSection = videoSectionGenerator.buildVideoSection(program.stream, program.eventSpecificData.mainEventData.imageUrl)
        val summarySection = summarySectionGenerator.buildSummarySection(program)
        val ratingSection = ratingSectionGenerator.buildRatingSection(program.generalData.isRatable, program.eventSpecificData)
        val eventViewsSection = eventViewsSectionGenerator.buildEventViewsSection(program.eventSpecificData.redirectViews)
        // The same custom fields feed both the info section and the custom field sections, through
        // two different providers.
        val infoSection = infoSectionGenerator.buildInfoSection(program.eventSpecificData.htmlDescription, program.eventSpecificData.fields.customFields)
        // The result is mapped and spread rather than null-checked, so an empty collection simply
        // adds no sections.
        val customFieldsSectionWrapper = customFieldsSectionGenerator.createSections(program.eventSpecificData.fields.customFields)
        val exhibitorsSection = exhibitorsSectionsGenerator.buildExhibitorsSection(program.eventSpecificData.exhibitorList)
        val linkedProgramSection = linkedProgramSectionGenerator.buildLinkedProgramSection(program.eventSpecificData.linkedPrograms)
        val speakersSection = speakerSectionGenerator.buildSpeakerSection(program.eventSpecificData.speakers)
        val documentsSection = documentsSectionGenerator.buildDocumentsSection(program.generalData.documents)
        val attendeesSection = attendeesSectionGenerator.buildAttendeesSection(program.eventSpecificData.attendees, program.generalData.hideAttendees)
        val similarSessionsSection = similarSessionsSectionGenerator.buildSimilarSessionsSection(program.eventSpecificData.similarProgram)

        // In the displayed order, speakers come before linked programs even though they are built
        // after them; to change the screen, reorder this list rather than the computations above.
        return listOfNotNull(
            videoSection,
            summarySection,
            ratingSection,
            eventViewsSection,
            infoSection,
            *customFieldsSectionWrapper.map { CustomFieldsSectionWrapper(it) }.toTypedArray(),
            exhibitorsSection,
            speakersSection,
            linkedProgramSection,
            documentsSection,
            attendeesSection,
            similarSessionsSection
        )
    }
}
