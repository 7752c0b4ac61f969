package app.navigation

import androidx.annotation.ColorInt

/**
 * What CommunityNavigator.createExhibitorBundle needs to open the exhibitors screen: which
 * exhibitors (reference), for which event, and the screen's main colour.
 */
data class ExhibitorActivityBundleArgs(
    val reference: ExhibitorReference,
    val eventId: String?,
    val eventSlug: String?,
    @ColorInt val color: Int,
)
