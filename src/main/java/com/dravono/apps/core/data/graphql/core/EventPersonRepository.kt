/*
 * Runs core API GraphQL queries and one mutation about event people through the injected Apollo
 * client. Each query method returns a flow built by the shared flow() extension. The two person
 * lookups and the self-id lookup wrap that flow, so callers receive only person info or an id. The
 * delete mutation is a suspend call whose result goes through encode().
 */
package com.dravono.apps.core.data.graphql.core

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.Optional
import com.dravono.apps.android.coreapi.DeleteConnectionMutation
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndCommunityIdQuery
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndEventIdQuery
import com.dravono.apps.android.coreapi.EventPersonQuery
import com.dravono.apps.android.coreapi.PeopleListQuery
import com.dravono.apps.android.coreapi.SelfEventPersonIdQuery
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleListViewFilterInput
import com.dravono.apps.android.coreapi.type.Core_EventPeopleSortInput
import com.dravono.apps.core.data.graphql.ApolloClientForCoreApi
import com.dravono.apps.core.graphql.encode
import com.dravono.apps.core.graphql.flow
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class EventPersonRepository @Inject constructor(@ApolloClientForCoreApi private val client: ApolloClient) {
  suspend fun deleteConnection(id: String): DeleteConnectionMutation.Data {
    return client.mutation(DeleteConnectionMutation(id)).encode()
  }

  /**
   * A null eventId is sent as an empty string with eventIdExists false. An empty eventId also
   * gives false, so only a non-empty id sets the flag.
   */
  fun getEventPerson(personId: String, eventId: String?): Flow<EventPersonQuery.Data> {
    return client.query(
      EventPersonQuery(
        id = personId,
        eventId = eventId ?: "",
        eventIdExists = !eventId.isNullOrEmpty()
      )
    ).flow()
  }

  /**
   * Emits null when the community has no profile for the user. If the community itself is missing,
   * collection throws.
   */
  fun getPersonByCommunity(
    userId: String,
    communityId: String
  ): Flow<BasicEventPersonInfo?> {
    return CommunityEventPersonFlow(
      flow = client.query(
        EventPersonFromUserIdAndCommunityIdQuery(
          userId = userId,
          communityId = communityId
        )
      ).flow()
    )
  }

  /**
   * Emits the first matching person's info, or null when the query returns no people.
   */
  fun getPersonByEvent(userId: String, eventId: String): Flow<BasicEventPersonInfo?> {
    return EventPersonFlow(
      flow = client.query(
        EventPersonFromUserIdAndEventIdQuery(
          userId = userId,
          eventId = eventId
        )
      ).flow()
    )
  }

  fun getPeopleList(
    eventId: String?,
    viewId: String,
    after: String?,
    search: String?,
    filters: List<Core_EventPeopleListViewFilterInput>,
    includeFilters: Boolean,
    includeSelf: Boolean,
    sort: Core_EventPeopleSortInput?
  ): Flow<PeopleListQuery.Data> {
    // The page size is fixed at 80. A null after, search or sort is left out of the variables, but
    // filters is always sent, even when it is empty. eventId follows the same empty-string and
    // flag rule as getEventPerson.
    return client.query(
      query = PeopleListQuery(
        viewId = viewId,
        search = Optional.presentIfNotNull(search),
        eventId = eventId ?: "",
        cursor = Optional.Present(
          Core_CursorPaginationInput(
            after = Optional.presentIfNotNull(after),
            perPage = Optional.presentIfNotNull(80)
          )
        ),
        filters = Optional.Present(filters),
        includeFilters = includeFilters,
        includeSelf = includeSelf,
        sort = Optional.presentIfNotNull(sort),
        eventIdExists = !eventId.isNullOrEmpty()
      )
    ).flow()
  }

  /**
   * Emits the id of the caller's own person in the event, or null when the event has none.
   */
  fun getSelfEventPersonId(eventId: String): Flow<String?> {
    return SelfEventPersonIdFlow(client.query(SelfEventPersonIdQuery(eventId = eventId)).flow())
  }

  private companion object
}
