package com.dravono.apps.core.data.repository.brarotec

import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput
import javax.inject.Inject

/**
 * The answer to every term of an event: accepted for the terms among the accepted ids, refused for
 * the others.
 */
class BraroTecInputConverter @Inject constructor() {

    fun convert(idsOfAllUserTerms: List<String>, idsOfAcceptedUserTerms: List<String>): List<Core_BraroTecInput> =
        idsOfAllUserTerms.map { termId ->
            Core_BraroTecInput(braroTecId = termId, accepted = Optional.Present(termId in idsOfAcceptedUserTerms))
        }
}
