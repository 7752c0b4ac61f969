/*
 * A sealed set of scan outcomes built by ScanCodeResultMapper and read by
 * ScanResultConnectionMapper. Each case holds the API fragment it was built from.
 */
package scan.result

import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.fragment.PublicUser
import com.dravono.apps.android.coreapi.fragment.ScanCodeResult
import com.dravono.apps.android.coreapi.fragment.SelfUser

sealed class ScanResult2 {
    /**
     * Used when the response carried none of the known branches. ScanResultConnectionMapper turns
     * it into an error with a null code.
     */
    object NoneResult : ScanResult2()
    data class EventPerson(val basicEventPersonInfo: BasicEventPersonInfo) : ScanResult2()
    data class Me(val selfUser: SelfUser) : ScanResult2()
    data class User(val publicUser: PublicUser) : ScanResult2()
    data class ConnectionContact(val connectionContact: ScanCodeResult.ConnectionContact) : ScanResult2()
    data class Failure(val codeFailure: ScanCodeResult.OnCore_ScanCodeFailure) : ScanResult2()
}
