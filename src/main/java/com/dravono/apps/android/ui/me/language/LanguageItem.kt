/*
 * One language row: its enum entry, whether it is checked, and event support.
 */
package com.dravono.apps.android.ui.me.language

data class LanguageItem(val languageEnum: Language,
                        val active: Boolean = false,
                        val isSupportedByEvent: Boolean = false) : LanguageListItem()
