package com.dravono.apps.core.graphql

import com.apollographql.apollo3.api.Error

/**
 * A GraphQL answer that came back with errors (in the response or in a mutation's payload). The
 * error code is read from the first error's "code", in its extensions or beside its message.
 * A checked exception: blocking Rx calls (blockingGet) hand it on wrapped, as the cause of a
 * RuntimeException, which is where AuthInterceptor looks for it.
 */
class ApiException(val errors: List<Error>) : Exception(errors.joinToString("\n") { it.message }) {

    val code: String?
        get() = errors.firstNotNullOfOrNull { error ->
            (error.extensions?.get("code") ?: error.nonStandardFields?.get("code"))?.toString()
        }

    val isUnauthorized: Boolean
        get() = code == "UNAUTHORIZED" || code == "UNAUTHENTICATED"

    val isForbidden: Boolean
        get() = code == "FORBIDDEN"
}
