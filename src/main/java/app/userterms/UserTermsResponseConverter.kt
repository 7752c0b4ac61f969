package app.userterms

import com.dravono.apps.android.coreapi.fragment.BraroTecResponse
import javax.inject.Inject

/**
 * Reads the attendee's answer to one term from the API.
 */
class UserTermsResponseConverter @Inject constructor() {
    fun convert(fragment: BraroTecResponse): UserTermsResponsesData =
        UserTermsResponsesData(
            termId = fragment.termId,
            isAccepted = fragment.isAccepted,
            answer = fragment.answer,
        )
}
