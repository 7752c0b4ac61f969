/*
 * Holds the user's criteria as tags and keeps them in sync with the repository. Refresh fetches
 * the saved list, while add and remove first change local state and then push the whole list as
 * one update. The pendingUpdate flag stays set from the start of a push until it completes, so a
 * refresh in that window re-sends the local list instead of fetching and overwriting unsaved
 * edits.
 */
package com.dravono.apps.feature.people.list.criteria

import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.adapter.tags.TextTag
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.list.SimplePagingViewState
import com.dravono.apps.core.ui.utils.autocomplete.AutocompleteManager
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class SearchCriteriaViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
) : BaseViewModel<SimplePagingViewState<TextTag>>(baseDependencies), AutocompleteManager.SuggestionSource {

    /**
     * Held apart from addDisposable so it can be disposed before each new push, leaving only the
     * latest update running.
     */
    private var updateSubscription: Disposable? = null

    // Use a flag to avoid refreshing that will erase the current update process
    private var pendingUpdate = false

    init {
        // Starting with an empty list means addCriteria and refresh can read state before the
        // first fetch returns.
        setState(SimplePagingViewState(emptyList()))
    }

    override fun getSuggestions(text: String): Observable<List<String>> =
        userRepository.getCriteriaSuggestions(text)

    private fun fetchCriteria() {
        addDisposable(
            userRepository.getMatchmakingCriteria()
                .subscribeOn(schedulerProvider.ioScheduler)
                .map { list -> list.map { TextTag(it, allowAppColoring = true) } }
                .subscribeBy(
                    onError = ::onCriteriaFetchError,
                    onNext = ::onMyCriteria
                )
        )
    }

    private fun pushCriteriaUpdate() {
        updateSubscription?.dispose()

        // A failed update never clears this flag, so the next refresh retries the push instead of
        // fetching.
        pendingUpdate = true

        // Sends the full current list, so adding "x" to ["a"] sends ["a", "x"].
        updateSubscription = userRepository.updateMatchmakingCriteria(state.items.map { it.value })
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onError = ::onUpdateError,
                onComplete = ::onCriteriaUpdated
            )
    }

    private fun onMyCriteria(tags: List<TextTag>) {
        // Builds a fresh state from the fetched list instead of copying the old one.
        setState(SimplePagingViewState(tags))
    }

    private fun onCriteriaFetchError(error: Throwable) {
        Logger.d(error, "Error fetching my matchmaking criteria")

        val message = exceptionHandler.getErrorMessage(error)
        setState(state.copy(isRefreshing = false, errorMessage = message))
    }

    private fun onUpdateError(error: Throwable) {
        Logger.d(error, "Error updating matchmaking criteria")

        val message = exceptionHandler.getErrorMessage(error)
        setState(state.copy(isRefreshing = false, errorMessage = message))
    }

    private fun onCriteriaUpdated() {
        pendingUpdate = false

        setState(state.copy(isRefreshing = false))
    }

    fun addCriteria(criteria: String) {
        // The match is exact and case-sensitive, so "Art" and "art" can both be kept.
        if (state.items.any { it.value == criteria }) {
            return
        }
        setState(SimplePagingViewState(state.items + TextTag(criteria, allowAppColoring = true)))

        pushCriteriaUpdate()
    }

    fun removeCriteria(criteria: TextTag) {
        // Relies on TextTag equality, both here and in the filter below.
        if (state.items.indexOf(criteria) < 0) {
            return
        }
        setState(SimplePagingViewState(state.items.filter { it != criteria }))

        pushCriteriaUpdate()
    }

    fun refresh() {
        setState(state.copy(isRefreshing = true, errorMessage = null))

        // While an edit is unsaved, refresh re-sends it; onCriteriaUpdated then clears the
        // refreshing flag.
        if (pendingUpdate) {
            pushCriteriaUpdate()
        } else {
            fetchCriteria()
        }
    }
}
