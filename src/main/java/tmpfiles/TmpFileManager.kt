package tmpfiles

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.File
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Temporary files of the app (for example a photo being taken or cropped) live in one folder of
 * the cache, so they can be removed together once they are no longer needed.
 */
@Singleton
class TmpFileManager @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    private val directory: File get() = File(context.cacheDir, "tmp").apply { mkdirs() }

    fun createTempFile(suffix: String): File = File.createTempFile("tmp_", suffix, directory)

    fun delete(file: File): Boolean = file.delete()

    fun deleteAll() {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    /** Removes what earlier runs of the app left behind. */
    fun cleanUp() = deleteAll()
}
