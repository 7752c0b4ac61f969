package com.dravono.apps.core.ui.base.recycler.adapter

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.dravono.apps.core.ui.base.WithId
import com.dravono.apps.core.ui.base.bottomsheet.BottomSheetMenuItem

/**
 * Diffs items by their id ([WithId] items and menu items) and by equality otherwise: the same id
 * is the same item, and equal values have equal content.
 */
class ItemDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = keyOf(oldItem) == keyOf(newItem)

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    private fun keyOf(item: T): Any = when (item) {
        is WithId -> item.id
        is BottomSheetMenuItem -> item.id
        else -> item
    }
}
