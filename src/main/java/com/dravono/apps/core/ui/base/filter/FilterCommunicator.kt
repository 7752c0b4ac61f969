package com.dravono.apps.core.ui.base.filter

import com.jakewharton.rxrelay3.BehaviorRelay
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.core.common.nullIfEmpty
import dagger.hilt.android.scopes.ActivityScoped
import filtering.Filter
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * One instance per activity, shared by the filter screen and the screen showing results.
 */
@ActivityScoped
class FilterCommunicator @Inject constructor() {
    /**
     * These two have defaults so combineLatest on them emits immediately; the other relays hold
     * nothing until their first accept.
     */
    val resultsCountRelay: BehaviorRelay<Int> = BehaviorRelay.createDefault(0)
    val isLoadingRelay: BehaviorRelay<Boolean> = BehaviorRelay.createDefault(false)
    val filtersRelay: BehaviorRelay<List<EventFilter>> = BehaviorRelay.create()
    val selectedFiltersRelay: BehaviorRelay<List<Filter>> = BehaviorRelay.create()
    val selectedValuesRelay: BehaviorRelay<List<String>> = BehaviorRelay.create()
    val searchRelay: BehaviorRelay<Search> = BehaviorRelay.create()

    data class Search(val query: String?, val isSubmitted: Boolean)

    /**
     * The checked choices' values; choices with a null value are skipped. For example, checked
     * choices [a, null] give Filter(id, [a]), and a filter with no values left is omitted.
     */
    fun observeSelectedFilters(): Observable<List<selection.Filter>> =
        selectedFiltersRelay.map { filters ->
            filters.mapNotNull { filter ->
                filter.checkedChoices.mapNotNull { it.value }
                    .nullIfEmpty()
                    ?.let { selection.Filter(filter.id, it) }
            }
        }
}
