package download

import android.content.Context
import android.net.Uri
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import android.app.DownloadManager as SystemDownloadManager

/**
 * Hands a file to the system download manager, which shows its progress and a notification when
 * it is done.
 */
class DownloadManager @Inject constructor(
    @ApplicationContext private val context: Context
) {

    /** Starts downloading [url]; [description] is shown in the download notification. */
    fun enqueue(url: String, description: String): Long {
        val request = SystemDownloadManager.Request(Uri.parse(url))
            .setDescription(description)
            .setNotificationVisibility(SystemDownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        val systemManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as SystemDownloadManager
        return systemManager.enqueue(request)
    }
}
