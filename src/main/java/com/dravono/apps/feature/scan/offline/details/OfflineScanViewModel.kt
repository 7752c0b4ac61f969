/*
 * Deletes or upserts one ScanEntity through the injected repository on the IO scheduler. Any
 * failure becomes a SimpleViewState that carries a user-facing error message, and success
 * publishes no state.
 */
package com.dravono.apps.feature.scan.offline.details

import com.dravono.apps.core.data.UtilsRepository as ScanRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.SimpleViewState
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.base.ViewState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import io.reactivex.rxjava3.kotlin.subscribeBy
import logging.Logger
import entities.ScanEntity

@HiltViewModel
class OfflineScanViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val utilityRepository: ScanRepository,
) : BaseViewModel<ViewState>(baseDependencies) {

    /**
     * Both repository calls share this error handler: it logs the throwable, then publishes a
     * state whose message comes from exceptionHandler.
     */
    private fun onError(throwable: Throwable) {
        Logger.d(throwable, "Error saving offline scan!")
        setState(SimpleViewState(errorMessage = exceptionHandler.getErrorMessage(throwable)))
    }

    fun deleteScan(scan: ScanEntity) {
        utilityRepository.deleteScan(scan).subscribeOn(schedulerProvider.ioScheduler)
            .subscribeBy(::onError)
    }

    fun saveEdits(scan: ScanEntity) {
        // ignoreElement drops the value the upsert emits, so only its completion or failure
        // reaches subscribeBy.
        utilityRepository.upsertScan(scan).subscribeOn(schedulerProvider.ioScheduler)
            .ignoreElement().subscribeBy(::onError)
    }
}
