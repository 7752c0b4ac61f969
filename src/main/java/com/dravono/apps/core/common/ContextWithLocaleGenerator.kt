package com.dravono.apps.core.common

import android.content.Context
import android.content.res.Configuration
import java.util.Locale
import javax.inject.Inject

/**
 * Wraps a context so its resources are read in the given locale.
 */
class ContextWithLocaleGenerator @Inject constructor() {

    fun generate(context: Context, locale: Locale): Context {
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
