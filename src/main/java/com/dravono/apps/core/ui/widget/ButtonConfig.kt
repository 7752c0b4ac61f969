/*
 * Pairs a button label with the callback to run when it is clicked.
 */
package com.dravono.apps.core.ui.widget

class ButtonConfig(
    val text: String,
    val onClickListener: () -> Unit
)
