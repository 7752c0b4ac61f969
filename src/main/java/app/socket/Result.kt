/*
 * Outcome holding either a success value or the throwable that caused failure.
 */
package app.socket

sealed class Result<out T> {
    data class Success<out T>(val value: T) : Result<T>()
    data class Error<out T>(val throwable: Throwable) : Result<T>()
}
