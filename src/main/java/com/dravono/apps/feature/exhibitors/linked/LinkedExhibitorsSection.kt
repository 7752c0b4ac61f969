package com.dravono.apps.feature.exhibitors.linked

import app.exhibitor2.ListItem

/**
 * The exhibitors linked to a product or an exhibitor (with group headers), and whether there are
 * more than those shown.
 */
data class LinkedExhibitorsSection(
    val items: List<ListItem>,
    val hasMore: Boolean,
)
