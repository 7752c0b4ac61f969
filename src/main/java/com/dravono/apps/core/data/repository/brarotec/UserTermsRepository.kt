/*
 * Sends one event person's answers to the terms through AcceptUserTermsMutation on the IO
 * dispatcher. It converts the term responses in the returned payload into UserTermsResponsesData.
 * A response carrying GraphQL errors throws ApiException before the payload is read. Errors
 * reported inside the payload are passed to PayloadErrorChecker.
 */
package com.dravono.apps.core.data.repository.brarotec

import app.userterms.UserTermsResponseConverter
import app.userterms.UserTermsResponsesData
import com.apollographql.apollo3.ApolloClient
import com.dravono.apps.android.coreapi.AcceptUserTermsMutation
import com.dravono.apps.android.coreapi.type.Core_BraroTecInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.data.graphql.PayloadErrorChecker
import com.dravono.apps.core.di.IoDispatcher
import com.dravono.apps.core.graphql.mutate
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * Sends an event person's answers to the event's terms and gives back the answers the server
 * keeps. Errors the server reports in the payload are thrown.
 */
class UserTermsRepository @Inject constructor(
    @ApolloClientForCoreApi private val apolloClient: ApolloClient,
    private val payloadErrorChecker: PayloadErrorChecker,
    private val userTermsResponseConverter: UserTermsResponseConverter,
    @IoDispatcher private val ioDispatcher: CoroutineDispatcher,
) {

    suspend fun acceptUserTerms(eventPersonId: String, userTerms: List<Core_BraroTecInput>): List<UserTermsResponsesData> =
        withContext(ioDispatcher) {
            // mutate calls requireData, so a response with errors or without data throws
            // ApiException here, and the payload is never read.
            val payload = mutate(apolloClient, AcceptUserTermsMutation(eventPersonId, userTerms)).payload
            // This check runs before any response is converted. When the payload has no errors
            // list, null is passed on.
            payloadErrorChecker.checkPayloadErrors(payload.errors?.map { it.payloadError })
            // If the event person, the terms response or its responses are missing, the result is
            // an empty list rather than an error.
            payload.eventPerson?.braroTecAndConditionsResponse?.responses.orEmpty()
                .map { userTermsResponseConverter.convert(it.braroTecResponse) }
        }
}
