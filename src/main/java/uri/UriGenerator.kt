package uri

import android.content.Context
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import javax.inject.Inject

/**
 * A content uri for a file of the app that another app (camera, cropper) may write to; the same
 * FileProvider authority as FileProviderUriGenerator.
 */
class UriGenerator @Inject constructor() {

    fun getUriForFile(context: Context, file: File): Uri =
        FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
}
