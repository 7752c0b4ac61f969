/*
 * Describes a GraphQL query that fetches, for one event, a filtered page of person records under
 * invitablePeople, each with an isAvailable flag. All four constructor values are required,
 * matching the ! on each declared variable, and NewMeetingInvitablePeopleQuery_VariablesAdapter
 * writes them. The reply becomes Data.event. Its invitablePeople wraps the
 * MeetingInvitablePeopleConnection fragment, which holds nodes, pageInfo and totalCount.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.NewMeetingInvitablePeopleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection
import com.dravono.apps.android.coreapi.selections.NewMeetingInvitablePeopleQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The NewMeetingInvitablePeopleQuery query. Its data classes follow NewMeetingInvitablePeopleQuery_ResponseAdapter, which reads them.
 */
data class NewMeetingInvitablePeopleQuery(
  val eventId: String,
  val isConnectedOrSentRequest: Boolean,
  val search: String,
  val cursor: Core_CursorPaginationInput,
) : Query<NewMeetingInvitablePeopleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * search is a non-null String and isConnectedOrSentRequest a non-null Boolean, so every request
   * carries both filters, while cursor selects the page. The fragment's PageInfoBis returns
   * startCursor, endCursor, hasNextPage and hasPreviousPage, which describe the pages around the
   * one returned.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    NewMeetingInvitablePeopleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = NewMeetingInvitablePeopleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(NewMeetingInvitablePeopleQuerySelections.__root)
      .build()

  data class Data(
    val event: NewMeetingInvitablePeopleQuery.Event,
  ) : Query.Data

  /**
   * event is non-null but invitablePeople is nullable, so a reply can hold the event's _id with no
   * people connection at all.
   */
  data class Event(
    val _id: String,
    val invitablePeople: NewMeetingInvitablePeopleQuery.InvitablePeople?,
  )

  /**
   * meetingInvitablePeopleConnection is non-null. Whenever invitablePeople is present, it is read
   * entirely through that fragment, and __typename records the server's type.
   */
  data class InvitablePeople(
    val __typename: String,
    val meetingInvitablePeopleConnection: com.dravono.apps.android.coreapi.fragment.MeetingInvitablePeopleConnection,
  )

  companion object {
    const val OPERATION_ID: String = "2a3e0fdc08076b12027b8607cc86a645199d10428d208853c2db4f50110c3d6e"

    val OPERATION_DOCUMENT: String
      get() = "query NewMeetingInvitablePeopleQuery(${'$'}eventId: String!, ${'$'}isConnectedOrSentRequest: Boolean!, ${'$'}search: String!, ${'$'}cursor: Core_CursorPaginationInput!) { event(eventId: ${'$'}eventId, isConnectedOrSentRequest: ${'$'}isConnectedOrSentRequest, search: ${'$'}search, cursor: ${'$'}cursor) { _id invitablePeople { __typename ...MeetingInvitablePeopleConnection } } }  fragment MeetingInvitablePeopleConnection on MeetingInvitablePeopleConnection { nodes { isAvailable person { __typename ...PersonCardFragment } } pageInfo { __typename ...PageInfoBis } totalCount }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment PersonCardFragment on PersonCardFragment { id firstName lastName jobTitle organization photoUrl }"

    const val OPERATION_NAME: String = "NewMeetingInvitablePeopleQuery"
  }
}
