/*
 * Lets code outside Hilt-injected classes fetch the singleton coloring manager, crash logger and
 * date formatter from the application component.
 */
package com.dravono.apps.android.di.component

import coloring.AppColoringManager
import com.dravono.apps.core.common.error.CrashExceptionLogger
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dateformat.DateFormatter2

@EntryPoint
@InstallIn(SingletonComponent::class)
interface AggregatorEntryPoint {
    fun coloringManager(): AppColoringManager
    fun crashExceptionLogger(): CrashExceptionLogger
    fun dateFormatter(): DateFormatter2
}
