package files

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.io.IOException
import javax.inject.Inject

/**
 * Creates an empty file in the app's cache and returns a content uri for it that other apps (the
 * camera) may write to. The authority is the package name followed by ".fileprovider", as the
 * manifest declares it; the shared folder is res/xml/file_paths.
 */
class FileProviderUriGenerator @Inject constructor() {

    @Throws(IOException::class)
    fun createUri(context: Context, fileExt: String): Uri {
        val directory = File(context.cacheDir, DIRECTORY).apply { mkdirs() }
        val file = File.createTempFile("image_", fileExt, directory)
        return FileProvider.getUriForFile(context, context.packageName + AUTHORITY_SUFFIX, file)
    }

    private companion object {
        const val DIRECTORY = "images"
        const val AUTHORITY_SUFFIX = ".fileprovider"
    }
}
