package com.dravono.apps.core.common

import java.time.ZonedDateTime

/** Null for a null or empty text, else the text itself. */
fun <T : CharSequence> T?.nullIfEmpty(): T? = if (isNullOrEmpty()) null else this

/** Null for a null or empty collection, else the collection itself. */
@JvmName("nullIfEmptyCollection")
fun <C : Collection<*>> C?.nullIfEmpty(): C? = if (isNullOrEmpty()) null else this

/** Null for a null, empty or whitespace-only text, else the text itself. */
fun <T : CharSequence> T?.nullIfBlank(): T? = if (isNullOrBlank()) null else this

@JvmName("nullIfBlankOf")
fun nullIfBlank(text: String?): String? = text.nullIfBlank()

fun emptyIfNull(text: String?): String = text.orEmpty()

fun String?.emptyToNull(): String? = nullIfEmpty()

fun takeIfNotEmptyOrNull(text: String?): String? = text.nullIfEmpty()

/** Null for a null or empty text, else the text itself, keeping its type. */
fun <T : CharSequence> T?.toNonEmpty(): T? = nullIfEmpty()

/** Trimmed text, or null when nothing is left. */
fun String?.sanitize(): String? = this?.trim().nullIfEmpty()

fun String.sanitized(): String = trim()

/** Trimmed text, or null when nothing is left. */
fun String.normalize(): String? = trim().nullIfEmpty()

/** Only the digits of a number written with separators or signs, e.g. "1,000+" gives "1000". */
fun String.normalizeNumber(): String = filter { it.isDigit() }

fun String.trimmed(): String = trim()

/** A web address with a scheme; "https://" is put in front of an address that has none. */
fun String.toUrl(): String = trim().let { if (it.contains("://")) it else "https://$it" }

/** A list that can no longer be changed through this reference, or null when empty. */
fun <T> List<T>.toImmutableList(): List<T>? = if (isEmpty()) null else java.util.Collections.unmodifiableList(toList())

/** True when this time is already over; a missing time is not past. */
fun ZonedDateTime?.isPast(): Boolean = this != null && isBefore(ZonedDateTime.now(zone))

/**
 * A stable numeric id for a string id (pagers and adapters need Long ids): numeric ids keep their
 * value, others use their hash.
 */
fun String.toLongId(): Long = toLongOrNull() ?: hashCode().toLong()

fun idToLong(id: String): Long = id.toLongId()

fun String.toStableId(): Long = toLongId()

val String.stableId: Long get() = toLongId()

/** The value a text field stores: the trimmed text, or null when nothing is left. */
fun String.toFieldValue(): String? = trim().nullIfEmpty()
