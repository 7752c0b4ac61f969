/*
 * Builds the speakers card by grouping speakers by company, placing a header entry before each
 * company's people, and returns null when there are no speakers.
 */
package sessions.details.sections

import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.common.nullIfEmpty
import com.dravono.apps.core.ui.adapter.person.PersonItem.HeaderEntry as PersonHeaderItem
import com.dravono.apps.core.ui.adapter.person.PersonItem.PersonEntry as PersonItem
import com.dravono.apps.feature.sessions.details.PeopleSection
import com.dravono.apps.feature.sessions.details.PersonGroup
import javax.inject.Inject
import people.PeopleCard
import people.PeopleCardIdentifier
import resources.StringRes2

class SpeakerSectionGenerator @Inject constructor(
    private val stringResourceProvider: StringResourceProvider
) {
    /**
     * totalCount comes from the group rather than the flattened list, which also counts headers:
     * two speakers at one company give three entries.
     */
    fun buildSpeakerSection(people: PersonGroup): PeopleSection? {
        // groupBy keeps first-appearance order, so companies appear in the order of their first
        // speaker; speakers with a null company share one group, titled with the no-company
        // string.
        return people.persons
            .groupBy { it.data.company }
            .mapValues { (company, group) ->
                listOf(
                    PersonHeaderItem(company ?: stringResourceProvider.getString(StringRes2.noCompanyTitle))
                ) + group.map { PersonItem(it) }
            }
            .values
            .flatten()
            .nullIfEmpty()
            ?.let { speakers ->
                PeopleSection(
                    PeopleCard(
                        title = null,
                        members = speakers,
                        totalCount = people.totalCount,
                        identifier = PeopleCardIdentifier.SPEAKERS
                    )
                )
            }
    }
}
