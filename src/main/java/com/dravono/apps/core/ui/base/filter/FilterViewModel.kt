/*
 * Keeps the filter screen's state in step with a shared FilterCommunicator. It fills state from
 * the communicator's relays and sends user edits, resets and searches back through them.
 * attachCommunicator must run before submitSearch, updateFilter or resetFilters, because they read
 * the lateinit communicator. Incoming event filters are turned into filters only while the state
 * has none, so a restored or already built list is kept.
 */
package com.dravono.apps.core.ui.base.filter

import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.android.coreapi.type.Core_EventFilterDisplay
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.utils.replaceAt
import dagger.hilt.android.lifecycle.HiltViewModel
import filtering.ChoiceItem
import filtering.Filter
import filtering.FilterType
import filtering.TreeFilter
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.Observables
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import logging.Logger
import tree.TreeNode as Tree

@HiltViewModel
class FilterViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val flatFilterConverter: EventFilterMapper,
    private val eventFilterValueConverter: EventFilterValueConverter
) : BaseViewModel<FilterFragmentViewState>(baseDependencies) {

    /**
     * Set only by attachCommunicator; reading it before then throws, since it is lateinit.
     */
    private lateinit var communicator: FilterCommunicator

    /**
     * Holds just the subscriptions to the current communicator, so a new attach or onCleared can
     * drop them together.
     */
    private val communicatorDisposables = CompositeDisposable()

    init {
        // Starts with no filters, which lets onFilters build them from the first event filters it
        // gets.
        setState(FilterFragmentViewState(emptyList()))
    }

    fun attachCommunicator(communicator: FilterCommunicator) {
        // Stops the relays of any earlier communicator from still driving this state.
        communicatorDisposables.clear()
        this.communicator = communicator

        // Restores the last published selection, if there is one; the state then has filters, so
        // onFilters will not rebuild them.
        communicator.selectedFiltersRelay.value?.let { filters ->
            setState(FilterFragmentViewState(filters))
        }

        // Both relays start with defaults, so combineLatest emits (0, false) at once and then
        // again on each change of either.
        Observables.combineLatest(
            communicator.resultsCountRelay,
            communicator.isLoadingRelay
        )
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onConfig)
            .addTo(communicatorDisposables)

        communicator.filtersRelay
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onFilters)
            .addTo(communicatorDisposables)

        communicator.searchRelay
            .observeOn(schedulerProvider.mainScheduler)
            .subscribeBy(onNext = ::onSearchQuery)
            .addTo(communicatorDisposables)
    }

    fun submitSearch(query: String, isSubmitted: Boolean) {
        // The query does not go into state here; it comes back through onSearchQuery on the main
        // scheduler.
        communicator.searchRelay.accept(FilterCommunicator.Search(query, isSubmitted))
    }

    fun updateFilter(filter: Filter) {
        val filters = state.filters
        val index = filters.indexOfFirst { it.id == filter.id }
        // A filter whose id is not in the state is ignored, and nothing is published.
        if (index < 0) return

        val updatedFilters = filters.replaceAt(index, filter)
        updateState(state.copy(filters = updatedFilters))

        publishSelectedFilters(updatedFilters)
    }

    fun resetFilters() {
        val filters = state.filters.map { it.reset() }
        // Each filter is swapped for its reset form and the query is cleared; the null search
        // below is also sent so that other observers of searchRelay see it.
        setState(state.copy(filters = filters, query = null))

        communicator.searchRelay.accept(FilterCommunicator.Search(null, false))
        publishSelectedFilters(filters)
    }

    private fun publishSelectedFilters(filters: List<Filter>) {
        // Sends only when the list differs from the relay's current value, so an unchanged
        // selection is not sent again.
        if (communicator.selectedFiltersRelay.value != filters)
            communicator.selectedFiltersRelay.accept(filters)
    }

    private fun onConfig(config: Pair<Int, Boolean>) {
        val (resultsCount, isLoading) = config
        setState(
            state.copy(
                resultsCount = resultsCount,
                isLoading = isLoading
            )
        )
    }

    private fun onFilters(eventFilters: List<EventFilter>) {
        if (state.filters.isNotEmpty())
        // The filters are already set
            return

        // At this point state.filters is empty, so the mapper gets no earlier filters. LIST and
        // TAGS differ only in the FilterType they pass, and entries with an unknown or null
        // display are logged and skipped.
        val filters = eventFilters.mapNotNull { eventFilter ->
            when (eventFilter.display) {
                Core_EventFilterDisplay.LIST -> flatFilterConverter.map(
                    eventFilter,
                    state.filters,
                    FilterType.LIST_MULTIPLE_CHOICE
                )
                Core_EventFilterDisplay.TAGS -> flatFilterConverter.map(
                    eventFilter,
                    state.filters,
                    FilterType.TAGS
                )
                Core_EventFilterDisplay.TREE -> buildTreeFilter(eventFilter)
                Core_EventFilterDisplay.UNKNOWN__, null -> {
                    Logger.e("Unsupported filter type: $eventFilter")
                    null
                }
            }
        }
        setState(state.copy(filters = filters))
    }

    /**
     * Tree filters get the LIST_MULTIPLE_CHOICE type, and their choices come from the values'
     * paths rather than from the values themselves.
     */
    private fun buildTreeFilter(eventFilter: EventFilter): TreeFilter =
        TreeFilter(
            id = eventFilter.id,
            type = FilterType.LIST_MULTIPLE_CHOICE,
            name = eventFilter.name,
            label = eventFilter.displayName,
            tree = Tree(ChoiceItem(value = "", label = "root", valueId = null)).apply {
                // Each converted path is added under the root item, which has no id.
                eventFilterValueConverter.toFilterPaths(eventFilter.values)
                    .forEach { path -> add(path) }
            }
        )

    private fun onSearchQuery(search: FilterCommunicator.Search) {
        // Only the query is kept; isSubmitted does not change this state.
        setState(state.copy(query = search.query))
    }

    override fun onCleared() {
        // Ends the relay subscriptions so that they stop delivering to this cleared view model.
        communicatorDisposables.clear()
        super.onCleared()
    }
}
