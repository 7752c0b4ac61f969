/*
 * Value holding one query text snapshot from a SearchView and whether it came from a submit.
 * Equality includes the source view, so identical text from two different views gives unequal
 * events.
 */
package app.search

import androidx.appcompat.widget.SearchView

class SearchViewQueryTextEvent(
    private val view: SearchView,
    val queryText: CharSequence,
    val isSubmitted:Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchViewQueryTextEvent) return false

        return (view == other.view
                && queryText == other.queryText
                && isSubmitted == other.isSubmitted)
    }

    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + queryText.hashCode()
        // The Boolean is folded in as 1 or 0.
        result = 31 * result + (if (isSubmitted) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "SearchViewQueryTextEvent(view=$view, queryText=$queryText, isSubmitted=$isSubmitted)"
    }

}
