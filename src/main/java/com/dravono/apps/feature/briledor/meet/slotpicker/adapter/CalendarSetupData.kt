/*
 * Pairs the month range with the first weekday so one equality check can decide whether the
 * calendar needs setup again.
 */
package com.dravono.apps.feature.briledor.meet.slotpicker.adapter

import hd.MonthRange
import java.time.DayOfWeek

internal data class CalendarSetupData(val monthRange: MonthRange, val firstDayOfWeek: DayOfWeek)
