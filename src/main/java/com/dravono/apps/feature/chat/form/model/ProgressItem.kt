package com.dravono.apps.feature.chat.form.model

/**
 * One option of a form's results: its text, the share of the votes it got (null when not shown),
 * whether it is drawn in the secondary colour and whether it is the valid answer.
 */
data class ProgressItem(
    val text: String,
    val percentage: Int?,
    val isSecondary: Boolean,
    val isValid: Boolean,
)
