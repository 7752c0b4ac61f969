/*
 * Turns a payload's error list into a thrown ApiException, wrapping each entry as an Apollo Error
 * that keeps its code.
 */
package com.dravono.apps.core.data.graphql

import com.apollographql.apollo3.api.Error
import com.dravono.apps.android.coreapi.fragment.PayloadError
import com.dravono.apps.core.graphql.ApiException
import javax.inject.Inject

class PayloadErrorChecker @Inject constructor() {

    private fun buildException(payloadErrors: List<PayloadError>) : ApiException {
        return ApiException(payloadErrors.map {
            Error(
                    message = it.message,
                    locations = null,
                    path = null,
                    extensions = null,
                    nonStandardFields = mapOf(
                            "code" to it.code
                    )
            )
        })
    }

    @Throws(ApiException::class)
    fun checkPayloadErrors(errors: List<PayloadError>?) {
        // Null and empty lists both pass; one or more errors are all thrown together in a single
        // exception.
        if (errors.isNullOrEmpty())
            return
        else
            throw buildException(errors)
    }
}
