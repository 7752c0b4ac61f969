/*
 * Runs the two export requests for an event and turns each outcome into a fresh view state. Each
 * request goes to the events repository on the IO scheduler. A value becomes a state holding the
 * calendar or PDF URL, an empty result becomes the no-calendar message, and an error is logged and
 * mapped to a message by the exception handler. loadEvent must be called first, since both exports
 * read the stored event id.
 */
package com.dravono.apps.feature.briledor.export

import android.content.Context
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.lifecycle.HiltViewModel
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.time.ZoneId
import javax.inject.Inject
import logging.Logger

@HiltViewModel
class ExportBrileDorViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    @ApplicationContext context: Context
) : BaseViewModel<ExportBrileDorViewState>(baseDependencies) {

    /**
     * Resolved once from the application context when the view model is built, then reused for
     * every empty result.
     */
    private val exportNoCalendarMessage = context.getString(R.string.my_visit_export_no_calendar)

    init {
        updateState(ExportBrileDorViewState())
    }

    fun loadEvent(eventId: String) {
        setEventId(eventId)
    }

    fun exportBrileDor(includeProgram: Boolean, includeMeetings: Boolean) {
        // Repeated presses while a calendar request is running are ignored.
        if (currentState.isLoading) {
            return
        }

        setState(ExportBrileDorViewState(isLoading = true))

        eventsRepository.exportCalendar(getEventId(), includeMeetings, includeProgram = includeProgram)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onSuccess = this::onCalendarExported,
                onComplete = this::onEmptyData,
                onError = this::onExportError
            )
    }

    fun exportBrileDorPdf() {
        setState(ExportBrileDorViewState(isLoading = true))

        // If the current event uses the device time zone, the system zone id is sent. Otherwise
        // the event's own zone is sent, which is null when there is no current event.
        val timeZone = if (eventsRepository.getCurrentEvent()?.isDeviceTimezone == true) {
            ZoneId.systemDefault().id
        } else {
            eventsRepository.getCurrentEvent()?.timezone
        }

        eventsRepository
            .getBrileDorPdfUrl(getEventId(), timeZone)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(
                onSuccess = this::onExportBrileDorPdf,
                onComplete = this::onEmptyData,
                onError = this::onExportBrileDorPdfError
            )
    }

    private fun onCalendarExported(calendarUrl: String) {
        updateState(ExportBrileDorViewState(calendarUrl = calendarUrl))
    }

    /**
     * Both exports use this handler, so an empty PDF result also shows the no-calendar message.
     */
    private fun onEmptyData() {
        updateState(ExportBrileDorViewState(errorMessage = exportNoCalendarMessage))
    }

    private fun onExportError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching iCal!")
        val message = exceptionHandler.getErrorMessage(throwable)
        updateState(ExportBrileDorViewState(errorMessage = message))
    }

    private fun onExportBrileDorPdf(url: String) {
        updateState(ExportBrileDorViewState(brileDorPdfUrl = url))
    }

    private fun onExportBrileDorPdfError(throwable: Throwable) {
        Logger.error(throwable, "Error fetching my visits")
        val message = exceptionHandler.getErrorMessage(throwable)
        updateState(ExportBrileDorViewState(errorMessage = message))
    }

}
