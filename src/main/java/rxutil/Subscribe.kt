package rxutil

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Subscribes [observable] with a handler for each of its signals: every item, the error, and the
 * completion.
 */
fun <T : Any> subscribeBy(
    observable: Observable<T>,
    onErrorConsumer: (Throwable) -> Unit,
    onCompleteAction: () -> Unit,
    onNextConsumer: (T) -> Unit
): Disposable = observable.subscribe({ onNextConsumer(it) }, { onErrorConsumer(it) }, { onCompleteAction() })

/**
 * Subscribes [observable] with one handler for its completion and one for its error.
 */
fun subscribeCompletable(
    observable: Completable,
    onErrorConsumer: (Throwable) -> Unit,
    onCompletedAction: () -> Unit
): Disposable = observable.subscribe({ onCompletedAction() }, { onErrorConsumer(it) })
