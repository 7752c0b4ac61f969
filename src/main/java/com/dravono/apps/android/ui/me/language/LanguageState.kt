package com.dravono.apps.android.ui.me.language

import com.dravono.apps.core.ui.base.ViewState

/**
 * The language list with its headers. isSaved is set once the chosen language has been stored, and
 * the screen then applies the new locale.
 */
data class LanguageState(
    val isLoading: Boolean = false,
    val items: List<LanguageListItem> = emptyList(),
    val isSaved: Boolean = false,
    override val errorMessage: String? = null,
) : ViewState
