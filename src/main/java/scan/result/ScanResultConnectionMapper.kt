/*
 * Converts a ScanResult2 into a ConnectionResult by building a RecentCodeScanEntity from whichever
 * person data the scan returned. The public toConnectionResult dispatches on the case to one
 * private builder per kind of person. The builders copy the same name, job, organization and photo
 * fields and differ only in the id, ConnectionStatus and ConnectionType they set. Failures are
 * passed through ScanCodeErrorConverter, and an empty result becomes an error with no code.
 */
package scan.result

import app.contact.data.ConnectionStatus
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicPersonInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import javax.inject.Inject
import scancode.ConnectionType
import entities.RecentCodeScanEntity
import scancode.ScanCodeErrorConverter

internal class ScanResultConnectionMapper @Inject constructor(
  private val scanCodeErrorConverter: ScanCodeErrorConverter,
) {

  /**
   * Builds a CONNECTED entity for a scanned event person. The entity is keyed by the person's
   * linked user when there is one.
   */
  private fun eventPersonToConnection(
    eventPersonInfo: BasicEventPersonInfo,
    eventId: String?
  ): ConnectionResult.Successful =
    with(eventPersonInfo) {
      // Prefers the linked user id when present. A userId of "u1" gives ("u1", USER), while a null
      // userId with id "p7" gives ("p7", EVENT_PERSON).
      val (id, type) = userId?.let { it to ConnectionType.USER }
        ?: (eventPersonInfo.id to ConnectionType.EVENT_PERSON)
      // Missing first or last names are stored as empty strings. The other fields are passed
      // through unchanged.
      val connection = RecentCodeScanEntity(
        id = id,
        eventId = eventId,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        position = jobTitle,
        company = organization,
        image = photoUrl,
        status = ConnectionStatus.CONNECTED,
        type = type,
      )
      ConnectionResult.Successful(connection)
    }

  /**
   * Builds the entity for a scan of the current user's own code, with status SELF and type USER.
   */
  private fun selfToConnection(
      userId: String,
      basicUserInfo: BasicUserInfo,
      eventId: String?
  ): ConnectionResult.Successful =
      with(basicUserInfo) {
        val connection = RecentCodeScanEntity(
            id = userId,
            eventId = eventId,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            position = jobTitle,
            company = organization,
            image = photoUrl,
            status = ConnectionStatus.SELF,
            type = ConnectionType.USER,
        )
        ConnectionResult.Successful(connection)
      }

  /**
   * Fills the same fields as selfToConnection, but marks the scanned user as CONNECTED.
   */
  private fun connectedUserToConnection(
      userId: String,
      basicUserInfo: BasicUserInfo,
      eventId: String?
  ): ConnectionResult.Successful =
      with(basicUserInfo) {
        val connection = RecentCodeScanEntity(
            id = userId,
            eventId = eventId,
            firstName = firstName.orEmpty(),
            lastName = lastName.orEmpty(),
            position = jobTitle,
            company = organization,
            image = photoUrl,
            status = ConnectionStatus.CONNECTED,
            type = ConnectionType.USER,
        )
        ConnectionResult.Successful(connection)
      }

  /**
   * A scanned contact is keyed by its contactId rather than a user id and is stored with status
   * RECORD and type CONTACT.
   */
  private fun contactToConnection(
    contactId: String,
    personInfo: BasicPersonInfo,
    eventId: String?
  ): ConnectionResult.Successful =
    with(personInfo) {
      val connection = RecentCodeScanEntity(
        id = contactId,
        eventId = eventId,
        firstName = firstName.orEmpty(),
        lastName = lastName.orEmpty(),
        position = jobTitle,
        company = organization,
        image = photoUrl,
        status = ConnectionStatus.RECORD,
        type = ConnectionType.CONTACT,
      )
      ConnectionResult.Successful(connection)
    }

  /**
   * eventId is copied unchanged into the built entity and may be null. The when covers every case
   * of the sealed class, so adding a case to ScanResult2 requires a new branch here.
   */
  fun toConnectionResult(result: ScanResult2, eventId: String?): ConnectionResult =
    with(result) {
      when (this) {
        is ScanResult2.EventPerson -> eventPersonToConnection(basicEventPersonInfo, eventId)
        is ScanResult2.Me ->
            selfToConnection(selfUser.publicUser.id, selfUser.publicUser.publicUserBasics.basicUserInfo, eventId)
        is ScanResult2.User ->
            connectedUserToConnection(publicUser.id, publicUser.publicUserBasics.basicUserInfo, eventId)
        is ScanResult2.ConnectionContact ->
            contactToConnection(connectionContact.contactId, connectionContact.publicPersonBasics.basicPersonInfo, eventId)
        is ScanResult2.Failure -> ConnectionResult.Error(scanCodeErrorConverter.convert(codeFailure.errorCode))
        // No recognized branch was in the response, so the error carries a null code.
        ScanResult2.NoneResult -> ConnectionResult.Error(null)
      }
    }

}
