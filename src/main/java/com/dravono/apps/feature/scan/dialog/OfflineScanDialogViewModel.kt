/*
 * Looks up a scan by its content for the offline-scan screen and publishes either the found scan
 * or an error message as view state. Each lookup also enqueues a background ScanWorker run that
 * waits for network. The fragment reacts to a state holding a scan by leaving the screen.
 */
package com.dravono.apps.feature.scan.dialog

import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.core.data.UtilsRepository
import com.dravono.apps.core.data.worker.ScanWorker
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import logging.Logger
import com.dravono.apps.android.seamless.R.string as AppStrings
import rxutils.subscribeSafely

@HiltViewModel
class OfflineScanDialogViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    resourceProvider: StringResourceProvider,
    private val utilityRepository: UtilsRepository,
    private val workManager: WorkManager,
) : BaseViewModel<OfflineScanDialogViewState>(baseDependencies) {

    /**
     * Resolved once at construction and reused for every null-content lookup.
     */
    private val defaultErrorMessage = resourceProvider.getString(AppStrings.scan_error_default)

    /**
     * Enqueues a one-time [ScanWorker] run that waits for a network connection.
     */
    private fun scheduleScanSync() {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()
        // A new request is built on each call, so repeated lookups enqueue separate worker runs.
        val networkWork = OneTimeWorkRequest.Builder(ScanWorker::class.java)
            .setConstraints(constraints)
            .build()
        workManager.enqueue(networkWork)
    }

    private fun onError(throwable: Throwable) {
        Logger.error(throwable, "Error occurred")
        val errorMessage = exceptionHandler.getErrorMessage(throwable)
        // The new state has no scan, so the fragment stays on screen.
        setState(OfflineScanDialogViewState(errorMessage = errorMessage))
    }

    fun lookupScan(content: String?) {
        // The sync is enqueued before the null check, so it runs even when the lookup itself is
        // refused.
        scheduleScanSync()
        if (content == null) {
            Logger.log("Wrong state: actionContent not set!!")
            setState(OfflineScanDialogViewState(errorMessage = defaultErrorMessage))
            return
        }
        // Loading is shown before the query starts; the query runs on the io scheduler and its
        // subscription is registered through addDisposable.
        showLoading()
        addDisposable(utilityRepository.findScanByContent(content)
            .subscribeOn(schedulerProvider.ioScheduler)
            .subscribeSafely(this::onError) { scan ->
                setState(OfflineScanDialogViewState(scan = scan))
            })
    }
}
