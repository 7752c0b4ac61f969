package com.dravono.apps.feature.exhibitors

import com.dravono.apps.feature.exhibitors.details.ExhibitorItem

/**
 * Builds the carousel's page factory from its exhibitors and the page it opens on.
 */
object ExhibitorFragmentFactoryCreator {
    fun create(exhibitors: List<ExhibitorItem>, startIndex: Int): ExhibitorFragmentFactory =
        ExhibitorFragmentFactory(exhibitors, startIndex)
}
