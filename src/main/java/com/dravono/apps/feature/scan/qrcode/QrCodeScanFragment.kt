/*
 * Shows a back-camera preview through CameraX, passes frames to ImageAnalyzer and forwards any
 * decoded content to the view model together with the event id from the arguments. The view model
 * answers with events. A HandleScanEvent stops analysis and either navigates inside the nav graph
 * or starts an activity, depending on the ScanState subtype. scanActive blocks further results
 * from that point until the next onResume. camera and imageAnalysis are cleared together with the
 * binding. On each resume the fragment checks the camera permission and asks for it at most until
 * it is denied once; a grant leads to startCamera, then the provider listener, then bindCamera.
 */
package com.dravono.apps.feature.scan.qrcode

import android.Manifest
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager

import com.google.common.util.concurrent.ListenableFuture
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.generic.ProgressDialogFragment
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyColor
import com.dravono.apps.core.ui.utils.hasPermission
import com.dravono.apps.core.ui.utils.showToast
import com.dravono.apps.core.ui.utils.showResourceToast as showToastRes
import com.dravono.apps.feature.scan.ScanNavigator
import com.dravono.apps.feature.scan.base.ConnectionContact as ConnectionContact2
import com.dravono.apps.feature.scan.base.OfflineMode
import com.dravono.apps.feature.scan.base.ScanNavDirections
import com.dravono.apps.feature.scan.base.ScanNotAvailable
import com.dravono.apps.feature.scan.base.ScanState
import com.dravono.apps.feature.scan.base.SimpleUserScan
import com.dravono.apps.feature.scan.base.UniversalLink
import com.dravono.apps.feature.scan.base.UnknownCodeError
import com.dravono.apps.feature.scan.base.UserId
import com.dravono.apps.feature.scan.databinding.FragmentQrCodeScanBinding
import com.dravono.apps.feature.scan.dialog.ScanError
import com.dravono.apps.feature.scan.utils.ImageAnalyzer
import com.dravono.apps.feature.scan.utils.TorchStyle

import dagger.hilt.android.AndroidEntryPoint

import theme.Coloring

import javax.inject.Inject

import app.ui.model.EventPersonMapper.PersonConverter

import androidx.navigation.fragment.NavHostFragment.findNavController

import com.dravono.apps.feature.scan.R.string as AppStrings

@AndroidEntryPoint
class QrCodeScanFragment : Hilt_QrCodeScanFragment<QrCodeViewState, QrCodeScanViewModel>(), ImageAnalyzer.Callbacks {

    @Inject
    lateinit var navigator: ScanNavigator
    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * The fragment is the analyzer's callback receiver. This one instance is reused by every
     * ImageAnalysis built in bindCamera.
     */
    private val imageAnalyzer = ImageAnalyzer(this)

    /**
     * False from the moment a result is handled until the next onResume, so results from frames
     * already in flight are ignored.
     */
    private var scanActive = true
    /**
     * Reset to false on every resume, together with the button icon.
     */
    private var torchOn = false
    private var camera: Camera? = null
    private var imageAnalysis: ImageAnalysis? = null
    /**
     * Read once on first use; it is null when the argument was missing, and it is passed as is to
     * the error destinations.
     */
    private val eventName by lazy { requireArguments().getString("event_name") }
    /**
     * Null until applyColoring runs; updateTorchButton passes it on to TorchStyle in either state.
     */
    private var coloring: Coloring? = null
    /**
     * Created once and reused, so renderContent can check isAdded on the same instance.
     */
    private val progressDialog by lazy { ProgressDialogFragment.create(AppStrings.progressTitle, AppStrings.progressMessage) }

    // Camera references are dropped together with the view binding.
    private var binding: FragmentQrCodeScanBinding by viewBindingDelegate {
        camera = null
        imageAnalysis = null
    }
    /**
     * Set only by a denied request and never cleared in this class, so the request is not repeated
     * on later resumes.
     */
    private var permissionDenied = false
    /**
     * Registered in a property initializer, so registration happens during construction, before
     * the fragment is created, as the Activity Result API requires.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) {
        onPermissionResult(it)
    }

    //////////////////////////////////////////////////////////////////////////
    // Scan
    //////////////////////////////////////////////////////////////////////////

    override fun onScanResult(content: String?) {
        if (!scanActive) return
        // event_id is null when newInstance was given a null eventId.
        viewModel.onCodeScanned(content, requireArguments().getString("event_id"))
    }

    override fun onScanError() {
        requireContext().showToastRes(AppStrings.scanError)
    }

    //////////////////////////////////////////////////////////////////////////
    // State
    //////////////////////////////////////////////////////////////////////////

    override fun createViewModel(): QrCodeScanViewModel = ViewModelProvider(this)[QrCodeScanViewModel::class.java]

    override fun renderContent(state: QrCodeViewState) {
        if (state.isLoading) {
            // Showing an already added DialogFragment again throws, so repeated loading states
            // must not call show.
            if (!progressDialog.isAdded) progressDialog.show(childFragmentManager, null)
        } else {
            progressDialog.dismissIfAttached()
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Events
    //////////////////////////////////////////////////////////////////////////

    private fun handleEvents(event: ScanViewEvent) {
        when (event) {
            is ScanViewEvent.HandleScanEvent -> handleScanResult(event.result)
            is ScanViewEvent.ShowMessage -> requireContext().showToast(event.message)
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Camera
    //////////////////////////////////////////////////////////////////////////

    private fun startCamera() {
        // The provider arrives asynchronously. The listener runs on the main executor, so
        // bindCamera touches views on the UI thread.
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())
        cameraProviderFuture.addListener(
            { onCameraProviderReady(cameraProviderFuture) },
            ContextCompat.getMainExecutor(requireContext())
        )
    }

    private fun onCameraProviderReady(cameraProviderFuture: ListenableFuture<ProcessCameraProvider>) {
        // The future can complete after the view is gone; binding or viewLifecycleOwner would then
        // throw.
        if (view == null) return
        bindCamera(cameraProviderFuture.get())
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector = CameraSelector.Builder()
            .requireLensFacing(CameraSelector.LENS_FACING_BACK)
            .build()
        val preview = Preview.Builder().build()
        preview.setSurfaceProvider(binding.previewView.surfaceProvider)

        // With KEEP_ONLY_LATEST, frames that arrive while the analyzer is busy are dropped except
        // the newest. The analyzer runs on the main executor, so the scan callbacks also arrive on
        // the UI thread.
        imageAnalysis = ImageAnalysis.Builder()
            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
            .build()
            .also { it.setAnalyzer(ContextCompat.getMainExecutor(requireContext()), imageAnalyzer) }

        // startCamera runs on every resume, so the use cases from an earlier bind are removed
        // first instead of being stacked.
        cameraProvider.unbindAll()
        // Tied to the view lifecycle, so the camera is released when the view is destroyed, which
        // matches the binding cleanup.
        camera = cameraProvider.bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
    }

    //////////////////////////////////////////////////////////////////////////
    // UI interaction
    //////////////////////////////////////////////////////////////////////////

    private fun onTorchClick(view: View) {
        // Before the camera is bound, camera is null, so only the icon changes; the flag is still
        // reset on the next resume.
        torchOn = !torchOn
        updateTorchButton(torchOn)
        camera?.cameraControl?.enableTorch(torchOn)
    }

    private fun updateTorchButton(torchEnabled: Boolean) {
        binding.torchButton.setImageDrawable(ContextCompat.getDrawable(requireContext(), TorchStyle.torchIconRes(torchEnabled)))
        binding.torchButton.imageTintList = TorchStyle.torchTint(requireContext(), coloring, torchEnabled)
    }

    //////////////////////////////////////////////////////////////////////////
    // Scan result handling
    //////////////////////////////////////////////////////////////////////////

    private fun handleScanResult(result: ScanState) {
        // Clearing the analyzer stops new frames. scanActive also covers a result that is already
        // being delivered.
        imageAnalysis?.clearAnalyzer()
        scanActive = false

        // OfflineMode, UnknownCodeError and ScanNotAvailable open nav destinations with the
        // scanned content and eventName. ScanNotAvailable also passes its redirectUrl, and
        // UnknownCodeError passes null in its place. The remaining cases start activities built by
        // navigator.
        when (result) {
            is OfflineMode -> findNavController(this).navigate(
                ScanNavDirections.actionFromScanToOfflineDialog(result.content)
            )
            is UserId -> startActivity(navigator.userDetails(requireContext(), result.userId))
            is UnknownCodeError -> findNavController(this).navigate(
                ScanNavDirections.actionFromScanToScanError(
                    ScanError.UNKNOWN_CODE, null, result.content, eventName
                )
            )
            is ScanNotAvailable -> findNavController(this).navigate(
                ScanNavDirections.actionFromScanToScanError(
                    ScanError.NOT_AVAILABLE, result.redirectUrl, result.content, eventName
                )
            )
            is SimpleUserScan -> startActivity(
                navigator.userDetails(requireContext(), PersonConverter.convert(result.user))
            )
            is UniversalLink -> startActivity(
                navigator.mainActivity(requireContext(), Uri.parse(result.link))
            )
            is ConnectionContact2 -> startActivity(
                navigator.userDetails(requireContext(), result.contact, null)
            )
        }
    }

    //////////////////////////////////////////////////////////////////////////
    // Permissions
    //////////////////////////////////////////////////////////////////////////

    private fun onPermissionResult(granted: Boolean) {
        // A denial is only recorded; onResume then skips both the camera and the request.
        if (granted) startCamera() else permissionDenied = true
    }

    private fun hasCameraPermission(): Boolean = requireContext().hasPermission(Manifest.permission.CAMERA)

    //////////////////////////////////////////////////////////////////////////
    // Hint
    //////////////////////////////////////////////////////////////////////////

    private fun onHintGotItClick(hostView: View, v: View) {
        (hostView as? ViewGroup)?.let { TransitionManager.beginDelayedTransition(it) }
        // Persisted, so that onViewCreated keeps the hint hidden from then on.
        preferenceManager.alreadyLaunchedQrScanHint = true
        binding.hint.root.setVisibility(View.GONE)
    }

    //////////////////////////////////////////////////////////////////////////
    // Lifecycle
    //////////////////////////////////////////////////////////////////////////

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        return FragmentQrCodeScanBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Initial icon and tint; coloring may still be null here.
        updateTorchButton(torchOn)
        binding.torchButton.setOnClickListener { onTorchClick(it) }

        // The hint shows only until the user has dismissed it once.
        binding.hint.root.setVisibility(if (!preferenceManager.alreadyLaunchedQrScanHint) View.VISIBLE else View.GONE)
        binding.hint.title.setText(getString(AppStrings.qrScanHintTitle))
        binding.hint.description.setText(getString(AppStrings.qrScanHintMessage))
        binding.hint.gotIt.setOnClickListener { onHintGotItClick(view, it) }

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed, so
        // handleEvents never touches a cleared binding.
        viewModel.events.observe(viewLifecycleOwner, ::handleEvents)
    }

    override fun onResume() {
        super.onResume()
        // Returning from a result activity or dialog re-enables scanning, because handleScanResult
        // cleared the analyzer and bindCamera installs a new one.
        scanActive = true
        torchOn = false
        updateTorchButton(false)
        // The permission is checked again on every resume, so a grant given in system settings
        // starts the camera on return, even after an earlier denial.
        if (hasCameraPermission()) {
            startCamera()
        } else if (!permissionDenied) {
            // On denial onPermissionResult only records it, so the preview stays empty and later
            // resumes do not ask again.
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        // Kept so that later updateTorchButton calls can tint with it; this method does not
        // refresh the torch button itself.
        this.coloring = coloring
        binding.hint.accent.setBackgroundColor(coloring.primaryColor)
        binding.hint.title.setTextColor(coloring.primaryColor)
        binding.hint.gotIt.applyColor(coloring.primaryColor)
    }

    companion object {
        /**
         * The two keys written here are the ones read by eventName and onScanResult. Null values
         * are stored as given.
         */
        fun newInstance(eventName: String?, eventId: String?): QrCodeScanFragment {
            val fragment = QrCodeScanFragment()
            fragment.arguments = createArguments(eventName, eventId)

            return fragment
        }

        private fun createArguments(eventName: String?, eventId: String?): Bundle {
            val bundle = Bundle()
            bundle.putString("event_name", eventName)
            bundle.putString("event_id", eventId)

            return bundle
        }
    }
}
