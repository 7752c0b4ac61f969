package app.userterms

import com.dravono.apps.android.coreapi.fragment.BraroTec
import javax.inject.Inject

/**
 * Reads one term of an event from the API.
 */
class UserTermsConverter @Inject constructor() {
    fun convert(fragment: BraroTec): UserTermsData =
        UserTermsData(
            id = fragment.id,
            text = fragment.text,
            isRequired = fragment.isRequired,
        )
}
