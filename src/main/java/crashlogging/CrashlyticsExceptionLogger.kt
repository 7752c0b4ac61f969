/*
 * Forwards each CrashExceptionLogger call to the FirebaseCrashlytics instance it is given, with no
 * buffering or filtering of its own.
 */
package crashlogging

import com.dravono.apps.core.common.error.CrashExceptionLogger
import com.google.firebase.crashlytics.FirebaseCrashlytics

/** Sends the reports to Firebase Crashlytics. */
class CrashlyticsExceptionLogger(
    private val crashlytics: FirebaseCrashlytics,
) : CrashExceptionLogger {

    override fun log(message: String) = crashlytics.log(message)

    override fun logException(throwable: Throwable) = crashlytics.recordException(throwable)

    /**
     * Crashlytics takes a non-null id, so a null user id is passed as an empty string.
     */
    override fun setUserId(userId: String?) = crashlytics.setUserId(userId ?: "")
}
