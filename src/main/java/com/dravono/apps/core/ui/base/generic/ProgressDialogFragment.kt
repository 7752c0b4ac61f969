/*
 * Shows a modal progress dialog in one of two layouts, picked by the "minimal" flag that the
 * companion factories store in the arguments. onCreateView inflates the minimal or the detailed
 * layout and wraps its views in a ProgressViews holder. Later callbacks read that holder through
 * views, which throws before onCreateView or after onDestroyView. Only the detailed layout gets a
 * title and message in onViewCreated, and only the minimal one is shrunk to its content in
 * onStart.
 */
package com.dravono.apps.core.ui.base.generic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import binding.ProgressDetailedBinding
import binding.ProgressMinimalBinding
import com.dravono.apps.core.ui.base.DialogFragment
import com.dravono.apps.core.ui.utils.setTextRes
import com.dravono.apps.core.ui.widget.DravonoLoader

class ProgressDialogFragment: DialogFragment() {

    /**
     * getInt gives 0 for an absent key, so this is null only when no arguments were set at all.
     */
    private val messageRes: Int? by lazy { arguments?.getInt("message") }
    private val titleRes: Int? by lazy { arguments?.getInt("title") }
    private val minimal: Boolean by lazy { arguments?.getBoolean("minimal") ?: false }

    private var binding: ProgressViews? = null
    private val views get() = requireNotNull(binding)

    // Only passes on while the fragment is attached to a fragment manager
    override fun dismiss() {
        if (fragmentManager != null) { super.dismiss() }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = if (minimal) {
            ProgressMinimalBinding.inflate(inflater, container, false).run {
                ProgressViews(root, loader, null)
            }
        } else {
            ProgressDetailedBinding.inflate(inflater, container, false).run {
                ProgressViews(root, loader, DetailedViews(titleText, messageText))
            }
        }
        return views.root
    }

    override fun onDestroyView() {
            // Clearing the holder here makes any later views access fail until a new view is
            // created.
            binding = null
            super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // Called on every resume, not only the first.
        views.loaderView.showLoader()
    }

    override fun onStart() {
        super.onStart()

        if (minimal) {
            // Only the minimal dialog is sized to its content; the detailed one keeps the dialog
            // window's own layout.
            dialog?.window?.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        views.detailedViews?.let {
            it.messageText.setTextRes(messageRes)
            val title = titleRes
            // Both null and -1 count as missing; for example create(msg) stores -1, so the title
            // view is hidden.
            if (title != null && title != -1) {
                it.titleText.setText(title)
            } else {
                it.titleText.visibility = View.GONE
            }
        }
    }

    companion object {
        fun create(@StringRes message: Int, @StringRes title: Int? = null, cancelable: Boolean = false): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                isCancelable = cancelable
                arguments = bundleOf(
                    // -1 marks a missing title
                    "title" to (title ?: -1),
                    "message" to message
                )
            }
        }

        @JvmStatic
        fun createMinimal(cancelable: Boolean = false): ProgressDialogFragment {
            return ProgressDialogFragment().apply {
                isCancelable = cancelable
                // No title or message is stored, so those reads fall back to 0, but onViewCreated
                // never uses them because this layout has no DetailedViews.
                arguments = bundleOf(
                    "minimal" to true
                )
            }
        }
    }
}

private class DetailedViews(
    val titleText: TextView,
    val messageText: TextView
)

private class ProgressViews(
    val root: ViewGroup,
    val loaderView: DravonoLoader,
    val detailedViews: DetailedViews?
)
