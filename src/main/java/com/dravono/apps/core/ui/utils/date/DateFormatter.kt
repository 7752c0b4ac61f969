/*
 * Declares date formatting for the UI: by display style or by pattern, as time elapsed, as a span
 * between two zoned times, or in smart date and date-time forms.
 */
package com.dravono.apps.core.ui.utils.date

import dateformat.DateDisplayStyle
import java.time.ZonedDateTime
import java.time.temporal.TemporalAccessor

interface DateFormatter {

    fun format(date: TemporalAccessor, format: DateDisplayStyle): String
    fun format(date: TemporalAccessor, pattern: String): String
    fun formatAgo(date: ZonedDateTime): String
    fun formatPeriod(start: ZonedDateTime, end: ZonedDateTime): String
    fun smartFormatDate(date: ZonedDateTime): String
    fun smartFormatDateTime(date: ZonedDateTime): String
}
