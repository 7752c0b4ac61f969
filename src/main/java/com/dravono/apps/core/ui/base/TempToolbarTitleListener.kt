package com.dravono.apps.core.ui.base

/**
 * An activity whose toolbar title and subtitle a hosted fragment may change.
 */
interface TempToolbarTitleListener {
    fun updateTitle(title: String)
    fun updateSubtitle(subtitle: CharSequence)
}
