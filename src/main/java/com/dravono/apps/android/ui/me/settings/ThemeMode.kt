/*
 * Three theme choices: AUTOMATIC alongside explicit DARK and LIGHT.
 */
package com.dravono.apps.android.ui.me.settings

enum class ThemeMode {
    AUTOMATIC, DARK, LIGHT
}
