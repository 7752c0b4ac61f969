/*
 * Public entry point that hands a SearchView to the internal factory. It returns an observable
 * that emits the current query on subscribe and then each change or submit.
 */
package app.search

import androidx.annotation.CheckResult
import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding4.InitialValueObservable

/**
 * Factory for providing [InitialValueObservable] of [SearchViewQueryTextEvent].
 */
object QueryTextEvents {

    @JvmStatic
    @CheckResult
    fun queryTextChangeEvents(view: SearchView): InitialValueObservable<SearchViewQueryTextEvent> {
        return QueryTextObservable.queryTextChangeEvents(view)
    }
}
