/*
 * Implements CrashExceptionLogger on the Android log. setUserId stores the id in a field, and
 * every later log or logException line is prefixed with it; until an id is set, the prefix shows
 * null.
 */
package crashlogging

import android.util.Log
import com.dravono.apps.core.common.error.CrashExceptionLogger

/** Writes the reports to the device log, tagged with the current user. */
class DefaultCrashExceptionLogger : CrashExceptionLogger {

    private var userId: String? = null

    override fun log(message: String) {
        Log.i(TAG, "[user=$userId] $message")
    }

    override fun logException(throwable: Throwable) {
        Log.e(TAG, "[user=$userId] ${throwable.message}", throwable)
    }

    override fun setUserId(userId: String?) {
        this.userId = userId
    }

    private companion object {
        const val TAG = "CrashReport"
    }
}
