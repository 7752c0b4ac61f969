/*
 * Converts the repository's lookup result for scanned content into a ScanState and, for some
 * outcomes, a localized scan message. map dispatches on the result type to private helpers. The
 * raw content and event id are passed through, so error states can keep the scanned text and event
 * persons can be resolved for a specific event.
 */
package com.dravono.apps.feature.scan.qrcode

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import com.dravono.apps.core.common.StringResourceProvider
import com.dravono.apps.feature.scan.base.ConnectionContact as ConnectionContactScan
import com.dravono.apps.feature.scan.base.ScanNotAvailable
import com.dravono.apps.feature.scan.base.ScanState
import com.dravono.apps.feature.scan.base.SimpleUserScan
import com.dravono.apps.feature.scan.base.UnknownCodeError
import com.dravono.apps.feature.scan.base.UserId
import app.ui.model.ConnectionTarget
import app.ui.model.ContactStatus
import app.ui.model.SimplePersonData
import person.EventPersonInfoConverter
import scan.result.ScanResult2 as ScanLookupResult
import com.dravono.apps.feature.scan.R.string as AppStrings
import javax.inject.Inject

/**
 * Helper to map scan results to [ScanState] and a message.
 */
class ScanResultMapper @Inject constructor(
    private val eventPersonConverter: EventPersonInfoConverter,
    private val stringResourceProvider: StringResourceProvider,
) {

    /**
     * Builds a contact target with RECORD status from the contact's basic person info and attaches
     * the scan message.
     */
    private fun fromConnectionContact(connectionContact: ScanCodeResult.ConnectionContact): ScanResultAndMessage {
        return ScanResultAndMessage(
            scanResult = ConnectionContactScan(
                contact = ConnectionTarget.ContactIdentityContact(
                    id = connectionContact.contactId,
                    data = connectionContact.publicPersonBasics.basicPersonInfo.toPersonInfo(),
                    status = ContactStatus.RECORD,
                ),
            ),
            additionalMessage = getScanMessage(),
        )
    }

    private fun fromEventPerson(
        scanCodeEventPerson: BasicEventPersonInfo,
        eventId: String?,
        scanContent: String,
    ): ScanResultAndMessage {
        // Resolution order: a linked user id wins, then an event-scoped person when an event id is
        // known, else an unknown-code error; e.g. userId null with eventId "e1" gives
        // SimpleUserScan.
        val scanResult = scanCodeEventPerson.userId?.let { userId ->
            // There is an associated user
            UserId(userId)
        } ?: run {
            if (eventId != null) {
                // No associated user, but an event id: convert the person for this event
                SimpleUserScan(
                    eventPersonConverter.convertForEvent(
                        personInfo = scanCodeEventPerson,
                        eventId = eventId,
                    ),
                )
            } else {
                // No event id, the person can't be resolved
                UnknownCodeError(redirectUrl = null, content = scanContent)
            }
        }
        // The scan message is attached in all three branches, including the unknown-code one.
        return ScanResultAndMessage(
            scanResult = scanResult,
            additionalMessage = getScanMessage(),
        )
    }

    private fun fromScanFailure(
        scanCodeFailure: ScanCodeResult.OnCore_ScanCodeFailure,
        scanContent: String,
    ): ScanResultAndMessage {
        // CODE_NOT_FOUND is treated as an unrecognised code and drops any redirect; every other
        // error code becomes ScanNotAvailable and carries the server's redirect URL.
        val scanResult = if (scanCodeFailure.errorCode == Core_ScanCodeError.CODE_NOT_FOUND) {
            UnknownCodeError(
                redirectUrl = null,
                content = scanContent,
            )
        } else {
            ScanNotAvailable(
                redirectUrl = scanCodeFailure.errorRedirectUrl,
                content = scanContent,
            )
        }
        // Failures carry no additional message.
        return ScanResultAndMessage(scanResult = scanResult)
    }

    /**
     * Missing first or last names become empty strings; job title, organization and photo URL are
     * passed through unchanged, nulls included.
     */
    private fun BasicPersonInfo.toPersonInfo() = SimplePersonData(
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        position = jobTitle,
        company = organization,
        image = photoUrl,
    )

    /**
     * Shared text for the User, ConnectionContact and EventPerson outcomes.
     */
    private fun getScanMessage() = stringResourceProvider.getString(
        resId = AppStrings.scanMessage,
    )

    fun map(
        result: ScanLookupResult,
        content: String,
        eventId: String?,
    ): ScanResultAndMessage {
        // This when has no else branch, so a new ScanLookupResult subtype will not compile until
        // it is handled here.
        return when (result) {
            is ScanLookupResult.EventPerson -> fromEventPerson(
                scanCodeEventPerson = result.basicEventPersonInfo,
                eventId = eventId,
                scanContent = content,
            )
            is ScanLookupResult.Failure -> fromScanFailure(
                scanCodeFailure = result.codeFailure,
                scanContent = content,
            )
            is ScanLookupResult.Me -> ScanResultAndMessage(
                scanResult = UserId(result.selfUser.publicUser.id),
            )
            is ScanLookupResult.User -> ScanResultAndMessage(
                scanResult = UserId(result.publicUser.id),
                additionalMessage = getScanMessage(),
            )
            is ScanLookupResult.ConnectionContact -> fromConnectionContact(result.connectionContact)
            // Like Me and Failure, this outcome carries no message; only User, ConnectionContact
            // and EventPerson add the scan message.
            ScanLookupResult.NoneResult -> ScanResultAndMessage(
                scanResult = UnknownCodeError(
                    redirectUrl = null,
                    content = content,
                ),
            )
        }
    }
}
