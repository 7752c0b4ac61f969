/*
 * Turns each scanned QR code into events for the scan screen. onCodeScanned routes the content
 * three ways: offline content becomes an OfflineMode event, and a universal link becomes a
 * UniversalLink event. Anything else goes to doOnScan, which looks it up in the repository, maps
 * the result with ScanResultMapper, and emits an optional message followed by a HandleScanEvent.
 * onCodeScanned and doOnScan share the requestInFlight flag and the loading state, so scans that
 * arrive while a lookup is pending are dropped until it finishes.
 */
package com.dravono.apps.feature.scan.qrcode

import androidx.lifecycle.LiveData
import appstate.AppStateManager
import com.dravono.apps.core.data.CoreDataRepository
import com.dravono.apps.core.ui.base.BaseViewModel
import com.dravono.apps.core.ui.base.ViewDependencies
import com.dravono.apps.core.ui.utils.LinkNavigator
import com.dravono.apps.feature.scan.base.OfflineMode
import com.dravono.apps.feature.scan.base.ScanState
import com.dravono.apps.feature.scan.base.UniversalLink
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import rx.RxUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * ViewModel to handle the user actions on the QrCode scan screen.
 */
@HiltViewModel
class QrCodeScanViewModel @Inject constructor(
    baseDependencies: ViewDependencies,
    private val userRepository: CoreDataRepository,
    private val appStateManager: AppStateManager,
    private val converter: ScanResultMapper,
) : BaseViewModel<QrCodeViewState>(baseDependencies) {

    companion object {
        /**
         * A lookup that takes longer than this fails with a timeout error, which reaches onError
         * and is shown as a message.
         */
        private const val REQUEST_TIMEOUT_IN_SECONDS = 2L
    }

    /**
     * Backing source for events; every message and scan result sent to the view goes through it.
     */
    private val mutableEvents = SingleLiveEvent<ScanViewEvent>()
    val events: LiveData<ScanViewEvent> = mutableEvents

    /**
     * Only doOnScan sets this, and its doFinally clears it; while it is true, onCodeScanned
     * ignores new content, so repeated reports of one code start a single lookup.
     */
    private var requestInFlight = false

    private fun postScanEvent(scanResult: ScanState) {
        // Uses postValue, so it can be called from any thread.
        mutableEvents.postValue(ScanViewEvent.HandleScanEvent(scanResult))
    }

    private fun onError(throwable: Throwable) {
        // Receives timeouts, repository errors and exceptions thrown by the mapper, because all of
        // them travel down the same chain.
        mutableEvents.postValue(ScanViewEvent.ShowMessage(exceptionHandler.getErrorMessage(throwable)))
    }

    private fun onSuccess(scanResultAndMessage: ScanResultAndMessage) {
        if (scanResultAndMessage.additionalMessage != null) {
            // This runs on the main scheduler, so value is set directly, and the message is set
            // before the scan event.
            mutableEvents.value = ScanViewEvent.ShowMessage(scanResultAndMessage.additionalMessage)
        }
        mutableEvents.value = ScanViewEvent.HandleScanEvent(scanResultAndMessage.scanResult)
    }

    private fun doOnScan(scanContent: String, eventId: String?) {
        // The flag is set before subscribing, so scans that arrive during the lookup are rejected.
        requestInFlight = true
        setState(QrCodeViewState(isLoading = true))
        addDisposable(
            RxUtils.subscribe(
                userRepository.lookupPerson(scanContent, eventId)
                    .timeout(REQUEST_TIMEOUT_IN_SECONDS, TimeUnit.SECONDS)
                    .subscribeOn(schedulerProvider.ioScheduler)
                    .observeOn(schedulerProvider.mainScheduler)
                    .map { converter.map(it, scanContent, eventId) }
                    .doFinally {
                        // doFinally runs whether the chain succeeds, fails or is disposed, so both
                        // the loading state and the flag are reset.
                        setState(QrCodeViewState(isLoading = false))
                        requestInFlight = false
                    },
                onError = this::onError,
                onSuccess = this::onSuccess,
            ),
        )
    }

    /**
     * Called when the user has scanned a QR code.
     */
    fun onCodeScanned(
        content: String?,
        eventId: String?,
    ) {
        // Null content, and any scan that arrives during a pending lookup, is dropped without
        // feedback.
        if (content != null && !requestInFlight) {
            clearError()
            // Offline is checked first, so a universal link scanned while offline is forwarded as
            // OfflineMode, not as UniversalLink.
            if (!appStateManager.isOnline()) {
                // Can't call the API if offline, forward the content
                postScanEvent(OfflineMode(content = content))
            } else if (LinkNavigator.isUniversalLink(content)) {
                // Forward the deeplink
                postScanEvent(UniversalLink(link = content))
            } else {
                // Decide what to do with this content
                doOnScan(content, eventId)
            }
        }
    }
}
