package com.dravono.apps.feature.people.person

import exhibitorcard.ExhibitorsCardData

/**
 * The card of the exhibitors a person belongs to.
 */
data class ExhibitorGroupCard(val group: ExhibitorsCardData) : PersonSection() {
    override val viewType = 5
}
