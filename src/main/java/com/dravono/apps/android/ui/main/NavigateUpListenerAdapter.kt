/*
 * Wraps a Kotlin lambda as an AppBarConfiguration navigate-up listener and returns the lambda's
 * result from onNavigateUp. Equality and hash code follow the wrapped lambda, so two adapters
 * around the same lambda compare equal.
 */
package com.dravono.apps.android.ui.main

import androidx.navigation.ui.AppBarConfiguration
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class NavigateUpListenerAdapter(
        private val function: () -> Boolean
): AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    override fun onNavigateUp(): Boolean = function()

    override fun equals(other: Any?): Boolean =
            other is AppBarConfiguration.OnNavigateUpListener && other is FunctionAdapter &&
                    getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
