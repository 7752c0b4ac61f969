/*
 * Internal factory that builds a new SearchViewQueryTextObservable on each call; @CheckResult
 * flags callers that drop the result.
 */
package app.search

import androidx.annotation.CheckResult
import androidx.appcompat.widget.SearchView
import com.jakewharton.rxbinding4.InitialValueObservable

internal object QueryTextObservable {

    @CheckResult
    fun queryTextChangeEvents(view: SearchView): InitialValueObservable<SearchViewQueryTextEvent> {
        return SearchViewQueryTextObservable(view)
    }
}
