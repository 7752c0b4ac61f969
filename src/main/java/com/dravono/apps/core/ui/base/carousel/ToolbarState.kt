package com.dravono.apps.core.ui.base.carousel

/**
 * What the carousel's toolbar shows for the current page.
 */
data class ToolbarState(
    val usesFullscreenMode: Boolean,
    val title: String,
    val subtitle: CharSequence,
)
