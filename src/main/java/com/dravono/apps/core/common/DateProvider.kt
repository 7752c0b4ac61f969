package com.dravono.apps.core.common

import java.time.ZoneId
import java.time.ZonedDateTime
import javax.inject.Inject

/**
 * The current time in the device's time zone; injected so the clock can be replaced in tests.
 */
open class DateProvider @Inject constructor() {

    open fun now(): ZonedDateTime = ZonedDateTime.now(getZone())

    open fun getZone(): ZoneId = ZoneId.systemDefault()

    fun getTimeAsZonedDateTime(): ZonedDateTime = now()
}
