/*
 * Holds one Disposable that can be swapped through RxJava's DisposableHelper; once disposed, the
 * reference holds the disposed marker and any later update or replace disposes its argument.
 * update disposes the previous value, while replace leaves it undisposed.
 */
package disposables;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class ReplaceableDisposable 
extends AtomicReference<Disposable> implements Disposable {

	private static final long serialVersionUID = -754898800686245608L;

	public ReplaceableDisposable() {
	}
	
	public ReplaceableDisposable(Disposable initial) {
		lazySet(initial);
	}
	
	public boolean replace(Disposable d) {
		return DisposableHelper.replace(this, d);
	}
	
	public boolean update(Disposable d) {
		return DisposableHelper.set(this, d);
	}
	
	@Override
	public void dispose() {
		DisposableHelper.dispose(this);
	}

	@Override
	public boolean isDisposed() {
		return DisposableHelper.isDisposed(get());
	}
	
}
