/*
 * Sealed row type, so whens over headers and language rows stay exhaustive.
 */
package com.dravono.apps.android.ui.me.language

sealed class LanguageListItem
