/*
 * Closed set of three dialog styles: default, warning and error.
 */
package com.dravono.apps.core.ui.widget

sealed class DialogStyle {
    object DefaultStyle : DialogStyle()
    object WarningStyle : DialogStyle()
    object ErrorStyle : DialogStyle()
}
