/*
 * Works out which user terms still need an answer by matching each term to the responses by id,
 * then wraps the remaining terms as TermItem dialog rows.
 */
package com.dravono.apps.feature.community.details

import termsdialog.TermItem
import com.dravono.apps.core.common.AnswerValidator
import app.userterms.UserTermsData
import app.userterms.UserTermsResponsesData
import javax.inject.Inject

class UserTermsMapper @Inject constructor() {

    // Keeps only the terms that have no accepted (or validly answered optional) response yet.
    fun toPendingTerms(
        braroTec: List<UserTermsData>,
        braroTecResponse: List<UserTermsResponsesData>
    ): List<TermItem> {
        // Since && binds tighter than ||, a response settles a term if it is accepted, or if its
        // answer is valid and the term is optional; a required term with a valid but unaccepted
        // answer stays pending, and a term with no responses is always kept.
        return braroTec.filter { term ->
            braroTecResponse.none { response ->
                term.id == response.termId &&
                    (response.isAccepted || AnswerValidator.isValid(response.answer) && term.isRequired.not())
            }
        }.map { TermItem(it.id, it.text, it.isRequired) }
    }
}
