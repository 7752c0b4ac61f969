/*
 * Builds the one row type for bottom-sheet menus: each item becomes a button showing its title,
 * start icon and tint, and a click passes the item to the given listener.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.ButtonBinding
import app.res.ColorRes2

internal fun createDelegate(onItemClickListener: (BottomSheetMenuItem) -> Unit): AdapterDelegate<List<BottomSheetMenuItem>> {
    return adapterDelegateViewBinding<BottomSheetMenuItem, BottomSheetMenuItem, ButtonBinding>(
        { layoutInflater, root -> ButtonBinding.inflate(layoutInflater, root, false) }
    ) {
        // Resolved once per created row, outside bind, and used whenever an item has no tint of
        // its own.
        val defaultTint = ContextCompat.getColorStateList(context, ColorRes2.menuItemTint)
        bind {
            val tint = item.tint ?: defaultTint

            binding.button.text = item.title
            binding.button.setTextColor(tint)
            TextViewCompat.setCompoundDrawableTintList(binding.button, tint)
            binding.button.setCompoundDrawablesRelativeWithIntrinsicBounds(item.icon, null, null, null)

            // Set again on every bind so that a recycled button reports the item it currently
            // shows.
            binding.button.setOnClickListener { onItemClickListener(item) }
        }
    }
}
