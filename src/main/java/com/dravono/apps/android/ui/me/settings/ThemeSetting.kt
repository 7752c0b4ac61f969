/*
 * Pairs a ThemeMode with a name string, compared by value.
 */
package com.dravono.apps.android.ui.me.settings

data class ThemeSetting(val mode: ThemeMode, val name: String)
