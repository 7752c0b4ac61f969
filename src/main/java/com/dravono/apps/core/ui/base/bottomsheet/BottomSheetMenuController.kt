package com.dravono.apps.core.ui.base.bottomsheet

import android.content.Context
import android.os.Parcelable
import androidx.annotation.MenuRes
import androidx.fragment.app.Fragment

/** The request keys of the sheets opened under one [prefix] (see [BottomSheetResultBus]). */
class BottomSheetRequests(val prefix: String)

/** Reads menu resources into bottom sheet menu items. */
object BottomSheetMenus {
    fun createMenuItems(context: Context, @MenuRes menuRes: Int): List<BottomSheetMenuItem> =
        BottomSheetMenuLoader.load(context, menuRes)
}

/**
 * Reports what happens in a menu sheet opened for [identifier] to the fragment that opened it,
 * through [BottomSheetResultBus].
 */
class BottomSheetMenuController<T : Parcelable>(requests: BottomSheetRequests, identifier: T) {

    private val sender = BottomSheetResultBus.Sender(requests.prefix, identifier)

    fun onShown(sheet: Fragment) = sender.onDialogShown(sheet)

    fun onItemSelected(sheet: Fragment, itemId: Int) = sender.onMenuItemSelected(sheet, itemId)

    fun onDismissed(sheet: Fragment) = sender.onDialogDismissed(sheet)
}
