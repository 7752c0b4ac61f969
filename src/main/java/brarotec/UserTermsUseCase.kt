/*
 * Records which user terms an event person accepted. The converter turns the list of all term ids
 * and the list of accepted ids into the repository's input, and the repository call returns one
 * response set for those terms.
 */
package brarotec

import app.userterms.UserTermsResponsesData
import com.dravono.apps.core.data.repository.brarotec.BraroTecInputConverter
import com.dravono.apps.core.data.repository.brarotec.UserTermsRepository
import javax.inject.Inject

class UserTermsUseCase @Inject constructor(
    private val repository: UserTermsRepository,
    private val braroTecInputConverter: BraroTecInputConverter
) {
    suspend fun acceptUserTerms(
        eventPersonId: String,
        idsOfAllUserTerms: List<String>,
        idsOfAcceptedUserTerms: List<String>
    ): List<UserTermsResponsesData> {
        val userTerms =
            braroTecInputConverter.convert(idsOfAllUserTerms, idsOfAcceptedUserTerms)
        return repository.acceptUserTerms(eventPersonId, userTerms)
    }
}
