package reactive

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import logging.Logger

/** Subscribes with [onNext]; an error goes to [onError], which by default only logs it. */
fun <T : Any> Observable<T>.subscribeWithDefaultError(
    onError: (Throwable) -> Unit = { Logger.error(it) },
    onNext: (T) -> Unit
): Disposable = subscribe(onNext, onError)
