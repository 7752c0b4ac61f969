/*
 * Gives subclasses a dispose that runs their onDispose cleanup once, on the Android main thread.
 * An atomic flag decides which caller gets through. The cleanup runs inline when dispose is
 * already called on the main looper, and otherwise it is posted to the RxJava main-thread
 * scheduler.
 */
package app.concurrency;

import android.os.Looper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {

    private final AtomicBoolean disposed = new AtomicBoolean();

    @Override
    public final void dispose() {
        // compareAndSet lets only the first of any repeated or concurrent calls through, so
        // onDispose runs at most once.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                onDispose();
            } else {
                AndroidSchedulers.mainThread().scheduleDirect(this::onDispose);
            }
        }
    }

    @Override
    public final boolean isDisposed() {
        // Turns true as soon as dispose is called, even while a posted onDispose has not yet run.
        return disposed.get();
    }

    protected abstract void onDispose();
}
