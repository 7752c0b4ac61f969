/*
 * Reads a session's agenda conflicts for the user and submits session ratings through the injected
 * core API Apollo client. The conflict query returns a flow from the shared flow() extension. The
 * rating mutation executes once and returns its data through requireData(), not encode().
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.RateSessionMutation
import com.dravono.apps.android.coreapi.SessionUserAgendaConflictsQuery
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.flow
import com.dravono.apps.core.graphql.requireData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class SessionRatingRepository @Inject constructor(
  @ApolloClientForCoreApi private val client: ApolloClient
) {

  fun getSessionUserAgendaConflicts(
    eventId: String, 
    sessionId: String
  ): Flow<SessionUserAgendaConflictsQuery.Data> =
    client.query(
      SessionUserAgendaConflictsQuery(
        eventId = eventId,
        sessionId = sessionId
      )
    ).flow()

  /**
   * A null comment is left out of the mutation's message variable. rate is passed through without
   * any range check.
   */
  suspend fun rateSession(
    sessionId: String,
    rate: Float,
    comment: String?,
    eventId: String
  ): RateSessionMutation.Data =
    client.mutation(
      RateSessionMutation(
        sessionId = sessionId,
        rate = rate,
        message = Optional.presentIfNotNull(comment),
        eventId = eventId
      )
    ).execute().requireData()
}
