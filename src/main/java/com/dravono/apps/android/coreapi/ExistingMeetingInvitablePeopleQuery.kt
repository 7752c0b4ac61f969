/*
 * Describes a GraphQL query that pages through the people who can be invited to an existing
 * meeting, filtered by a search string, and tells the Apollo runtime how to send it and read the
 * answer. All three variables are required, unlike the Optional ones in ExhibitorsListQuery, so a
 * caller must always supply a search string and a cursor. serializeVariables passes them to the
 * variables adapter, and adapter() reads the response through Data, Event and InvitablePeople.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ExistingMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ExistingMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The ExistingMeetingInvitablePeopleQuery query. Its data classes follow ExistingMeetingInvitablePeopleQuery_ResponseAdapter, which reads them.
 */
data class ExistingMeetingInvitablePeopleQuery(
  val meetingId: String,
  val search: String,
  val cursor: Core_CursorPaginationInput,
) : Query<ExistingMeetingInvitablePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Writes meetingId, search and cursor. None of them is Optional, so each is always sent.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ExistingMeetingInvitablePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ExistingMeetingInvitablePeopleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ExistingMeetingInvitablePeopleQuerySelections.__root)
      .build()

  /**
   * event is non-null but its invitablePeople is nullable, so an absent result has to be handled
   * one level down.
   */
  data class Data(
    val event: ExistingMeetingInvitablePeopleQuery.Event,
  ) : Query.Data

  data class Event(
    val invitablePeople: ExistingMeetingInvitablePeopleQuery.InvitablePeople?,
  )

  /**
   * The MeetingInvitablePeopleConnection fragment supplies nodes, each with isAvailable and a
   * PersonCardFragment person, along with pageInfo and totalCount, as the document selects them.
   */
  data class InvitablePeople(
    val __typename: String,
    val meetingInvitablePeopleConnection: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection,
  )

  companion object {
    const val OPERATION_ID: String = "53aaee9d2db01402852202d255030b95d8851017f9e76cbfa4e4a29ee362ca6f"

    /**
     * Holds the query and the three fragments it spreads. ${'$'} writes each literal variable
     * marker.
     */
    val OPERATION_DOCUMENT: String
      get() = "query ExistingMeetingInvitablePeopleQuery(${'$'}meetingId: String!, ${'$'}search: String!, ${'$'}cursor: Core_CursorPaginationInput!) { event(meetingId: ${'$'}meetingId, search: ${'$'}search, cursor: ${'$'}cursor) { invitablePeople { __typename ...MeetingInvitablePeopleConnection } } }  fragment MeetingInvitablePeopleConnection on MeetingInvitablePeopleConnection { nodes { isAvailable person { __typename ...PersonCardFragment } } pageInfo { __typename ...PageInfoBis } totalCount }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment PersonCardFragment on PersonCardFragment { id firstName lastName jobTitle organization photoUrl }"

    const val OPERATION_NAME: String = "ExistingMeetingInvitablePeopleQuery"
  }
}
