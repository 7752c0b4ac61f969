/*
 * Inflates a menu resource into a temporary MenuBuilder and turns each visible item, in menu
 * order, into a BottomSheetMenuItem.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.annotation.SuppressLint
import android.content.Context
import android.view.MenuInflater
import androidx.appcompat.view.menu.MenuBuilder

/**
 * Reads the visible items of a menu resource into [BottomSheetMenuItem]s.
 */
object BottomSheetMenuLoader {
    @SuppressLint("RestrictedApi")
    fun load(context: Context, menuRes: Int): List<BottomSheetMenuItem> {
        val menu = MenuBuilder(context)
        MenuInflater(context).inflate(menuRes, menu)
        // Hidden items are dropped. A null title becomes an empty string, while a null icon or
        // tint stays null.
        return (0 until menu.size())
            .map(menu::getItem)
            .filter { it.isVisible }
            .map { item -> BottomSheetMenuItem(item.itemId, item.title ?: "", item.icon, item.iconTintList) }
    }
}
