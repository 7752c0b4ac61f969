/*
 * Bridges SearchView query callbacks into an RxJava stream. On subscribe it checks the main thread
 * and creates a listener that is both the observer's Disposable and the view's query listener.
 * Each text change or submit becomes an event until disposal, which clears the view's listener.
 * The initial value reads the current query each time it is requested.
 */
package app.search

import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding4.InitialValueObservable
import com.jakewharton.rxbinding4.internal.checkMainThread
import app.concurrency.MainThreadDisposable
import io.reactivex.rxjava3.core.Observer

internal class SearchViewQueryTextObservable(
    private val view: SearchView
) : InitialValueObservable<SearchViewQueryTextEvent>() {

    private class SearchViewListener(
        private val view: SearchView,
        private val observer: Observer<in SearchViewQueryTextEvent>
    ) : MainThreadDisposable(), SearchView.OnQueryTextListener {

        override fun onDispose() {
            view.setOnQueryTextListener(null)
        }

        override fun onQueryTextChange(newText: String): Boolean {
            if (!isDisposed) {
                observer.onNext(SearchViewQueryTextEvent(view, newText, false))
                return true
            }
            // Returning false after disposal reports the change as not handled.
            return false
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            if (!isDisposed) {
                observer.onNext(SearchViewQueryTextEvent(view, view.query, true))
                return true
            }
            // Returning false after disposal lets the SearchView apply its default submit
            // handling.
            return false
        }
    }

    override fun subscribeListener(observer: Observer<in SearchViewQueryTextEvent>) {
        if (!checkMainThread(observer)) {
            return
        }

        val listener = SearchViewListener(view, observer)
        // onSubscribe runs before the listener is installed, so the observer can dispose before
        // any event arrives.
        observer.onSubscribe(listener)
        view.setOnQueryTextListener(listener)
    }

    override val initialValue: SearchViewQueryTextEvent
        get() = SearchViewQueryTextEvent(view, view.query, false)
}
