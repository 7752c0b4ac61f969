package downloads

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

/**
 * Downloads a file attached to a chat message into the public Downloads folder through the system
 * download manager, which shows the progress as a notification.
 */
class FileDownloader @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /** Returns the download id, or null when there is no URL to download. */
    fun download(url: String?, fileName: String?): Long? {
        if (url.isNullOrBlank()) return null
        val uri = Uri.parse(url)
        val name = fileName?.takeIf { it.isNotBlank() } ?: uri.lastPathSegment ?: "download"
        val request = DownloadManager.Request(uri)
            .setTitle(name)
            .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, name)
        val manager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        return manager.enqueue(request)
    }
}
