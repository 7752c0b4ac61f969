/*
 * Assembles the final list for the people adapter. The optional recommended and online horizontal
 * sections come first, in that order, followed by the grouped person rows from
 * PeopleListAggregationSorter. Section items passed inside items are not kept, because the sorter
 * drops everything except person rows.
 */
package com.dravono.apps.feature.people.list.list

import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.PeopleHorizontalList
import javax.inject.Inject

/**
 * Puts the recommended and online people sections before the sorted list items
 */
class PeopleListItemsMerger @Inject constructor(
    private val peopleListAggregationSorter: PeopleListAggregationSorter
) {

    private fun collectPeopleSections(
        recommendedPeople: PeopleHorizontalList?,
        onlinePeople: PeopleHorizontalList?
    ): MutableList<AdapterItem> {
        val specialSectionList = mutableListOf<AdapterItem>()

        // A null section is skipped, so the result starts with zero, one or two horizontal lists.
        recommendedPeople?.let { specialSectionList += it }
        onlinePeople?.let { specialSectionList += it }
        return specialSectionList
    }

    fun mergeItems(
        items: List<AdapterItem>,
        recommendedPeople: PeopleHorizontalList?,
        onlinePeople: PeopleHorizontalList?
    ): List<AdapterItem> {
        // Sorting happens before the sections are collected, and the returned list is a new
        // read-only list built from both parts.
        val sortedItems = peopleListAggregationSorter.sortPeopleByAggregation(
            items = items
        )
        return buildList {
            val specialSection = collectPeopleSections(recommendedPeople, onlinePeople)
            addAll(specialSection)
            addAll(sortedItems)
        }
    }
}
