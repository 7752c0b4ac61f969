/*
 * Exposes the singleton-scoped AppLocaleContextWrapper through a Hilt entry point, for code that
 * cannot take constructor injection.
 */
package com.dravono.apps.core.ui

import com.dravono.apps.core.ui.base.AppLocaleContextWrapper
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface ContextWithLocaleGeneratorEntryPoint {
    fun generator(): AppLocaleContextWrapper
}
