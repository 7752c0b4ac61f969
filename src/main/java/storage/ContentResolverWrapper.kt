package storage

import android.content.ContentResolver
import android.net.Uri
import android.provider.OpenableColumns
import java.io.InputStream
import javax.inject.Inject

/**
 * Reads what the app needs of a content:// uri (its name, size, type and data) through the
 * ContentResolver.
 */
class ContentResolverWrapper @Inject constructor(
    private val contentResolver: ContentResolver,
) {

    /** The display name (null when unknown) and the size in bytes (0 when unknown). */
    fun getNameAndSize(uri: Uri): Pair<String?, Long> {
        contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE), null, null, null)
            ?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    val sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE)
                    val name = if (nameIndex >= 0 && !cursor.isNull(nameIndex)) cursor.getString(nameIndex) else null
                    val size = if (sizeIndex >= 0 && !cursor.isNull(sizeIndex)) cursor.getLong(sizeIndex) else 0L
                    return name to size
                }
            }
        return null to 0L
    }

    fun getMimeType(uri: Uri): String? = contentResolver.getType(uri)

    fun openInputStream(uri: Uri): InputStream? = contentResolver.openInputStream(uri)
}
