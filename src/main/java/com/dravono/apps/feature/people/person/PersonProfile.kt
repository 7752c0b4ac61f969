/*
 * Describes a person profile screen: its section cards plus meeting, connection, rating-hint and
 * menu state. Adding cards returns a copy whose list is re-sorted by each section's viewType, so
 * the order follows view type rather than insertion order. Both comparators compare viewType
 * alone.
 */
package com.dravono.apps.feature.people.person

import app.agenda.MeetingData
import com.dravono.apps.feature.people.edit.EditableProfile

data class PersonProfile(
    val cards: List<PersonSection>,
    val displayMeetingFeedbackHint: MeetingFeedbackState,
    val pastMeetingsToShow: List<MeetingData>? = null,
    val userMeetingData: MeetingSection = MeetingSection.Hidden,
    val connectionId: String?,
    val userId: String?,
    val editableProfile: EditableProfile?,
    val hintState: RateHintState,
    val showBlockMenu: Boolean = false,
    val isMeetingsEnabled: Boolean = true,
) {
    fun addCard(card: PersonSection): PersonProfile = copy(
        cards = cards.plus(card).sortedWith(CardOrderForAdd())
    )

    fun addCards(cards: List<PersonSection>): PersonProfile {
        // An empty list returns this same instance, with no copy or sort.
        if (cards.isEmpty()) {
            return this
        }

        // The sort is stable, so for an equal viewType (two type-5 sections, say) the existing
        // card stays ahead of the added one.
        val newCards = this.cards.plus(cards).sortedWith(CardOrderForMerge())

        return copy(
            cards = newCards
        )
    }

    private class CardOrderForAdd : Comparator<PersonSection> {
        override fun compare(left: PersonSection, right: PersonSection): Int {
            return left.viewType.compareTo(right.viewType)
        }
    }

    private class CardOrderForMerge : Comparator<PersonSection> {
        override fun compare(left: PersonSection, right: PersonSection): Int {
            return left.viewType.compareTo(right.viewType)
        }
    }
}
