/*
 * Turns a mixed adapter list into person rows grouped by their profile's aggregation value.
 * sortPeopleByAggregation keeps only PersonItemRow items and groups them in an insertion-ordered
 * map. It then either returns the rows bare or passes them to flattenAggregations. That step
 * orders the keyed groups first and adds a header made by createHeader before each group.
 */
package com.dravono.apps.feature.people.list.list

import app.data.AggregationDateValue
import app.data.AggregationTextValue
import app.data.AggregationValueBase
import dateformat.DateDisplayStyle
import dateformat.DateFormatter2
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.feature.people.PeopleDrawables
import com.dravono.apps.feature.people.list.list.adapter.AdapterItem
import com.dravono.apps.feature.people.list.list.adapter.Header as HeaderItem
import com.dravono.apps.feature.people.list.list.adapter.PersonItemRow
import java.time.ZonedDateTime
import javax.inject.Inject

class PeopleListAggregationSorter @Inject constructor(
    private val stringResourceProvider: StringResourceProvider,
    private val dateFormatter: DateFormatter2
) {

    // Puts entries with an aggregation key before the entry without one.
    class NullKeyComparator : Comparator<Map.Entry<AggregationValueBase?, List<PersonItemRow>>> {

        /**
         * Because the arguments are swapped, a keyed entry sorts before an unkeyed one. For
         * example, o with a key and o1 without gives compareValues(false, true), which is
         * negative, so o comes first. Two keyed entries give 0.
         */
        override fun compare(
            o: Map.Entry<AggregationValueBase?, List<PersonItemRow>>?,
            o1: Map.Entry<AggregationValueBase?, List<PersonItemRow>>?
        ): Int {
            return compareValues(o1?.key != null, o?.key != null)
        }
    }

    private fun flattenAggregations(
        aggregationToPeopleMap: Map<AggregationValueBase?, List<PersonItemRow>>
    ): List<AdapterItem> {
        val finalList: MutableList<AdapterItem> = mutableListOf()
        // sortedWith is stable and all keyed entries compare equal. Keyed groups therefore keep
        // map order, which is the order each value first appeared, and only the null group moves
        // to the end.
        aggregationToPeopleMap.entries.sortedWith(NullKeyComparator())
            .forEach { entry ->
                val (aggregation: AggregationValueBase?, peopleList: List<PersonItemRow>) = entry
                // Every group, including the null one, gets exactly one header placed directly
                // before its rows.
                finalList.add(createHeader(aggregation))
                finalList.addAll(peopleList)
            }
        return finalList
    }

    private fun formatDate(date: ZonedDateTime) =
        dateFormatter.format(date,DateDisplayStyle.DATE_SHORT)

    private fun createHeader(
        aggregation: AggregationValueBase?
    ): HeaderItem = HeaderItem(
        when (aggregation) {
            is AggregationTextValue -> aggregation.text
            is AggregationDateValue -> formatDate(aggregation.date)
            // The when has no else branch, so the listed cases must cover every
            // AggregationValueBase for this to compile. The group without a value takes its label
            // from a string resource.
            null -> stringResourceProvider.getString(PeopleDrawables.noAggregationLabel)
        }
    )

    /**
     * This is true only when every person has a null aggregation value. Empty input gives size 0
     * and false, so it goes to flattenAggregations and comes back as an empty list.
     */
    private fun isSingleNullGroup(
        groupPeopleByAggregation: Map<AggregationValueBase?, List<PersonItemRow>>
    ) = groupPeopleByAggregation.size == 1 && groupPeopleByAggregation.keys.firstOrNull() == null

    /**
     * Groups the [PersonItemRow] items by their aggregation value and puts a header before each group,
     * with the group without a value last.
     * @return the grouped people, without headers when there is only a group without a value
     */
    fun sortPeopleByAggregation(items: List<AdapterItem>): List<AdapterItem> {

        // Headers and any other non-person items in the input are dropped here. New headers are
        // rebuilt from scratch below.
        val people = items.filterIsInstance<PersonItemRow>()

        val groupedPeople: MutableMap<AggregationValueBase?, MutableList<PersonItemRow>> =
            mutableMapOf()

        people.forEach { person ->
            val aggregation = person.simplePersonProfile.aggregationValue
            // Grouping relies on equals and hashCode of the aggregation values. Two distinct but
            // equal values share one group and one header.
            groupedPeople.getOrPut(aggregation) { mutableListOf() }.add(person)
        }

        /**
         * If there is only one group and no aggregation value, no header is added
         */
        return if (isSingleNullGroup(groupPeopleByAggregation = groupedPeople)) {
            // When no person has a value, the rows are returned without any header, in their
            // original order.
            groupedPeople.values.first()
        } else {
            flattenAggregations(groupedPeople)
        }
    }
}
