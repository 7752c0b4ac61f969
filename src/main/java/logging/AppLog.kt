package logging

/**
 * Short form of [Logger] for code that logs at debug level with the throwable attached.
 */
object AppLog {

    @JvmStatic
    fun debug(throwable: Throwable, message: String) {
        Logger.d(throwable, message)
    }
}
