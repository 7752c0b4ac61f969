/*
 * Only the Single and Observable overloads of subscribe, and subscribeCompletable, call RxJava
 * directly. subscribeSafely and subscribeSingle forward to the Single overload,
 * subscribeObservable forwards to the Observable overload, and subscribeWithHandlers forwards to
 * subscribeCompletable, so all of them act alike.
 */
package rx

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import timber.log.Timber

/**
 * Subscribes streams with explicit handlers; an error without a handler of its own is logged
 * rather than sent to the global error handler.
 */
object RxUtils {

    /**
     * The default onError logs the throwable through Timber at error level and goes no further.
     * The stream still terminates on that error.
     */
    private val logError: (Throwable) -> Unit = { Timber.e(it) }

    @JvmStatic
    fun <T : Any> subscribe(
        observable: Observable<T>,
        onError: (Throwable) -> Unit = logError,
        onValue: (T) -> Unit
    ): Disposable = observable.subscribe({ onValue(it) }, { onError(it) })

    /**
     * The value handler comes last so Kotlin callers can pass it as a trailing lambda while
     * keeping the default onError.
     */
    @JvmStatic
    fun <T : Any> subscribe(
        single: Single<T>,
        onError: (Throwable) -> Unit = logError,
        onSuccess: (T) -> Unit
    ): Disposable = single.subscribe({ onSuccess(it) }, { onError(it) })

    @JvmStatic
    fun <T : Any> subscribeSafely(
        single: Single<T>,
        onError: (Throwable) -> Unit = logError,
        onSuccess: (T) -> Unit
    ): Disposable = subscribe(single, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeSingle(
        single: Single<T>,
        onError: (Throwable) -> Unit = logError,
        onSuccess: (T) -> Unit
    ): Disposable = subscribe(single, onError, onSuccess)

    @JvmStatic
    fun <T : Any> subscribeObservable(
        observable: Observable<T>,
        onError: (Throwable) -> Unit = logError,
        onNext: (T) -> Unit
    ): Disposable = subscribe(observable, onError, onNext)

    /**
     * RxJava's Completable.subscribe takes the completion action first and the error consumer
     * second, so the arguments are swapped here.
     */
    @JvmStatic
    fun subscribeCompletable(
        completable: Completable,
        onError: (Throwable) -> Unit = logError,
        onComplete: () -> Unit
    ): Disposable = completable.subscribe({ onComplete() }, { onError(it) })

    @JvmStatic
    fun subscribeWithHandlers(
        completable: Completable,
        onError: (Throwable) -> Unit = logError,
        onComplete: () -> Unit
    ): Disposable = subscribeCompletable(completable, onError, onComplete)
}
