/*
 * Turns the text typed into one AutoCompleteTextView into a stream, waits for a pause, asks the
 * source for matches of non-blank text and hands the newest result to the adapter on the main
 * thread. attach first calls release, so a manager serves one field at a time; release unhooks the
 * watcher and ends the subscription. The subject lives as long as the manager, so a later attach
 * reuses it.
 */
package com.dravono.apps.core.ui.utils.autocomplete

import android.text.Editable
import android.text.TextWatcher
import android.widget.AutoCompleteTextView
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * Fills an [AutocompleteAdapter] with what [source] suggests for the text typed into a field,
 * once typing pauses. [release] stops it.
 */
class AutocompleteManager(private val source: SuggestionSource) {

    /** Gives the suggestions for a typed text. */
    interface SuggestionSource {
        fun getSuggestions(text: String): Observable<List<String>>
    }

    private var field: AutoCompleteTextView? = null
    private var disposable: Disposable? = null
    private val typed = PublishSubject.create<String>()

    private val watcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
        override fun afterTextChanged(s: Editable) = typed.onNext(s.toString())
    }

    fun attach(view: AutoCompleteTextView, adapter: AutocompleteAdapter) {
        release()
        field = view
        view.addTextChangedListener(watcher)
        // switchMap drops a lookup still running when newer text arrives; a failing lookup yields
        // an empty list, so the stream does not end.
        disposable = typed
            .debounce(DEBOUNCE_MS, TimeUnit.MILLISECONDS)
            .filter { it.isNotBlank() }
            .switchMap { text -> source.getSuggestions(text).onErrorReturnItem(emptyList()) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { suggestions ->
                adapter.setSuggestions(suggestions)
                // The drop-down opens only when there are suggestions and the field still has
                // focus.
                if (suggestions.isNotEmpty() && view.hasFocus()) view.showDropDown()
            }
    }

    fun release() {
        field?.removeTextChangedListener(watcher)
        field = null
        disposable?.dispose()
        disposable = null
    }

    private companion object {
        const val DEBOUNCE_MS = 300L
    }
}
