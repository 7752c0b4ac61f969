/*
 * Base bottom-sheet dialog that lists items loaded from a menu resource named in its arguments.
 * Subclasses supply the layout through createContentView, which must expose a root view and a
 * RecyclerView. The fragment holds that content only between onCreateView and onDestroyView. Items
 * are loaded and filtered at attach and shown once the view exists. A click reports to the
 * callbacks and then dismisses the sheet.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.TextAppearances
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.DefaultBottomSheetFragment

abstract class BottomSheetMenuFragment : DefaultBottomSheetFragment() {

    companion object {
        private const val KEY_THEME = "theme"
        private const val KEY_MENU = "menu"
    }

    /**
     * Uses the fragment itself as the coloring storage and lives as long as the fragment, so it
     * outlives each view it is attached to.
     */
    private val adapter = BottomSheetMenuAdapter(this) { item -> onMenuItemClicked(item) }
    private var contentView: BottomSheetMenuContent? = null
    private val requireContentView: BottomSheetMenuContent get() = requireNotNull(contentView)

    open var callbacks: Callbacks? = null

    override fun getTheme(): Int {
        // Falls back to the default menu theme when the arguments have no theme entry, and throws
        // if no arguments were set.
        return requireArguments().getInt(KEY_THEME, TextAppearances.bottomSheetMenuTheme)
    }

    private fun filterItem(item: BottomSheetMenuItem): Boolean {
        // Without callbacks, every item is kept.
        return callbacks?.filterMenuItem(item) ?: true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    @SuppressLint("RestrictedApi")
    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Callbacks must be set before attach for filtering to take effect; a missing menu entry
        // reads as 0.
        val menuId = requireArguments().getInt(KEY_MENU)
        BottomSheetMenuLoader
            .load(context, menuId)
            .filter { filterItem(it) }
            .also { adapter.items = it }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val content = createContentView(inflater, container, savedInstanceState)
        contentView = content
        return content.root()
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): BottomSheetMenuContent

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the long-lived adapter so it keeps no link to the destroyed RecyclerView.
        requireContentView.recyclerView().adapter = null
        contentView = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        callbacks?.onMenuDismissed()
    }

    open fun onMenuItemClicked(item: BottomSheetMenuItem) {
        callbacks?.onMenuItemClicked(item)
        // Dismissing then runs onDismiss, so the callbacks receive onMenuDismissed right after
        // onMenuItemClicked.
        dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireContentView.recyclerView().layoutManager = LinearLayoutManager(context)
        requireContentView.recyclerView().adapter = adapter
    }

    interface Callbacks {
        fun onMenuItemClicked(item: BottomSheetMenuItem)
        fun onMenuDismissed()
        fun filterMenuItem(item: BottomSheetMenuItem): Boolean
    }
}
