package com.dravono.apps.core.ui.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import java.io.File
import javax.inject.Inject

/**
 * Lets a fragment pick an image from the gallery or take one with the camera. The fragment
 * forwards its activity results here and hears back through [Callbacks].
 */
class ImageSelector @Inject constructor() {

    interface Callbacks {
        fun onImageReady(uri: Uri)
        fun onImageSelectError(exception: Exception)
    }

    private var multiSelect = false
    private var photoUri: Uri? = null

    fun setMultiSelect(enabled: Boolean) {
        multiSelect = enabled
    }

    /** Kept for callers that register the fragment before use; the fragment is passed on each call. */
    fun register(fragment: Fragment) = Unit

    fun attach(fragment: Fragment) = register(fragment)

    fun selectPicture(fragment: Fragment) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .setType("image/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, multiSelect)
        start(fragment, Intent.createChooser(intent, null), REQUEST_PICK)
    }

    fun pickFromGallery(fragment: Fragment) = selectPicture(fragment)

    /** Opens the camera; the photo is written to a file of the app's cache shared by its file provider. */
    fun takePicture(fragment: Fragment) {
        val context = fragment.requireContext()
        val file = File(File(context.cacheDir, "images").apply { mkdirs() }, "photo_${System.currentTimeMillis()}.jpg")
        val uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (e: IllegalArgumentException) {
            (fragment as? Callbacks)?.onImageSelectError(e)
            return
        }
        photoUri = uri
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, uri)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        start(fragment, intent, REQUEST_CAMERA)
    }

    fun takePhoto(fragment: Fragment) = takePicture(fragment)

    /** Handles the result of a pick or capture started here; other request codes are ignored. */
    fun handleActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode != REQUEST_PICK && requestCode != REQUEST_CAMERA) return
        if (resultCode != Activity.RESULT_OK) return
        val callbacks = fragment as? Callbacks ?: return
        val uri = if (requestCode == REQUEST_CAMERA) photoUri else data?.data ?: data?.clipData?.getItemAt(0)?.uri
        if (uri != null) {
            callbacks.onImageReady(uri)
        } else {
            callbacks.onImageSelectError(IllegalStateException("No image returned"))
        }
    }

    fun onActivityResult(fragment: Fragment, requestCode: Int, resultCode: Int, data: Intent?) =
        handleActivityResult(fragment, requestCode, resultCode, data)

    /** Nothing is asked at run time: the pickers used need no permission of their own. */
    fun handlePermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) = Unit

    fun handleRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        handlePermissionsResult(fragment, requestCode, permissions, grantResults)

    fun onRequestPermissionsResult(fragment: Fragment, requestCode: Int, permissions: Array<out String>, grantResults: IntArray) =
        handlePermissionsResult(fragment, requestCode, permissions, grantResults)

    @Suppress("DEPRECATION")
    private fun start(fragment: Fragment, intent: Intent, requestCode: Int) {
        try {
            fragment.startActivityForResult(intent, requestCode)
        } catch (e: Exception) {
            (fragment as? Callbacks)?.onImageSelectError(e)
        }
    }

    private companion object {
        const val REQUEST_PICK = 7101
        const val REQUEST_CAMERA = 7102
    }
}
