/*
 * Shows a bottom-sheet dialog that lets the user export one event as a calendar file or as a PDF.
 * The event id and name arrive as fragment arguments set by newInstance, and onCreate hands the id
 * to the view model. The buttons wired in onViewCreated start the exports. renderContent reacts to
 * the resulting state by queuing the URL with the injected download manager, showing a toast and
 * closing the dialog.
 */
package com.dravono.apps.feature.briledor.export

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dravono.apps.feature.briledor.export.Hilt_ExportBrileDorFragment as BaseDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.feature.briledor.R
import com.dravono.apps.feature.briledor.databinding.FragmentExportMyvisitBinding
import dagger.hilt.android.AndroidEntryPoint
import download.DownloadManager
import javax.inject.Inject

@AndroidEntryPoint
class ExportBrileDorFragment :
    BaseDialogFragment<ExportBrileDorViewState, ExportBrileDorViewModel>() {

    @Inject
    lateinit var downloadManager: DownloadManager

    /**
     * Both values are read on first use. requireArguments throws if the fragment has no arguments,
     * and the non-null assertion throws if a key is absent, so the arguments must carry both keys,
     * as newInstance provides.
     */
    private val eventId by lazy { requireArguments().getString(EXTRA_EVENT_ID)!! }
    private val eventNameLazy by lazy { requireArguments().getString(EXTRA_EVENT_NAME)!! }
    private var binding: FragmentExportMyvisitBinding by viewBindingDelegate()

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return FragmentExportMyvisitBinding.inflate(inflater, container, false)
            .also { binding = it }
            .root
    }

    override fun createViewModel(): ExportBrileDorViewModel {
        return ViewModelProvider(this)[ExportBrileDorViewModel::class.java]
    }

    override fun renderContent(state: ExportBrileDorViewState) {
        // Each state built by the view model carries at most one URL, so at most one of these
        // branches runs per state. Either branch queues the download, tells the user it started
        // and closes the dialog.
        state.brileDorPdfUrl?.let {
            downloadManager.enqueue(it, getString(R.string.my_visit_export_download_started))

            context?.showToast(R.string.my_visit_export_download_started, Toast.LENGTH_LONG)

            dialog?.dismiss()
        }

        state.calendarUrl?.let {
            downloadManager.enqueue(
                url = state.calendarUrl,
                description = String.format(getString(R.string.my_visit_export_download_description), eventNameLazy)
            )

            context?.showToast(R.string.my_visit_export_download_started, Toast.LENGTH_LONG)

            dialog?.dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), theme)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The id is stored in the view model here, before any export button can be pressed,
        // because both exports read it back from there.
        viewModel.loadEvent(eventId)
    }

    override fun onStart() {
        super.onStart()

        setStyle(STYLE_NO_FRAME, 0)

        // design_bottom_sheet is the Material container inside BottomSheetDialog. Clearing its
        // background lets the inflated layout's own background show, and the window is then
        // stretched to fill the screen.
        val bottomSheet = dialog?.window?.findViewById<View>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.closeButton.setOnClickListener(::onCloseClick)
        // The calendar button exports with both the program and the meetings included.
        binding.exportCalendarButton.setOnClickListener(::onExportAllClick)
        binding.exportPdfButton.setOnClickListener(::onExportPdfClick)
    }

    private fun onExportAllClick(view: View) {
        viewModel.exportBrileDor(true, true)
    }

    private fun onExportPdfClick(view: View) {
        viewModel.exportBrileDorPdf()
    }

    private fun onCloseClick(view: View) {
        dialog?.dismiss()
    }

    companion object {

        private const val EXTRA_EVENT_ID = "event_id"
        private const val EXTRA_EVENT_NAME = "event_name"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @return A new instance of fragment ExportBrileDorFragment.
         */
        fun newInstance(eventId: String, eventName: String) = ExportBrileDorFragment().apply {
            arguments = bundleOf(EXTRA_EVENT_ID to eventId, EXTRA_EVENT_NAME to eventName)
        }
    }
}
