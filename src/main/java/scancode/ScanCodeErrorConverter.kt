package scancode

import com.dravono.apps.android.coreapi.type.Core_ScanCodeError
import javax.inject.Inject

/**
 * Maps the API's scan error code to the app's [ScanContact]; a missing code stays null and a code
 * this client does not know becomes UNKNOWN.
 */
class ScanCodeErrorConverter @Inject constructor() {

    fun convert(errorCode: Core_ScanCodeError?): ScanContact? = when (errorCode) {
        null -> null
        Core_ScanCodeError.CODE_NOT_FOUND -> ScanContact.CODE_NOT_FOUND
        else -> ScanContact.UNKNOWN
    }
}
