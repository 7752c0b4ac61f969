package com.dravono.apps.feature.people.company

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** Editing a company: its size text and the size spinner's labels are compared as parsed ranges. */
class RangeParserTest {

    @Test
    fun sizeLabelsParseToComparableRanges() {
        assertEquals(10..50, RangeParser.parse("10-50"))
        assertEquals(RangeParser.parse("10-50"), RangeParser.parse("10 - 50"))
        assertEquals(5000..Int.MAX_VALUE, RangeParser.parse("5000+"))
        assertEquals(5..5, RangeParser.parse("5"))
        assertNull(RangeParser.parse("1-2-3"))
    }
}
