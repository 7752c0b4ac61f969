/*
 * Builds the fixed sections of the community screen: a placeholder item plus an organizing-events
 * banner that a config flag can hide, and a separate empty-state placeholder that appears only
 * when there are no event groups.
 */
package com.dravono.apps.feature.community.details

import communitymodel.CommunityItem
import communitymodel.EmptyPlaceholderItem
import communitymodel.EventGroupItem
import communitymodel.OrganizingEventsItem
import config.AppConfig
import javax.inject.Inject

class CommunitySectionFactory @Inject constructor(
    private val config: AppConfig
) {
    /**
     * listOfNotNull drops the banner when it is hidden, so the list holds one or two items and the
     * placeholder always comes first.
     */
    fun createSections(): List<CommunityItem> =
        listOfNotNull(EmptyPlaceholderItem, createBannerSection())

    fun createEmptyState(
        events: List<EventGroupItem>,
    ): EmptyPlaceholderItem? =
        EmptyPlaceholderItem.takeIf { events.isEmpty() }

    /**
     * Reads the config flag on each call, so a changed flag takes effect at the next build.
     */
    fun createBannerSection(): OrganizingEventsItem? =
        OrganizingEventsItem.takeUnless { config.isOrganizingEventsHidden }
}
