package com.dravono.apps.core.ui.utils

import android.content.Context
import android.text.format.DateUtils
import java.time.Instant
import java.time.ZonedDateTime

/**
 * List building and list-row formatting helpers.
 */
object ListUtils {

    /** [count] times the same [item], e.g. placeholders shown while a list loads. */
    @JvmStatic
    fun <T> repeat(item: T, count: Int): List<T> = List(count.coerceAtLeast(0)) { item }

    @JvmStatic
    fun <T> repeatItem(item: T, count: Int): List<T> = repeat(item, count)

    @JvmStatic
    fun <T> repeated(item: T, count: Int): List<T> = repeat(item, count)

    @JvmStatic
    fun <T> createItems(item: T, count: Int): List<T> = repeat(item, count)

    @JvmStatic
    fun <T> createPlaceholders(item: T, count: Int): List<T> = repeat(item, count)

    @JvmStatic
    fun <T> listOfCopies(item: T, count: Int): List<T> = repeat(item, count)

    @JvmStatic
    fun <T> replaceAt(list: List<T>, index: Int, item: T): List<T> = list.replaceAt(index, item)

    @JvmStatic
    fun formatDate(date: ZonedDateTime, context: Context): String =
        DateUtils.formatDateTime(context, date.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_DATE)

    @JvmStatic
    fun formatTime(date: ZonedDateTime, context: Context): String =
        DateUtils.formatDateTime(context, date.toInstant().toEpochMilli(), DateUtils.FORMAT_SHOW_TIME)

    /** "5 minutes ago" style text relative to now. */
    @JvmStatic
    fun formatTimeAgo(date: ZonedDateTime, context: Context): String =
        DateUtils.getRelativeTimeSpanString(
            date.toInstant().toEpochMilli(),
            Instant.now().toEpochMilli(),
            DateUtils.MINUTE_IN_MILLIS
        ).toString()
}

/** [count] times the same [item], e.g. placeholders shown while a list loads. */
fun <T> repeatItem(item: T, count: Int): List<T> = ListUtils.repeat(item, count)
