/*
 * Holds the screen-ready people list: the paged rows, optional recommended and online sections
 * (null when hidden), fields used only for events, and the chosen sort option.
 */
package com.dravono.apps.feature.people.list

import app.data.PaginatedData
import com.dravono.apps.android.coreapi.fragment.EventFilter
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import sorting.PeopleSortOption

data class PeopleListData(
    val people: PaginatedData<AdapterItem>,
    val recommendedPeople: PeopleHorizontalList?,
    val onlinePeople: PeopleHorizontalList?,
    val filters: List<EventFilter>?,
    val eventTitle: String?,
    val isVisible: Boolean, //Visible as attendees
    val sortingType: PeopleSortOption
)
