package com.dravono.apps.feature.sessions.details

import exhibitorcard.ExhibitorsCardData

/**
 * The exhibitors linked to a session, shown as one card.
 */
data class ExhibitorListSection(val card: ExhibitorsCardData) : Section()
