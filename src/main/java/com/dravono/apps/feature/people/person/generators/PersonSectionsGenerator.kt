/*
 * Turns an EventPerson into the list of sections shown on a person screen. loadSections picks a
 * builder by subtype: a ConnectionPersonData gets only the header and the shared cards, while an
 * EventPersonData also gets connection requests, program cards and past meetings. Both builders
 * take the shared cards from CommonSectionsGenerator, using the edit mode from isEditable. They
 * may add null entries for absent sections, which loadSections removes before ordering the list by
 * view type.
 */
package com.dravono.apps.feature.people.person.generators

import androidx.annotation.StringRes
import app.agenda.MeetingData
import app.person.domain.ConnectionPersonData
import app.person.domain.EventPerson
import app.person.domain.EventPersonData
import app.program.ProgramCard
import app.program.ProgramMapper
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfoWithBasicAgendaConflict
import com.dravono.apps.core.common.toImmutableList
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.person.PastMeetingsSection
import com.dravono.apps.feature.people.person.PersonSection
import com.dravono.apps.feature.people.person.ProgramCardWrapper
import com.dravono.apps.feature.people.person.converters.ConnectionRequestConverter
import com.dravono.apps.feature.people.person.converters.MeetingToPastMeetingConverter
import javax.inject.Inject

class PersonSectionsGenerator @Inject constructor(
    private val generalSectionGenerator: PersonHeaderGenerator,
    private val connectionRequestSectionGenerator: ConnectionRequestConverter,
    private val commonSectionsGenerator: CommonSectionsGenerator,
    private val programApiToUiDataConverter: ProgramMapper,
    private val meetingToPastMeetingConverter: MeetingToPastMeetingConverter
) {

    private suspend fun buildPastMeetingsSection(pastMeetingsToShow: List<MeetingData>?): PastMeetingsSection? {
        if (pastMeetingsToShow == null) {
            return null
        }

        val derivedList = pastMeetingsToShow.map { meetingToPastMeetingConverter.convert(it) }

        // A section is made only when toImmutableList() returns a non-null list; otherwise the
        // caller gets null and the entry is dropped later.
        return derivedList.toImmutableList()?.let { PastMeetingsSection(it) }
    }

    /**
     * Wraps all mapped programs in one card under the given header. totalCount equals the list
     * size and hasMore is false, so the card presents every program it was given.
     */
    private fun buildProgramsSection(
        programs: List<ProgramBasicInfoWithBasicAgendaConflict>,
        eventId: String,
        @StringRes header: Int
    ): ProgramCardWrapper? {
        val programCards = programs.map {
            programApiToUiDataConverter.toProgramWithConflict(
                programBasicInfoWithBasicAgendaConflict = it,
                eventId = eventId
            )
        }.toImmutableList()

        return programCards?.let {
            ProgramCardWrapper(
                ProgramCard(
                    header = header,
                    type = null,
                    programs = it,
                    totalCount = it.size,
                    hasMore = false
                )
            )
        }
    }

    /**
     * Connection-request view: it is always read-only, the header gets no user details, and no
     * programs, requests or meetings are added.
     */
    private fun buildConnectionRequestSections(data: ConnectionPersonData): List<PersonSection?> {
        val isEditable = isEditable(data)
        val commonSections = commonSectionsGenerator.generateSections(data, isEditable)

        return buildList {
            add(generalSectionGenerator.generate(data.profile, null))
            add(commonSections.detailsCardSection)
            add(commonSections.companyCardSection)
            add(commonSections.exhibitorsCardSection)
            add(commonSections.contactInfoCardSection)
            addAll(commonSections.customFieldsSections)
            add(commonSections.aboutMeSection)
        }
    }

    private suspend fun buildLoadedSections(data: EventPersonData): List<PersonSection?> {
        val isEditable = isEditable(data)
        val commonSections = commonSectionsGenerator.generateSections(data, isEditable)

        val profileSection = generalSectionGenerator.generate(
            data.profile,
            data.connectionRequestsInfo?.userDetails
        )
        // Each connection request becomes its own section; missing request info yields none.
        val connectionRequestSections = data.connectionRequestsInfo?.connectionRequests?.map {
            connectionRequestSectionGenerator.convert(it)
        }.orEmpty().toTypedArray()

        val programsSection = buildProgramsSection(data.programs, data.event.id, R.string.person_programs_title)
        // Conflicting programs are only shown when there is no programs section
        val conflictProgramsSection =
            data.conflictPrograms.takeIf { programsSection == null }?.let {
                buildProgramsSection(
                    data.conflictPrograms,
                    data.event.id,
                    R.string.person_conflicting_programs_title
                )
            }

        // Past meetings are left out on one's own profile: when isEditable is true, null is
        // passed, so buildPastMeetingsSection returns null.
        val pastMeetingsSection = buildPastMeetingsSection(
            pastMeetingsToShow = if (isEditable) null else data.pastMeetings
        )

        return buildList {
            add(profileSection)
            addAll(connectionRequestSections)
            add(commonSections.detailsCardSection)
            add(commonSections.companyCardSection)
            add(commonSections.exhibitorsCardSection)
            add(commonSections.contactInfoCardSection)
            add(conflictProgramsSection)
            add(programsSection)
            add(pastMeetingsSection)
            addAll(commonSections.customFieldsSections)
            add(commonSections.aboutMeSection)
        }
    }

    /**
     * A profile is editable only when it is one's own, meaning an EventPersonData with isSelf
     * true. Missing request info or user details counts as false, and a ConnectionPersonData is
     * never editable.
     */
    private fun isEditable(data: EventPerson): Boolean = when (data) {
        is ConnectionPersonData -> false
        is EventPersonData -> data.connectionRequestsInfo?.userDetails?.isSelf == true
    }

    /**
     * filterNotNull drops absent sections. sortedWith is stable, so viewType decides the final
     * order, and the order in which the builders add sections only breaks ties between equal view
     * types.
     */
    suspend fun loadSections(data: EventPerson): List<PersonSection> {
        return (
            when (data) {
                is ConnectionPersonData -> buildConnectionRequestSections(data)
                is EventPersonData -> buildLoadedSections(data)
            }
            )
            .filterNotNull()
            .sortedWith(compareBy { it.viewType })
    }
}
