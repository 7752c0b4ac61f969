package com.dravono.apps.core.common

import android.net.Uri
import java.io.File

/**
 * Small helpers for collections, texts and links shared by the screens.
 */
object CollectionUtils {

    /** Null for a null or empty collection, else the collection itself. */
    @JvmStatic
    fun <C : Collection<*>> nullIfEmpty(collection: C?): C? = collection.nullIfEmpty()

    /** True when at least one of the values is set. */
    @JvmStatic
    fun anyNotNull(vararg values: Any?): Boolean = values.any { it != null }

    /** Trimmed text, or null when nothing is left. */
    @JvmStatic
    fun normalize(text: String): String? = text.trim().nullIfEmpty()

    /** A category name without surrounding spaces; a blank or missing category is null. */
    @JvmStatic
    fun normalizeCategory(category: String?): String? = category?.trim().nullIfEmpty()

    /** A link without surrounding spaces, given a scheme when it has none. */
    @JvmStatic
    fun sanitizeUrl(url: String): String {
        val trimmed = url.trim()
        return if (trimmed.isEmpty() || Uri.parse(trimmed).scheme != null) trimmed else "https://$trimmed"
    }

    @JvmStatic
    fun parseUri(url: String): Uri = Uri.parse(url)

    /** The uri of a local file, given as a path or as a uri (content:// or file://). */
    @JvmStatic
    fun toLocalFile(pathOrUri: String): Uri {
        val uri = Uri.parse(pathOrUri)
        return if (uri.scheme == null) Uri.fromFile(File(pathOrUri)) else uri
    }

    /** A phone number with only its leading "+" and its digits. */
    @JvmStatic
    fun formatPhoneNumber(number: String): String {
        val trimmed = number.trim()
        val digits = trimmed.filter { it.isDigit() }
        return if (trimmed.startsWith("+")) "+$digits" else digits
    }
}
