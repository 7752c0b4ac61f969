/*
 * Reads the scan code response to find which of its nullable result branches is set, and wraps
 * that branch's payload in the matching ScanResult2 case.
 */
package scan.result

import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import javax.inject.Inject

/**
 * Maps [ScanCodeResult] data from the API to an easier to consume model.
 */
internal class ScanCodeResultMapper @Inject constructor() {

    /**
     * Maps from [ScanCodeResult] to an easier to consume [ScanResult2] model.
     */
    fun toScanResult(result: ScanCodeResult): ScanResult2 =
        with(result) {
            // Each branch is read once into a local val so the null checks below can smart-cast it
            // to non-null.
            val eventPersonResult = onCore_ScanCodeEventPerson
            val failureResult = onCore_ScanCodeFailure
            val meResult = onCore_ScanCodeMe
            val userResult = onCore_ScanCodeUser
            val connectionContactResult = onCore_ScanCodeConnectionContact
            // Branches are checked top to bottom and the first non-null one wins. If both the
            // event person and user branches were set, the result is EventPerson. With none set,
            // the result is NoneResult.
            when {
                eventPersonResult != null ->
                    ScanResult2.EventPerson(eventPersonResult.person.basicEventPersonInfo)
                failureResult != null -> ScanResult2.Failure(failureResult)
                meResult != null -> ScanResult2.Me(meResult.me.selfUser)
                userResult != null -> ScanResult2.User(userResult.user.publicUser)
                connectionContactResult != null ->
                    ScanResult2.ConnectionContact(connectionContactResult.connectionContact)
                else -> ScanResult2.NoneResult
            }
        }
}
