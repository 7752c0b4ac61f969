package errorlogging

import com.dravono.apps.core.common.error.CrashExceptionLogger

/** Passes every report on to each of [loggers], in order. */
class CompositeCrashExceptionLogger(
    private val loggers: List<CrashExceptionLogger>,
) : CrashExceptionLogger {

    override fun log(message: String) = loggers.forEach { it.log(message) }

    override fun logException(throwable: Throwable) = loggers.forEach { it.logException(throwable) }

    override fun setUserId(userId: String?) = loggers.forEach { it.setUserId(userId) }
}
