package com.dravono.apps.core.ui.base.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

/**
 * Carries what happens in a [BottomSheetMenuResultFragment] back to the fragment that opened it
 * (with its child fragment manager): the sheet was shown, an item was picked, the sheet was
 * dismissed. Each event comes with the identifier the sheet was opened for.
 */
object BottomSheetResultBus {

    private const val KEY_IDENTIFIER = "identifier"
    private const val KEY_ITEM_ID = "itemId"

    private fun shownKey(prefix: String) = "$prefix:shown"
    private fun selectedKey(prefix: String) = "$prefix:selected"
    private fun dismissedKey(prefix: String) = "$prefix:dismissed"

    /**
     * Listens for the sheets that [fragment] opens with [requestKey] as their request prefix.
     */
    fun <T : Parcelable> listen(
        fragment: Fragment,
        requestKey: String,
        onShow: (T) -> Unit = {},
        onDismiss: () -> Unit = {},
        onResult: (T, Int) -> Unit,
    ) {
        val manager = fragment.childFragmentManager
        manager.setFragmentResultListener(shownKey(requestKey), fragment) { _, bundle ->
            identifierOf<T>(bundle)?.let(onShow)
        }
        manager.setFragmentResultListener(dismissedKey(requestKey), fragment) { _, _ -> onDismiss() }
        manager.setFragmentResultListener(selectedKey(requestKey), fragment) { _, bundle ->
            identifierOf<T>(bundle)?.let { onResult(it, bundle.getInt(KEY_ITEM_ID)) }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Parcelable> identifierOf(bundle: Bundle): T? = bundle.getParcelable<Parcelable>(KEY_IDENTIFIER) as? T

    /**
     * The sending side, used by the sheet opened for [identifier] under [requestPrefix].
     */
    class Sender(private val requestPrefix: String, private val identifier: Parcelable) {
        fun onDialogShown(sheet: Fragment) = send(sheet, shownKey(requestPrefix), bundleOf(KEY_IDENTIFIER to identifier))

        fun onMenuItemSelected(sheet: Fragment, itemId: Int) =
            send(sheet, selectedKey(requestPrefix), bundleOf(KEY_IDENTIFIER to identifier, KEY_ITEM_ID to itemId))

        fun onDialogDismissed(sheet: Fragment) = send(sheet, dismissedKey(requestPrefix), bundleOf(KEY_IDENTIFIER to identifier))

        private fun send(sheet: Fragment, key: String, result: Bundle) {
            if (sheet.isAdded) sheet.parentFragmentManager.setFragmentResult(key, result)
        }
    }
}
