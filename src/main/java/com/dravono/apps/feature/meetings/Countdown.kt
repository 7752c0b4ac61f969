/*
 * Wraps a zoned start date-time as a countdown value.
 */
package com.dravono.apps.feature.meetings

import java.time.ZonedDateTime

data class Countdown(val startDate: ZonedDateTime)
