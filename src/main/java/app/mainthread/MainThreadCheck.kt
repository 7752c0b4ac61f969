package app.mainthread

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

/**
 * Returns true on the main thread; otherwise subscribes the observer to an empty disposable,
 * reports an [IllegalStateException] to it and returns false.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
fun checkMainThread(observer: Observer<*>): Boolean {
    if (Looper.myLooper() != Looper.getMainLooper()) {
        // The observer must receive onSubscribe before onError, so it gets a disposable first and
        // the error is reported in the order Rx observers expect.
        observer.onSubscribe(Disposable.empty())
        observer.onError(IllegalStateException("Expected to be called on the main thread but was " +
                        Thread.currentThread().name))
        return false
    }

    return true
}
