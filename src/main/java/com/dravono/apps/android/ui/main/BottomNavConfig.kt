/*
 * Maps bottom-bar tabs to navigation destinations and graphs, so callers can find the tab that
 * owns a destination, the tab for a menu action, and the start tab. Instances come only from the
 * two factories, which differ only in the first tab's root destination.
 */
package com.dravono.apps.android.ui.main

import androidx.annotation.IdRes
import androidx.navigation.NavDestination
import com.dravono.apps.android.seamless.R

/**
 * Configuration for the main screen.
 */
class BottomNavConfig private constructor(private val tabs: List<BottomBarItem>) {

    val tabIds: Set<Int> get() = tabs.map { it.destinationId }.toSet()

    val defaultDestinationId: Int get() = firstTab.destinationId

    val defaultNavigationId: Int get() = firstTab.navigationId

    /**
     * True only when the destination is itself a tab root and its enclosing graph resolves to a
     * tab other than the first, e.g. chatListFragment inside nav_chat.
     */
    fun isInNonRootTab(destination: NavDestination): Boolean =
            resolveTab(destination) != firstTab &&
                    findTabByDestination(destination.id) != null

    /**
     * Walks up from the destination's parent graph, not the destination itself, and returns the
     * first tab whose navigationId matches an ancestor graph id.
     */
    fun resolveTab(destination: NavDestination): BottomBarItem {
        var parent = destination.parent

        while (parent != null) {
            findTabByNavigation(parent.id)?.let { return it }
            parent = parent.parent
        }

        // Return the default tab if no parent matches a tab
        return firstTab
    }

    fun findTabByAction(@IdRes actionId: Int): BottomBarItem? =
            tabs.firstOrNull { it.actionId == actionId }

    private fun findTabByDestination(@IdRes destinationId: Int): BottomBarItem? =
            tabs.firstOrNull { it.destinationId == destinationId }

    private fun findTabByNavigation(@IdRes navigationId: Int): BottomBarItem? =
            tabs.firstOrNull { it.navigationId == navigationId }

    private val firstTab get() = tabs.first()

    companion object {
        // Shares its action and graph with communityTab, but the two never appear in the same
        // list, so action lookups stay unambiguous.
        private val communityHomeTab = BottomBarItem(R.id.actionHome, R.id.communityListFragment, R.id.nav_community)
        private val communityTab = BottomBarItem(R.id.actionHome, R.id.communityFragment, R.id.nav_community)
        private val chatTab = BottomBarItem(R.id.actionChat, R.id.chatListFragment, R.id.nav_chat)
        private val notificationsTab = BottomBarItem(R.id.actionNotifications, R.id.notificationsFragment, R.id.nav_notifications)
        private val settingsTab = BottomBarItem(R.id.actionSettings, R.id.meFragment, R.id.nav_settings)

        fun createDefault(): BottomNavConfig =
            BottomNavConfig(listOf(communityHomeTab, chatTab, notificationsTab, settingsTab))

        fun createCommunity(): BottomNavConfig =
            BottomNavConfig(listOf(communityTab, chatTab, notificationsTab, settingsTab))
    }
}
