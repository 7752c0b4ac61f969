/*
 * Lets the user pick a profile picture from the gallery or take one with the camera, crop it with
 * UCrop, and upload it through the repository; the returned URL goes to the host activity. A tap
 * on the photo container opens a source dialog. The gallery path goes straight to cropping. The
 * camera path first checks the CAMERA permission, then captures into photoUri before cropping. The
 * crop result feeds uploadPhoto, whose subscription lives in disposables until the view is
 * destroyed. The host activity must implement SignupInterface, because each call to it casts
 * requireActivity().
 */
package com.dravono.apps.legacy.unboarding

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.content.res.ResourcesCompat
import files.FileProviderUriGenerator
import com.dravono.apps.core.data.repository.ILegacyRepository
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ImageCropper
import com.dravono.apps.core.ui.utils.ViewUtils.isPermissionGranted
import com.dravono.apps.legacy.R
import com.dravono.apps.legacy.databinding.OnboardingPhotoFragmentLayoutBinding
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import schedulers.SchedulerProvider
import io.reactivex.rxjava3.disposables.CompositeDisposable
import theme.ColorResolver
import onboarding.OnboardingPage
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import java.io.IOException
import javax.inject.Inject

@AndroidEntryPoint
class PhotoOnboardingFragment : Hilt_PhotoOnboardingFragment() {

    /**
     * This casts the host activity on every access, so it throws ClassCastException if the
     * activity is not a SignupInterface and IllegalStateException once the fragment is detached.
     */
    private val signupInterface: SignupInterface
        get() = requireActivity() as SignupInterface

    /**
     * This holds the upload subscription; clear() in onDestroyView disposes it, so an upload that
     * finishes after the view is gone triggers neither callback.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var schedulerProvider: SchedulerProvider

    @Inject
    lateinit var legacyRepository: ILegacyRepository


    private var binding: OnboardingPhotoFragmentLayoutBinding by viewBindingDelegate()

    @Inject
    lateinit var fileProviderUriGenerator: FileProviderUriGenerator

    /**
     * The launchers are registered as field initializers because registerForActivityResult must be
     * called before the fragment is started. A null URI, such as from a cancelled pick, ends the
     * flow here.
     */
    private val galleryLauncher = registerForActivityResult(
        ActivityResultContracts.GetContent()
    ) { uri ->
        uri?.let { startCrop(it) }
    }

    // Target of the camera capture, cropped once the picture has been taken
    private var photoUri: Uri? = null

    /**
     * If the user denies the permission nothing happens; if they grant it, the camera launches at
     * once.
     */
    private val cameraPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) launchCamera()
    }

    /**
     * The camera writes into photoUri, and only a successful capture with a stored URI moves on to
     * cropping.
     */
    private val takePictureLauncher = registerForActivityResult(
        ActivityResultContracts.TakePicture(),
        { isSuccessful ->
            photoUri?.let { if (isSuccessful) startCrop(it) }
        }
    )

    /**
     * A non-OK result, such as a cancelled crop, or a missing data intent ends the flow without
     * uploading.
     */
    private val cropLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->

        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val output = UCrop.getOutput(data)
                // UCrop.getOutput can yield null, and uploadPhoto ignores that case.
                uploadPhoto(output)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return OnboardingPhotoFragmentLayoutBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear() rather than dispose() keeps the composite usable when the view is created again.
        disposables.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        val typeface = ResourcesCompat.getFont(requireContext(), R.font.title_font)
        with(binding) {
            collapsingToolbar.setCollapsedTitleTypeface(typeface)
            collapsingToolbar.setExpandedTitleTypeface(typeface)
            // Tapping the subtitle leaves the PHOTO_SET page whether or not a photo has been
            // uploaded.
            subtitle.setOnClickListener(::onNextClicked)
            actionButton.run {
                setSolidColor(ColorResolver.resolveColor(requireContext(), android.R.attr.colorAccent))
                setLabelText(getString(R.string.add_photo_label))
                setContainerListener(::onPhotoContainerClicked)
            }
        }
    }

    private fun onNextClicked(v: View) {
        signupInterface.resolveNextPageAddAndGoToNextPageOrFinish(OnboardingPage.PHOTO_SET)
    }

    private fun onPhotoContainerClicked(v: View) {
        showImageSourceDialog()
    }

    private fun showImageSourceDialog() {
        val options = arrayOf(
            getString(R.string.me_profile_picture_selection),
            getString(R.string.common_take_picture)
        )

        AlertDialog.Builder(requireContext())
            .setItems(options) { _, index ->
                when (index) {
                    // Index 0 matches the first entry of options, the gallery; any other index,
                    // here only 1, takes the camera path.
                    0 -> galleryLauncher.launch("image/*")
                    else -> takePhoto()
                }
            }
            .show()
    }

    private fun takePhoto() {
        if (hasCameraPermission()) launchCamera()
        else requestCameraPermission()
    }

    private fun hasCameraPermission(): Boolean {
        return isPermissionGranted(requireContext(), Manifest.permission.CAMERA)
    }

    private fun requestCameraPermission() {
        cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
    }

    private fun launchCamera() {
        try {
            // A new target URI is made and stored before each capture, so takePictureLauncher's
            // callback crops the file just written.
            photoUri = createPhotoUri()
            takePictureLauncher.launch(photoUri)
        } catch (e: IOException) {
            Logger.log(e)
        } catch(e: ActivityNotFoundException) {
            Logger.log(e)
        }
    }

    private fun createPhotoUri(): Uri {
        return fileProviderUriGenerator.createUri(requireContext(), fileExt = ".jpg")
    }

    private fun startCrop(sourceUri: Uri) {
        // The cropper builds a UCrop request for the source image; the intent it produces comes
        // back through cropLauncher with the cropped output URI.
        val crop = ImageCropper().createCrop(context = requireContext(), sourceUri = sourceUri, null)
        cropLauncher.launch(crop.getIntent(requireContext()))
    }

    private fun uploadPhoto(imagePath: Uri?){
        if (imagePath == null) return
        // The upload runs on the IO scheduler and its result is handled on the main scheduler.
        // Success passes the uploaded URL to the host, and failure shows a long toast.
        disposables.add(
            legacyRepository.uploadImage(imagePath)
                .subscribeOn(schedulerProvider.ioScheduler)
                .observeOn(schedulerProvider.mainScheduler)
                .subscribeBy(
                    onSuccess = { uploadedPhotoUrl ->
                        signupInterface.setNewProfileImageUrl(uploadedPhotoUrl)
                    },
                    onError = {
                        Toast.makeText(
                            requireContext(),
                            R.string.upload_error,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                )
        )
    }

    companion object {
        /**
         * This factory takes no arguments, so the fragment carries no state of its own.
         */
        fun newInstance() = PhotoOnboardingFragment()
    }
}
