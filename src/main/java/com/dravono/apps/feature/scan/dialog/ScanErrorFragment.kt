/*
 * Shows one of two error layouts for a failed scan, chosen by the scan value in the navigation
 * arguments, and wires their buttons. The not-available layout gets different title, message and
 * button text depending on whether a redirect URL was passed, and its action button either opens
 * that URL in WebViewActivity or pops back to the scan destination. The help and retry buttons
 * open actionUrl, which is only filled when renderContent receives a state with a supportUrl, so
 * until then they do nothing. The binding must exist before toolbar or applyColoring is used.
 */
package com.dravono.apps.feature.scan.dialog

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.dravono.apps.core.ui.base.ToolbarFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.web.web.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentScanErrorBinding
import kotlin.lazy
import com.dravono.apps.android.seamless.R.id as ActionIds
import com.dravono.apps.android.seamless.R.string as AppStrings
import theme.Coloring

@AndroidEntryPoint
class ScanErrorFragment :
    Hilt_ScanErrorFragment<ScanErrorViewState, ScanErrorViewModel>(), ToolbarFragment {

    /**
     * Parsed lazily on first access, which happens in onViewCreated.
     */
    private val args by lazy { ScanErrorFragmentArgs.fromBundle(requireArguments()) }

    private var binding: FragmentScanErrorBinding by viewBindingDelegate()

    /**
     * Starts null and is only replaced by renderContent, so openActionUrl returns silently before
     * a state has been rendered.
     */
    private var actionUrl: String? = null

    private fun openActionUrl() {
        val ctx = context ?: return
        val url = actionUrl ?: return
        startActivity(WebViewActivity.createIntent(ctx, url, null))
    }

    private fun openUrl(url: String) {
        val ctx = context ?: return
        startActivity(WebViewActivity.createIntent(ctx, url, null))
    }

    override fun createViewModel(): ScanErrorViewModel {
        return ViewModelProvider(this).get(ScanErrorViewModel::class.java)
    }

    override fun renderContent(state: ScanErrorViewState) {
        // A later state with a null supportUrl clears the stored URL again.
        actionUrl = state.supportUrl
    }

    override val toolbar: Toolbar get() = binding.toolbarIncluded.toolbarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentScanErrorBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(AppStrings.scan_title)

        // Captured once and checked inside the branches below.
        val ctx = context
        binding.scanNotAvailableIncluded.run {
            // Each included layout is visible only when args.scan equals its own value.
            root.visibility = if (args.scan == ScanError.NOT_AVAILABLE) View.VISIBLE else View.GONE
        }
        binding.scanCodeUnknownIncluded.run {
            root.visibility = if (args.scan == ScanError.UNKNOWN_CODE) View.VISIBLE else View.GONE
        }
        // Only the not-available texts are set here; the unknown-code layout keeps the text from
        // its layout file.
        if (args.scan != ScanError.UNKNOWN_CODE) {
            if (args.redirectUrl == null) {
                // Both branches return early without a context, which also skips all the click
                // listeners set below.
                if (ctx == null) return
                binding.scanNotAvailableIncluded.actionButton.text =
                    ctx.getString(AppStrings.scan_not_available_button)
                binding.scanNotAvailableIncluded.messageView.message =
                    ctx.getString(AppStrings.scan_not_available_message)
                
                binding.scanNotAvailableIncluded.messageView.title =
                    ctx.getString(AppStrings.scan_not_available_title)
                
            } else {
                if (ctx == null) return
                binding.scanNotAvailableIncluded.actionButton.text =
                    ctx.getString(AppStrings.scan_redirect_button)
                binding.scanNotAvailableIncluded.messageView.message =
                    ctx.getString(AppStrings.scan_redirect_message)
                
                binding.scanNotAvailableIncluded.messageView.title =
                    ctx.getString(AppStrings.scan_redirect_title)
                
            }
        }
        binding.scanCodeUnknownIncluded.backButton.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.scanNotAvailableIncluded.actionButton.setOnClickListener {
            // The redirect URL from the arguments wins; with no redirect the back stack is popped
            // down to scanFragment, which stays on top because inclusive is false.
            if (args.redirectUrl != null) {
                val url = args.redirectUrl ?: return@setOnClickListener
                openUrl(url)
            } else {
                findNavController().popBackStack(ActionIds.scanFragment, false)
            }
        }
        binding.scanCodeUnknownIncluded.retryButton.setOnClickListener {
            // Retry on the unknown-code layout opens the support URL rather than starting a new
            // scan.
            openActionUrl()
        }
        binding.scanNotAvailableIncluded.helpButton.setOnClickListener {
            openActionUrl()
        }
    }

    /**
     * Both visible-state layouts are recolored whichever one is shown, with the primary buttons
     * tinted from coloring.color.
     */
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.scanCodeUnknownIncluded.statusView.applyColoring(coloring)
        binding.scanNotAvailableIncluded.messageView.applyColoring(coloring)

        binding.scanCodeUnknownIncluded.backButton.backgroundTintList =
            ColorStateList.valueOf(coloring.color)
        binding.scanNotAvailableIncluded.actionButton.backgroundTintList =
            ColorStateList.valueOf(coloring.color)
    }

}
