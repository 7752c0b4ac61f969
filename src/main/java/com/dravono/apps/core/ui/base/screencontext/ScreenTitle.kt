package com.dravono.apps.core.ui.base.screencontext

/**
 * A screen title: shown as it is, or followed by the title icon.
 */
sealed class ScreenTitle {
    abstract val title: String

    data class Plain(override val title: String) : ScreenTitle()

    data class WithIcon(override val title: String) : ScreenTitle()
}
