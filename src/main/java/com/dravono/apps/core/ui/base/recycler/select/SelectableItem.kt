package com.dravono.apps.core.ui.base.recycler.select

/** One option of a select list: its value, the text shown for it and whether it is chosen. */
data class SelectableItem(
    val value: String,
    val text: String,
    val isSelected: Boolean,
)
