package com.dravono.apps.core.common.rxUtils

import com.google.android.gms.tasks.Task
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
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
fun <T : Any> Task<T>.asSingle2(): Single<T> {
    return Single.create { emitter -> this.attachTaskListeners(emitter) }
}

/**
 * Converts a value T to a Single
 *
 * @param defaultValue value to use on null
 */
fun <T : Any> T?.asSingleOrDefault(defaultValue: T? = null): Single<T> {
    // A non-null receiver ignores defaultValue; null with no default fails with
    // NoSuchElementException.
    return if (this == null) {
        if (defaultValue != null) {
            Single.just(defaultValue)
        } else {
            Single.error(NoSuchElementException("Null value passed to asSingle(..)"))
        }
    } else {
        Single.just(this)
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
fun <T : Any> Observable<T>.onErrorEmitItem(item: T): Observable<T> {
    // The item is emitted first, then the same error is passed on, so downstream still terminates
    // with it.
    return onErrorResumeNext {
        Observable.create { emitter ->
            // Emit default item
            emitter.onNext(item)

            // Pass the error on
            emitter.onError(it)
        }
    }
}

fun <T : Any> Single<T>.flatMapSingleIf(
    predicate: (T) -> Boolean,
    mapper: (T) -> SingleSource<T>
): Single<T> {
    // When predicate is false the value passes through unchanged; mapper must keep the type T.
    return flatMap { value ->
        if (predicate(value)) mapper(value)
        else Single.just<T>(value)
    }
}

public fun <T : Any> com.jakewharton.rxrelay3.Relay<T>.asObservable(): Observable<T> = this

/**
 * A null Disposable counts as disposed, so an unset one reads the same as a finished one.
 */
val Disposable?.isDisposedOrNull: Boolean
    get() = this?.isDisposed ?: true

fun <T : Any, R : Any> Observable<T>.mapNotNull(mapper: (T) -> R?): Observable<R> {
    return this.flatMap {
        val value = mapper(it)
        // Null mapper results are dropped instead of emitted.
        if (value != null) Observable.just(value) else Observable.empty<R>()
    }
}

fun <T : Any> Flowable<T>.retryWithDelay(
    delayMillis: Long,
    errorLogMessage: String? = null
): Flowable<T> {
    // A null message falls back to the default text, which includes delayMillis.
    errorLogMessage?.let {
        return this.retryWhen(RetryWithDelay(delayMillis, it))
    }
    return this.retryWhen(RetryWithDelay(delayMillis))
}

fun <T : Any> Maybe<T>.toOptionalSingle(): Single<Optional<T>> =
    map(OptionalMapper<T>()).defaultIfEmpty(Optional.empty())

/**
 * The extensions above for Kotlin callers that name them through RxExtensions.
 */
object RxExtensions {

    /** Emits the latest item once per period, so bursts of updates reach the UI as one. */
    @JvmStatic
    fun <T : Any> sample(flowable: Flowable<T>, periodMillis: Long): Flowable<T> =
        flowable.sample(periodMillis, java.util.concurrent.TimeUnit.MILLISECONDS)

    @JvmStatic
    fun <T : Any> asObservable(relay: com.jakewharton.rxrelay3.Relay<T>): Observable<T> = relay.asObservable()
}

/** One item for a value, none for null. */
fun <T : Any> T?.toObservable(): Observable<T> = if (this == null) Observable.empty() else Observable.just(this)

fun <T : Any> Single<T>.toOptional(): Single<Optional<T>> = map(OptionalMapper<T>())

fun <T : Any> Maybe<T>.toOptional(): Single<Optional<T>> = toOptionalSingle()
