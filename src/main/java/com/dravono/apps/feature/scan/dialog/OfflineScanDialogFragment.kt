/*
 * Shows an offline-scan screen whose retry button asks the view model to look up the scan content
 * passed in the navigation arguments. When a rendered state carries a found scan, the screen pops
 * itself off the back stack and opens OfflineScansActivity with that scan. Cancel only pops the
 * back stack. The binding is assigned in onCreateView and is read by toolbar, the click listeners
 * and applyColoring, so those must run after the view exists.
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
import com.dravono.apps.feature.scan.base.ScanCommunicator
import com.dravono.apps.feature.scan.offline.details.OfflineScansActivity
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentDialogOfflineScanBinding
import kotlin.lazy
import javax.inject.Inject
import com.dravono.apps.android.seamless.R.string as AppStrings
import theme.Coloring

@AndroidEntryPoint
class OfflineScanDialogFragment :
    Hilt_OfflineScanDialogFragment<OfflineScanDialogViewState, OfflineScanDialogViewModel>(),
    ToolbarFragment {

    @Inject
    lateinit var communicator: ScanCommunicator

    /**
     * Read lazily, so a missing or null argument throws from fromBundle only when retry is first
     * pressed, not when the fragment is created.
     */
    private val scanContent by lazy {
        OfflineScanDialogFragmentArgs.fromBundle(requireArguments()).scanContent
    }

    private var binding: FragmentDialogOfflineScanBinding by viewBindingDelegate()

    override fun createViewModel(): OfflineScanDialogViewModel {
        return ViewModelProvider(this).get(OfflineScanDialogViewModel::class.java)
    }

    /**
     * Only a state with a non-null scan triggers navigation; an error-only state leaves this
     * screen in place.
     */
    override fun renderContent(state: OfflineScanDialogViewState) {
        val scan = state.scan
        if (scan != null) {
            // The dialog is popped before the activity starts, and without a context the pop still
            // happens but no activity is launched.
            findNavController().popBackStack()
            val ctx = context ?: return
            // The spread passes the single scan as a one-element vararg.
            startActivity(OfflineScansActivity.createIntent(ctx, *arrayOf(scan)))
        }
    }

    /**
     * Valid only after onCreateView has assigned the binding.
     */
    override val toolbar: Toolbar get() = binding.toolbarIncluded.toolbarView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return FragmentDialogOfflineScanBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolbar.title = getString(AppStrings.scan_title)

        binding.cancelButton.setOnClickListener {
            navigateUp()
        }
        binding.retryButton.setOnClickListener {
            startScan(scanContent)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        binding.statusView.applyColoring(coloring)
        binding.retryButton.backgroundTintList = ColorStateList.valueOf(coloring.color)
    }

    private fun navigateUp() {
        findNavController().popBackStack()
    }

    private fun startScan(content: String) {
        viewModel.lookupScan(content)
    }
}
