package com.dravono.apps.core.common.rxUtils

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Flowable as c_2
import io.reactivex.rxjava3.core.Maybe as d_2
import io.reactivex.rxjava3.core.Observable as e_2
import io.reactivex.rxjava3.core.Single as g_2
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.disposables.Disposable
import java.util.NoSuchElementException
import java.util.Optional

/**
 * Converts a {@link Task} object to a Single.
 *
 * <p> The success and failure of the Task are forwarded to the emitter.
 *
 * <p> cancel() is not propagated to the Task.
 *
 * @param T type of Task
 * @return can emit exactly only onSuccess or onError or nothing.
 */
fun <T : Any> Task<T>.asSingle2(): g_2<T> {
    return g_2.create { emitter -> this.attachTaskListeners(emitter) }
}

/**
 * Converts a value T to a Single
 *
 * @param defaultValue value to use on null
 */
fun <T : Any> T?.asSingleOrDefault(defaultValue: T? = null): g_2<T> {
    // A non-null receiver ignores defaultValue; null with no default fails with
    // NoSuchElementException.
    return if (this == null) {
        if (defaultValue != null) {
            g_2.just(defaultValue)
        } else {
            g_2.error(NoSuchElementException("Null value passed to asSingle(..)"))
        }
    } else {
        g_2.just(this)
    }
}

/**
 * Register completion callbacks to emitter
 */
private fun <T : Any> Task<T>.attachTaskListeners(emitter: SingleEmitter<T>) {
    // Only success and failure listeners are added, so a cancelled Task emits nothing.
    val callback: (T) -> Unit = { emitter.onSuccess(it) }
    addOnSuccessListener { cb: T -> dispatchSuccess(callback, cb) }
    addOnFailureListener { e: Exception -> emitFailure(emitter, e) }
}

/**
 * Dispatch success information to observer callback
 */
private fun <T : Any> dispatchSuccess(callback: ((T) -> Unit), it: T) {
    callback(it)
}

/**
 * Dispatch failure information to emitter
 */
private fun emitFailure(emitter: SingleEmitter<*>, e: Exception) {
    emitter.onError(e)
}

/**
 * Emit item if Self observable emits an error
 */
fun <T : Any> e_2<T>.onErrorEmitItem(item: T): e_2<T> {
    // The item is emitted first, then the same error is passed on, so downstream still terminates
    // with it.
    return onErrorResumeNext {
        e_2.create { emitter ->
            // Emit default item
            emitter.onNext(item)

            // Pass the error on
            emitter.onError(it)
        }
    }
}

fun <T : Any> g_2<T>.flatMapSingleIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> SingleSource<T>
): g_2<T> {
    // When predicate is false the value passes through unchanged; mapper must keep the type T.
    return flatMap { value ->
        if (predicate(value)) mapper(value)
        else g_2.just<T>(value)
    }
}

public fun <T : Any> com.jakewharton.rxrelay3.Relay<T>.asObservable(): e_2<T> = this

/**
 * A null Disposable counts as disposed, so an unset one reads the same as a finished one.
 */
val Disposable?.isDisposedOrNull: Boolean
    get() = this?.isDisposed ?: true

fun <T : Any, R : Any> e_2<T>.mapNotNull(mapper: (T) -> R?): e_2<R> {
    return this.flatMap {
        val value = mapper(it)
        // Null mapper results are dropped instead of emitted.
        if (value != null) e_2.just(value) else e_2.empty<R>()
    }
}

fun <T : Any> c_2<T>.retryWithDelay(
    delayMillis: Long,
    errorLogMessage: String? = null
): c_2<T> {
    // A null message falls back to the default text, which includes delayMillis.
    errorLogMessage?.let {
        return this.retryWhen(RetryWithDelay(delayMillis, it))
    }
    return this.retryWhen(RetryWithDelay(delayMillis))
}

fun <T : Any> d_2<T>.toOptionalSingle(): g_2<Optional<T>> =
    map(OptionalMapper<T>()).defaultIfEmpty(Optional.empty())

/**
 * The extensions above for Kotlin callers that name them through RxExtensions.
 */
object RxExtensions {

    /** Emits the latest item once per period, so bursts of updates reach the UI as one. */
    @JvmStatic
    fun <T : Any> sample(flowable: c_2<T>, periodMillis: Long): c_2<T> =
        flowable.sample(periodMillis, java.util.concurrent.TimeUnit.MILLISECONDS)

    @JvmStatic
    fun <T : Any> asObservable(relay: com.jakewharton.rxrelay3.Relay<T>): e_2<T> = relay.asObservable()
}

/** One item for a value, none for null. */
fun <T : Any> T?.toObservable(): e_2<T> = if (this == null) e_2.empty() else e_2.just(this)

fun <T : Any> g_2<T>.toOptional(): g_2<Optional<T>> = map(OptionalMapper<T>())

fun <T : Any> d_2<T>.toOptional(): g_2<Optional<T>> = toOptionalSingle()
