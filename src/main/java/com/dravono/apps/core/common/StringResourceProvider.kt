/*
 * Wraps an injected Resources so callers can resolve string and plural resources by id; each
 * method forwards directly to the matching Resources call.
 */
package com.dravono.apps.core.common

import android.content.res.Resources
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Reads strings from the app's resources, so view models and mappers need no Context.
 */
class StringResourceProvider @Inject constructor(private val resources: Resources) {

    fun getString(@StringRes resId: Int): String = resources.getString(resId)

    fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    fun getFormattedString(@StringRes resId: Int, vararg formatArgs: Any?): String = resources.getString(resId, *formatArgs)

    fun getQuantityString(@PluralsRes resId: Int, quantity: Int): String = resources.getQuantityString(resId, quantity)

    /**
     * The quantity only selects the plural form; to show the number, pass it again in formatArgs,
     * e.g. getQuantityString(id, 3, 3).
     */
    fun getQuantityString(@PluralsRes resId: Int, quantity: Int, vararg formatArgs: Any?): String =
        resources.getQuantityString(resId, quantity, *formatArgs)
}
