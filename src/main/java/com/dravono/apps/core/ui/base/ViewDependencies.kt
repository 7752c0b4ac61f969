/*
 * Bundles the session manager, attendees repository, exception handler and scheduler provider into
 * one injectable object. A screen can then receive all four through a single constructor parameter
 * and read each one through its getter.
 */
package com.dravono.apps.core.ui.base

import androidx.compose.runtime.internal.StabilityInferred
import app.res.ExceptionHandler
import com.dravono.apps.core.data.AttendeesRepository
import com.dravono.apps.core.data.SessionManager
import schedulers.SchedulerProvider
import javax.inject.Inject

 class ViewDependencies @Inject constructor(
    private val sessionManager: SessionManager,
    private val eventsRepository: AttendeesRepository,
    private val exceptionHandler: ExceptionHandler,
    private val schedulerProvider: SchedulerProvider
) {
    fun getEventsRepository(): AttendeesRepository {
        return eventsRepository
    }

    fun getExceptionHandler(): ExceptionHandler {
        return exceptionHandler
    }

    fun getSchedulerProvider(): SchedulerProvider {
        return schedulerProvider
    }

    fun getSessionManager(): SessionManager {
        return sessionManager
    }
}
