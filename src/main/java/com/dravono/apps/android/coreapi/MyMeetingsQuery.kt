package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMeetingsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMeetingsQuerySelections

/**
 * The MyMeetingsQuery query. Its data classes follow MyMeetingsQuery_ResponseAdapter, which reads them.
 */
data class MyMeetingsQuery(
  val eventId: String,
) : Query<MyMeetingsQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyMeetingsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyMeetingsQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyMeetingsQuerySelections.__root)
      .build()

  data class Data(
    val meetings: List<MyMeetingsQuery.Meeting>,
    val exhibitor: MyMeetingsQuery.Exhibitor?,
  ) : Query.Data

  data class Meeting(
    val __typename: String,
    val hostMeeting: com.dravono.apps.android.coreapi.fragment.HostMeeting,
  )

  data class Exhibitor(
    val id: String,
    val withEvent: MyMeetingsQuery.WithEvent?,
  )

  data class WithEvent(
    val meetingsUrl: String?,
  )

  companion object {
    const val OPERATION_ID: String = "ef80865dc1d71bbe051c575f57133661cf410c4b2a6660893ca0be31caa7ec79"

    val OPERATION_DOCUMENT: String
      get() = "query MyMeetingsQuery(${'$'}eventId: String!) { meetings(eventId: ${'$'}eventId) { __typename ...HostMeeting } exhibitor(eventId: ${'$'}eventId) { id withEvent { meetingsUrl } } }  fragment HostMeeting on HostMeeting { id starts ends isAvailable meeting { __typename ...MeetingWithBasicAgendaConflict } }  fragment MeetingWithBasicAgendaConflict on MeetingWithBasicAgendaConflict { __typename }"

    const val OPERATION_NAME: String = "MyMeetingsQuery"
  }
}
