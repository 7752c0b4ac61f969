package com.dravono.apps.android.ui.contacts

import app.event.ScanBadgeChecker
import com.dravono.apps.core.data.AttendeesRepository
import kotlinx.coroutines.rx3.awaitFirst
import javax.inject.Inject

/**
 * Tells whether the signed-in person may scan badges (QR codes) at the event [eventId]: the
 * event is fetched and its person settings are checked.
 */
class GetQrCodeScanAvailableUseCase @Inject constructor(
    private val attendeesRepository: AttendeesRepository,
    private val scanBadgeChecker: ScanBadgeChecker,
) {
    suspend operator fun invoke(eventId: String): Boolean =
        scanBadgeChecker.isScanningAllowed(attendeesRepository.fetchEvent(eventId, null).awaitFirst())
}
