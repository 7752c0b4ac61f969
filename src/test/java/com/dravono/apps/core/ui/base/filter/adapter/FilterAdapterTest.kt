/*
 * Checks which sections of FilterAdapter are expanded. With two filters the first starts expanded.
 * After the items are replaced by three filters, the third starts collapsed, and expanding one
 * section collapses the one expanded before it.
 */
package com.dravono.apps.core.ui.base.filter.adapter

import filtering.ChoiceItem
import filtering.FilterType
import filtering.ListFilter
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The filter screen's sections: which of them are expanded. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class FilterAdapterTest {

    /**
     * The id is used as the filter's id and name and as the prefix of its two choice ids, so the
     * choices of different filters never share an id.
     */
    private fun filter(id: String) = ListFilter(
        id = id,
        filterType = FilterType.LIST_MULTIPLE_CHOICE,
        name = id,
        displayName = "Filter $id",
        values = listOf(ChoiceItem("$id-a", "A", value = "a"), ChoiceItem("$id-b", "B", value = "b")),
    )

    @Test
    fun fewFiltersStartExpandedAndWithThreeOnlyOneStaysExpanded() {
        val adapter = FilterAdapter()
        adapter.setItems(listOf(filter("1"), filter("2")))
        assertTrue(adapter.isExpanded("1"))

        // Replacing the items with three filters changes the rule that applies.
        adapter.setItems(listOf(filter("1"), filter("2"), filter("3")))
        assertFalse(adapter.isExpanded("3"))
        // With three filters, expanding "1" and then "2" leaves only "2" expanded.
        adapter.setExpanded("1", true)
        adapter.setExpanded("2", true)
        assertFalse(adapter.isExpanded("1"))
        assertTrue(adapter.isExpanded("2"))
    }
}
