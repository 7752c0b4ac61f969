/*
 * Edits a profile's last name, company, job title, first name and photo, and writes each change
 * into the shared EditProfileCommunicator. Text edits are debounced and then pushed through
 * updateState. updateState copies the communicator's current profile with the input values, but
 * only while last name and company pass validation. A photo is picked from the gallery or taken
 * with the camera (after a permission request), then cropped; the cropped Uri is shown and passed
 * to updateState. Camera shots go to a temp file from TmpFileManager, and onDestroy deletes it.
 */
package com.dravono.apps.feature.people.edit.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import theme.Coloring
import com.dravono.apps.core.common.sanitize
import com.dravono.apps.core.ui.base.StyledAlertDialogBuilder
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.core.ui.utils.ImageCropper
import com.dravono.apps.core.ui.utils.colorize
import com.dravono.apps.core.ui.utils.hasPermissions
import com.dravono.apps.core.ui.utils.load
import com.dravono.apps.core.ui.utils.onTextChangedDebounced
import com.dravono.apps.core.ui.widget.ValidableEditText
import com.dravono.apps.feature.people.R
import com.dravono.apps.feature.people.databinding.FragmentEditGeneralInfoBinding
import com.dravono.apps.feature.people.edit.EditProfileCommunicator
import com.yalantis.ucrop.UCrop
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.IOException
import javax.inject.Inject
import logging.Logger
import tmpfiles.TmpFileManager
import uri.UriGenerator
import validation.MinLengthValidator

@AndroidEntryPoint
class EditGeneralInfoFragment : Hilt_EditGeneralInfoFragment(), EditFragment {
	/**
	 * These request codes tell the results apart in onRequestPermissionsResult and
	 * onActivityResult, so each one must be distinct.
	 */
	companion object {
		private const val myRequestPermissionsResultCallbackId = 0
		private const val startActivityForResultCameraId = 1
		private const val startActivityForResultGalleryId = 79
		private const val startActivityForResultCropId = 123

		/**
		 * onViewCreated reads the labels back from the prev_page and next_page keys and hides the
		 * matching button when a label is null.
		 */
		fun newInstance(prevPage: String?, nextPage: String?): EditGeneralInfoFragment
		= EditGeneralInfoFragment().apply {
			arguments = bundleOf(
				"prev_page" to prevPage.sanitize(),
				"next_page" to nextPage.sanitize()
			)
		}
	}

	@Inject
	lateinit var communicator: EditProfileCommunicator

	@Inject
	lateinit var tmpFileManager: TmpFileManager

	@Inject
	lateinit var uriGenerator: UriGenerator

	private val permissions = arrayOf(Manifest.permission.CAMERA)

	override var callbacks: EditFragmentCallbacks? = null

	private var binding: FragmentEditGeneralInfoBinding by viewBindingDelegate()

	/**
	 * launchCameraIntent sets this before the capture intent starts. The camera branch of
	 * onActivityResult reads it to start cropping, and onDestroy deletes the file.
	 */
	private var tempFile: File? = null
	private fun requestCameraPermission() {
		requestPermissions(
            permissions,
            myRequestPermissionsResultCallbackId
        )
	}

	@Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // grantResults are not checked here, because onCameraPermissionGranted checks the
        // permission again and does nothing if it was denied.
        if (requestCode
            == myRequestPermissionsResultCallbackId) {
            onCameraPermissionGranted()
        }
    }

	private fun startCameraCapture() {
        if (hasCameraPermission()) {
			launchCameraIntent()
		} else {
			requestCameraPermission()
		}
	}

	private fun startCrop(uri: Uri) {
		val ctx = context ?: return
		ImageCropper().prepare(ctx,uri,currentColoring.primaryColor).start(ctx,this,startActivityForResultCropId)
	}

	@Deprecated("This method has been deprecated in favor of using the Activity Result API")
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
		super.onActivityResult(requestCode,resultCode,data)
		// A cancelled or failed result from any request stops here, so no branch below runs.
		if(resultCode != RESULT_OK) {
			return
		}
		// This branch comes before the null check on data because the image is read from tempFile,
		// not from the returned intent.
		if (requestCode == startActivityForResultCameraId) {
			// When the camera activity returns, it is written in a temp file created to hold the image
			tempFile?.let {  startCrop(Uri.fromFile(it)) }
		}
		if (data == null) {
            return
        }
        // The camera request code matches neither case, so after the branch above nothing more
        // happens.
        when (requestCode) {
            startActivityForResultGalleryId -> {
                val uri = data.data ?: return
                startCrop(uri)
			}
			startActivityForResultCropId -> {
				// setImage returns early if UCrop gives no output Uri.
				val resultUri = UCrop.getOutput(data)
				setImage(resultUri)
			}
		}
	}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentEditGeneralInfoBinding.inflate(inflater,container,false)
		return binding.root
	}

	private fun clearImage() {
		// Resource 0 empties the view. Passing deletePicture drops photoUrl and shows the
		// placeholder and add button again.
		binding.image.setImageResource(0)
		updateState(deletePicture = true)
	}

	private fun setImage(output: Uri?) {
		output ?: return
		// Clearing the drawable first makes the ImageView load the Uri even when it equals the one
		// already shown.
		binding.image.setImageDrawable(null)
		binding.image.setImageURI(output)
        updateState(newPictureUri = output)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only these two fields get a validator, and isTextValid checks only them; an empty value
        // blocks every updateState call.
        binding.lastNameInput.validator = MinLengthValidator(1)
        binding.companyInput.validator = MinLengthValidator(1)

		val nextPage = requireArguments().getString("next_page")
		with(binding.nextPageButton) {
			buttonText.value = nextPage.orEmpty()
			isVisible = nextPage != null
			// The navigation callback runs first; the updateState after it saves text still inside
			// the debounce window.
			setOnClickListener{
				callbacks?.onNextPage()
				updateState()
			}
		}

        val prevPage = requireArguments().getString("prev_page")
		with(binding.prevPageButton) {
			buttonText.value = prevPage.orEmpty()
			isVisible = prevPage != null
			setOnClickListener{
				callbacks?.onPrevPage()
				updateState()
			}
		}

		// The inputs are filled before the text listeners below are attached, so these setText
		// calls don't trigger updateState.
		updateViews()

		val editTexts = listOf(binding.lastNameInput,binding.companyInput,binding.titleInput,binding.firstNameInput)
		for (editText in editTexts) {
            editText.onTextChangedDebounced(1000L) {
            	updateState()
            }
		}
		// The add button and the image both open the same options dialog.
		for (view in listOf(binding.addImageButton,binding.image)) {
			view.setOnClickListener { onImageViewClick(it) }
		}
	}

	override fun applyColoring(coloring: Coloring) {
		super.applyColoring(coloring)
        binding.nextPageButton.activeColor.value = coloring.primaryColor
        binding.prevPageButton.activeColor.value = coloring.primaryColor
		val editTexts: List<ValidableEditText> = listOf(
            binding.lastNameInput,
            binding.companyInput,
            binding.titleInput,
            binding.firstNameInput
        )
        for (editText in editTexts) {
			editText.colorize(coloring)
		}
	}

	/**
	 * Returns false when the fragment has no context, for example after detaching.
	 */
	private fun hasCameraPermission() = context?.hasPermissions(permissions.toList()) ?: false

	private fun updateViews() {
		val profile = communicator.profile
		binding.lastNameInput.setText(profile.lastName)
		binding.companyInput.setText(profile.company)
		binding.titleInput.setText(profile.title)
        binding.firstNameInput.setText(profile.firstName)
		// The placeholder shows the first letter of the last name, so "Ng" gives "N"; an empty
		// last name gives empty text.
		binding.placeholderText.text = profile.lastName.firstOrNull()?.toString().orEmpty()

		(profile.photoUrl.isNullOrEmpty()).let { isVisible ->
			binding.placeholderText.isVisible = isVisible
			binding.addImageButton.isVisible = isVisible
		}
		binding.image.load(profile.photoUrl)
	}


	private fun onImageViewClick(view: View) {
		showImageOptions(view)
	}

    private fun launchCameraIntent() {
		try {
			// Create a temporary file to save the captured image
			tempFile = tmpFileManager.createTempFile(".jpg")

			// Build the Uri for the temporary file
			val outputUri = uriGenerator.getUriForFile(requireContext(), tempFile ?: return)

			// Create an Intent for capturing the image
			val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)

			// Put the Uri for the temporary file in the extra field of the Intent
			captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri)

			// Start the Intent
			startActivityForResult(captureIntent, startActivityForResultCameraId)
		} catch (e: IOException) {
			// An IOException from creating the temp file, or an ActivityNotFoundException when no
			// capture app exists, is only logged, and no image is taken.
			Logger.error(e, "Error creating temp file!")
		} catch (e: ActivityNotFoundException) {
			Logger.error(e, "no image capture activity available")
		}
	}

	private fun onCameraPermissionGranted() {
		if (hasCameraPermission()) launchCameraIntent()
	}

	/**
	 * The current temp file is deleted first, then deleteAll clears everything the manager tracks.
	 */
	override fun onDestroy() {
		// delete temp file
		tempFile?.let { tmpFileManager.delete(it) }

		// delete all temp files
		tmpFileManager.deleteAll()
		super.onDestroy()
	}

	/**
	 * In case of new profile picture selection, [newPictureUri] will be the uri of the picture.
	 * In case of deletion the [deletePicture] will be set to true in order to delete the photo url.
	 */
	private fun updateState(newPictureUri: Uri? = null, deletePicture: Boolean = false) {
		// When validation fails, nothing reaches the communicator, including a new or deleted
		// picture, though the image view has already changed.
		if(!isTextValid()) return
		val currentProfile = communicator.profile
		// The existing photo URL is kept unless this call is a deletion.
		val photoUrl = if(deletePicture) null else currentProfile.photoUrl
		binding.apply {
			// The placeholder and add button show after a deletion and hide on every other call.
			placeholderText.isVisible = deletePicture
			addImageButton.isVisible = deletePicture
		}
		// photoUri takes newPictureUri, which is null on every call except the one from setImage,
		// so later text updates send photoUri as null.
		val newProfile = currentProfile.copy(
			lastName = binding.lastNameInput.text?.toString().orEmpty(),
			company = binding.companyInput.text?.toString().orEmpty(),
			jobTitle = binding.titleInput.text?.toString().sanitize(),
			firstName = binding.firstNameInput.text?.toString().sanitize().orEmpty(),
			photoUrl = photoUrl,
			photoUri = newPictureUri
		)
		communicator.updateProfile(newProfile)
	}

    private fun pickImageFromGallery() {
		// The picked image comes back as data.data in the gallery branch of onActivityResult.
		startActivityForResult(Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
			startActivityForResultGalleryId)
	}

	private fun showImageOptions(view: View) {
		val photoUrl = communicator.profile.photoUrl
		// The remove option is added only when a photo URL exists. Its index 2 and the order of
		// the first two items must match onImageOptionSelected.
		val options = if (photoUrl.isNullOrEmpty()) {
			arrayOf(getString(R.string.pick_from_gallery), getString(R.string.take_photo))
		} else {
			arrayOf(getString(R.string.pick_from_gallery), getString(R.string.take_photo), getString(R.string.remove_photo))
		}
		val b = StyledAlertDialogBuilder(view.context)
		b.setItems(options) { dialogueInterface, i ->
            onImageOptionSelected(dialogueInterface, i)
        }.show()
	}

	private fun onImageOptionSelected(dialog: DialogInterface, pos: Int) {
		// Positions follow the options array. Position 2 exists only when the remove option was
		// offered.
		when (pos) {
			0 -> pickImageFromGallery()
			1 -> startCameraCapture()
			2 -> clearImage()
		}
	}

	/**
	 * The result comes only from the two validated fields, last name and company.
	 */
	fun isTextValid() =
		binding.lastNameInput.isTextValid() && binding.companyInput.isTextValid()
}
