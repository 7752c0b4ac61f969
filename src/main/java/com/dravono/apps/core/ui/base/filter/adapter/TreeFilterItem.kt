package com.dravono.apps.core.ui.base.filter.adapter

import filtering.ExpandState

/**
 * One row of a tree filter as [TreeFilterRecyclerAdapter] shows it: a value at depth [level]
 * (1 for the top rows), its check box state and whether it can show its children.
 */
data class TreeFilterItem(
    val id: String,
    val title: String?,
    val description: String?,
    val checkState: CheckState,
    val level: Int,
    val expandState: ExpandState,
)

/** The check box of a tree filter row: INDETERMINATE when only some of its children are checked. */
enum class CheckState {
    UNCHECKED,
    CHECKED,
    INDETERMINATE,
}
