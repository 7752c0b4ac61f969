package hd

import java.time.YearMonth

/** The months a calendar can show, from start to end, both included. */
data class MonthRange(val start: YearMonth, val end: YearMonth)
