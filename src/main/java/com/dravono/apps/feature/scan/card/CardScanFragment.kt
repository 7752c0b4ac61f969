/*
 * Shows a back-camera preview with a torch toggle and a capture button, plus a gallery picker, and
 * sends whichever image the user supplies to the crop screen with the community and event ids from
 * the arguments. Each onResume resets the torch, then starts the camera if the camera permission
 * is held, or asks for it until one refusal is recorded. startCamera waits for the camera
 * provider, and bindCamera binds the preview and capture use cases to the view lifecycle, storing
 * the capture use case that takePhoto and the torch button rely on. A captured photo is written to
 * the app's external pictures folder before navigating.
 */
package com.dravono.apps.feature.scan.card

import dateformat.DateDisplayStyle
import dateformat.DateFormatter3
import android.Manifest
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import androidx.transition.TransitionManager
import com.dravono.apps.core.common.DateProvider
import com.dravono.apps.core.common.requireString
import com.dravono.apps.core.data.PreferencesManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.applyTint
import com.dravono.apps.core.ui.utils.hasPermission
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.feature.scan.base.ScanNavDirections
import com.dravono.apps.feature.scan.databinding.FragmentCardScanBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import java.io.File
import javax.inject.Inject
import androidx.navigation.fragment.findNavController
import app.permissions2.PermissionRationaleChecker
import logging.Logger
import com.dravono.apps.feature.scan.R.string as AppStrings

/**
 * Scans a card using the camera or an image picked from the gallery.
 */
@AndroidEntryPoint
class CardScanFragment : Hilt_CardScanFragment() {

    @Inject
    lateinit var simpleDateFormatter: DateFormatter3

    @Inject
    lateinit var permissionBlockedValidator: PermissionRationaleChecker

    @Inject
    lateinit var preferenceManager: PreferencesManager

    /**
     * Set by bindCamera and cleared by the binding delegate's callback; while null, takePhoto does
     * nothing and torch clicks change only the icon.
     */
    private var imageCapture: ImageCapture? = null
    /**
     * Current flash choice, read by bindCamera so a newly bound camera keeps the same flash mode.
     */
    private var torchEnabled = false

    /**
     * Kept from applyColoring so updateTorchIcon can tint with it; null until coloring has been
     * applied.
     */
    private var coloring: Coloring? = null

    /**
     * The callback clears imageCapture, so a capture requested after it runs returns early in
     * takePhoto.
     */
    private var binding: FragmentCardScanBinding by viewBindingDelegate(this) {
        imageCapture = null
    }

    /**
     * Read lazily, on first use, when navigating to the crop screen.
     */
    private val communityId: String by lazy {
        requireArguments()
            .requireString("community_id")
    }

    /**
     * Optional; passed through to the crop screen as null when absent.
     */
    private val eventId: String? by lazy { requireArguments().getString("event_id") }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the fragment is created. A null uri means the user cancelled, so nothing happens;
     * otherwise the same uri is sent as both the working and the original card uri.
     */
    private val pickMediaLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                findNavController().navigate(
                    ScanNavDirections.actionFromScanToCrop(
                        cardUri = uri.toString(),
                        eventId = eventId,
                        communityId = communityId,
                        originalCardUri = uri.toString()
                    )
                )
            }
        }

    /**
     * Once set, onResume stops asking for the permission for this fragment instance.
     */
    private var permissionDenied = false
    /**
     * Granting starts the camera right away, because onResume has already run without binding it.
     */
    private val cameraPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (granted) {
                startCamera()
            } else {
                permissionDenied = true
            }
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentCardScanBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onResume() {
        super.onResume()
        // Flash is reset on each resume, so the icon and the next bindCamera both start with flash
        // off.
        torchEnabled = false
        updateTorchIcon(false)
        if (hasCameraPermission()) {
            startCamera()
        } else if (!permissionDenied) {
            requestCameraPermission()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateTorchIcon(torchEnabled)
        binding.torch.setOnClickListener {
            torchEnabled = !torchEnabled
            updateTorchIcon(torchEnabled)
            // Changes flash on the live capture use case; before the camera is bound only the flag
            // and icon change, and bindCamera applies the flag later.
            imageCapture?.flashMode = FlashModeMapper.toFlashMode(torchEnabled)
        }
        binding.gallery.setOnClickListener {
            launchMediaPicker()
        }

        binding.capture.setOnClickListener {
            takePhoto()
        }

        // Devices without a flash get a disabled torch button.
        binding.torch.isEnabled = requireContext().packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH)
        // The stored preference keeps the hint hidden once the user has dismissed it.
        binding.hint.root.visibility =
            if (preferenceManager.alreadyLaunchedCardScanHint) View.GONE else View.VISIBLE
        binding.hint.textTitle.text = getString(AppStrings.scan_card_hint_title)
        binding.hint.textDescription.text = getString(AppStrings.scan_card_hint_description)
        // Animates the hint's removal within the fragment's root view, then records the dismissal
        // for later visits.
        binding.hint.gotIt.setOnClickListener {
            (view as? ViewGroup)?.let { group ->
                TransitionManager.beginDelayedTransition(group)
            }
            preferenceManager.alreadyLaunchedCardScanHint = true
            binding.hint.root.visibility = View.GONE
        }
    }

    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)

        this.coloring = coloring

        binding.btnText.imageTintList = coloring.primaryColor.toColorStateList()

        binding.hint.separator.setBackgroundColor(coloring.primaryColor)
        binding.hint.textTitle.setTextColor(coloring.primaryColor)

        binding.hint.gotIt.apply { applyTint(coloring.primaryColor) }
    }

    private fun hasCameraPermission(): Boolean {
        val mAuth = Manifest.permission.CAMERA
        return requireContext().hasPermission(mAuth)
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun startCamera() {
        val cameraProviderFuture = ProcessCameraProvider.getInstance(requireContext())

        cameraProviderFuture.addListener({
            // The provider future can complete after the view is gone; using viewLifecycleOwner
            // then would throw, so the result is dropped.
            if (view != null) {
                val cameraProvider = cameraProviderFuture.get()
                bindCamera(cameraProvider)
            }
        }, ContextCompat.getMainExecutor(requireContext()))
    }

    private fun bindCamera(cameraProvider: ProcessCameraProvider) {
        val cameraSelector =
            CameraSelector.Builder()
                .requireLensFacing(CameraSelector.LENS_FACING_BACK)
                .build()

        val preview =
            Preview
                .Builder()
                .build()
                .also {
                    it.setSurfaceProvider(binding.cameraPreview.surfaceProvider)
                }

        imageCapture =
            ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY)
                .setFlashMode(if (torchEnabled) ImageCapture.FLASH_MODE_ON else ImageCapture.FLASH_MODE_OFF)
                .build()

        // Unbinding first lets the repeated calls from onResume and the permission callback
        // replace the earlier use cases instead of adding more.
        cameraProvider.unbindAll()
        // Bound to the view lifecycle, so the camera stops when the fragment's view is destroyed.
        cameraProvider.bindToLifecycle(
            viewLifecycleOwner,
            cameraSelector,
            preview,
            imageCapture,
        )
    }

    private fun launchMediaPicker() {
        pickMediaLauncher.launch("image/*")
    }

    /**
     * The parameter shadows the field, so callers decide which state the icon shows.
     */
    private fun updateTorchIcon(torchEnabled: Boolean) {
        binding.torch.setImageDrawable(
            ContextCompat.getDrawable(
                requireContext(),
                com.dravono.apps.feature.scan.utils.TorchStyle.torchIconRes(torchEnabled)
            )
        )
        binding.torch.imageTintList = com.dravono.apps.feature.scan.utils.TorchStyle.torchTint(requireContext(), coloring, torchEnabled)
    }

    private fun takePhoto() {
        // Returns early when no camera is bound yet.
        val localImageCapture = imageCapture ?: return

        // Set up the file to store the captured image
        val photoFile =
            File(
                requireContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                "${simpleDateFormatter.format(
                    DateProvider().now(),
                    DateDisplayStyle.DATETIME_FULL
                )}.jpg"
            )

        // Create output options using the file
        val outputOptions = ImageCapture.OutputFileOptions.Builder(photoFile).build()

        // Take photo
        localImageCapture.takePicture(
            outputOptions,
            ContextCompat.getMainExecutor(requireContext()),
            object : ImageCapture.OnImageSavedCallback {
                // Failures are only logged; the user stays on the scan screen and can try again.
                override fun onError(exc: ImageCaptureException) {
                    Logger.error(exc, "Photo capture failed: " + exc.message)
                }

                override fun onImageSaved(output: ImageCapture.OutputFileResults) {
                    // Built from the file chosen above rather than from the callback's result; the
                    // same uri serves as both the card uri and the original card uri.
                    val uri = Uri.fromFile(photoFile)

                    findNavController().navigate(
                        ScanNavDirections.actionFromScanToCrop(
                            cardUri = uri.toString(),
                            eventId = eventId,
                            communityId = communityId,
                            originalCardUri = uri.toString()
                        )
                    )
                    val msg = "Image is successfully saved, saved URI:: $uri"
                    Logger.log(msg)
                }
            }
        )
    }

    companion object {
        /**
         * Builds the fragment with the arguments that the lazy properties read back.
         */
        fun newInstance(
            communityId: String,
            eventId: String?
        ): CardScanFragment =
            CardScanFragment().apply {
                arguments = createArguments(communityId, eventId)
            }

        private fun createArguments(
            communityId: String,
            eventId: String?
        ): Bundle =
            Bundle().apply {
                putString("community_id", communityId)
                // A null eventId is stored as null, so the eventId property reads it back as null.
                putString("event_id", eventId)
            }
    }
}
