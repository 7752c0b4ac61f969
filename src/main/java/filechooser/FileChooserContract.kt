/*
 * Turns a FileChooserRequest into an ACTION_GET_CONTENT intent for openable files and reads the
 * picked URIs back.
 */
package filechooser

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/**
 * Opens the system file picker for a [FileChooserRequest] and returns the picked files; empty
 * when the user cancels.
 */
class FileChooserContract : ActivityResultContract<FileChooserRequest, List<Uri>>() {

    override fun createIntent(context: Context, input: FileChooserRequest): Intent {
        val types = input.acceptTypes.filter { it.isNotBlank() }
        return Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(types.singleOrNull() ?: "*/*")
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, input.allowMultiple)
            .apply { if (types.size > 1) putExtra(Intent.EXTRA_MIME_TYPES, types.toTypedArray()) }
    }

    override fun parseResult(resultCode: Int, intent: Intent?): List<Uri> {
        if (resultCode != Activity.RESULT_OK || intent == null) return emptyList()
        val clip = intent.clipData
        // Several picks arrive in clipData and one pick in data; neither gives an empty list.
        if (clip != null) return (0 until clip.itemCount).map { clip.getItemAt(it).uri }
        return listOfNotNull(intent.data)
    }
}
