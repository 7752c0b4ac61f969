/*
 * Bottom-sheet menu that reports its outcome as results rather than through callbacks. newInstance
 * packs the menu resource, theme, a Parcelable identifier, a request-key prefix and display params
 * into the arguments, and lazily read properties unpack them on first use. A
 * BottomSheetResultBus.Sender built from the prefix and identifier is told when the dialog is
 * shown, which item id was picked and when the sheet is dismissed; for a pick, these reports come
 * in that order. Unlike the callback-based menu, items here are not filtered.
 */
package com.dravono.apps.core.ui.base.bottomsheet

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.MenuRes
import androidx.annotation.StyleRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.TextAppearances
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.databinding.FragmentBottomSheetMenuBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BottomSheetMenuResultFragment : Hilt_BottomSheetMenuResultFragment() {

    companion object {
        private const val ARGS_MENU = "menu"
        private const val ARGS_THEME = "theme"
        private const val ARGS_IDENTIFIER = "identifier"
        private const val ARGS_REQUEST_PREFIX = "requestPrefix"
        private const val ARGS_UI_PARAMS = "uiParams"

        fun <T : Parcelable> newInstance(
            @MenuRes menuRes: Int,
            @StyleRes themeRes: Int = TextAppearances.bottomSheetMenuTheme,
            identifier: T,
            requestKeyPrefix: String,
            uiParams: BottomSheetUiParams = BottomSheetUiParams(),
        ): BottomSheetMenuResultFragment = BottomSheetMenuResultFragment()
            .apply { arguments = createArguments(menuRes, themeRes, identifier, requestKeyPrefix, uiParams) }

        private fun <T : Parcelable> createArguments(
            @MenuRes menu: Int,
            @StyleRes theme: Int,
            identifier: T,
            requestKeyPrefix: String,
            uiParams: BottomSheetUiParams,
        ): Bundle = Bundle().apply {
            putInt(ARGS_MENU, menu)
            putInt(ARGS_THEME, theme)
            putParcelable(ARGS_IDENTIFIER, identifier)
            putString(ARGS_REQUEST_PREFIX, requestKeyPrefix)
            putParcelable(ARGS_UI_PARAMS, uiParams)
        }
    }

    private var binding: FragmentBottomSheetMenuBinding by viewBindingDelegate()

    /**
     * Read lazily on first use, which requires the arguments to be set; a missing identifier or
     * prefix throws.
     */
    private val identifier by lazy { requireNotNull(requireArguments().getParcelable<Parcelable>(ARGS_IDENTIFIER)) }
    private val requestPrefix by lazy { requireNotNull(requireArguments().getString(ARGS_REQUEST_PREFIX)) }
    /**
     * Loaded once per fragment instance and reused when the view is recreated. The first read
     * happens in onViewCreated, when a context is available.
     */
    private val menuItems by lazy { BottomSheetMenuLoader.load(requireContext(), requireArguments().getInt(ARGS_MENU)) }

    private val uiParams by lazy {
        // Falls back to default params when the entry is absent.
        requireArguments().getParcelable<BottomSheetUiParams>(ARGS_UI_PARAMS) ?: BottomSheetUiParams()
    }

    /**
     * Created on the first report, so every report from this instance goes through one sender.
     */
    private val resultHelper by lazy { BottomSheetResultBus.Sender(requestPrefix, identifier) }

    override fun getTheme(): Int {
        // Defaults to the standard menu theme when the argument is absent.
        return requireArguments().getInt(ARGS_THEME, TextAppearances.bottomSheetMenuTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): ConstraintLayout {
        return FragmentBottomSheetMenuBinding
            .inflate(layoutInflater, container, false)
            .also { binding = it }
            .root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme).apply {
            setOnShowListener {
                // Fires each time the dialog is shown and reports that to the sender.
                notifyDialogShown()
            }
            // With dimBehind off, the window behind the sheet is not dimmed.
            if (!uiParams.dimBehind) {
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, theme)
    }

    override fun onDestroyView() {
        // The show listener captures this fragment, so it is removed before the view is destroyed.
        dialog?.setOnShowListener(null)
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        resultHelper.onDialogDismissed(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.apply {
            val adapter = BottomSheetMenuAdapter(this@BottomSheetMenuResultFragment, ::onMenuItemClicked)
            adapter.items = menuItems
            layoutManager = LinearLayoutManager(context)
            setAdapter(adapter)
        }
    }

    private fun notifyDialogShown() {
        resultHelper.onDialogShown(this)
    }

    private fun onMenuItemClicked(item: BottomSheetMenuItem) {
        // Reports only the item's id; the dismiss that follows also produces a dismissed report
        // through onDismiss.
        resultHelper.onMenuItemSelected(this, item.id)
        dismiss()
    }
}
