package app.res

import android.content.Context
import com.dravono.apps.android.seamless.R
import com.dravono.apps.core.graphql.ApiException
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.IOException
import javax.inject.Inject

/**
 * Turns an error into the message shown to the user: a connection problem asks to check the
 * network, any other error shows its own message or, without one, a general message.
 */
class ExceptionHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) {

    fun getErrorMessage(throwable: Throwable): String = when {
        throwable.isConnectionProblem() -> context.getString(R.string.error_universal_check_network_and_retry)
        !throwable.localizedMessage.isNullOrBlank() -> throwable.localizedMessage!!
        else -> context.getString(R.string.error_generic)
    }

    fun messageFor(throwable: Throwable): String = getErrorMessage(throwable)

    fun getMessage(throwable: Throwable): String = getErrorMessage(throwable)

    fun getExceptionCodeMessage(throwable: Throwable): String = getErrorMessage(throwable)

    fun toMessage(throwable: Throwable): String = getErrorMessage(throwable)

    /** The code the server gave the error (e.g. NOT_ALLOWED), or null when it gave none. */
    fun getErrorCode(throwable: Throwable): String? =
        generateSequence(throwable) { it.cause }.filterIsInstance<ApiException>().firstOrNull()?.code

    fun noConnectionMessage(): String = context.getString(R.string.error_universal_check_network_and_retry)

    private fun Throwable.isConnectionProblem(): Boolean =
        generateSequence(this) { it.cause }.any { it is IOException }
}
