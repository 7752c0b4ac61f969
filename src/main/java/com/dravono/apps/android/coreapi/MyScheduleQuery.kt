package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyScheduleQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked
import com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo
import com.dravono.apps.android.coreapi.fragment.UserMeetingBooked
import com.dravono.apps.android.coreapi.selections.MyScheduleQuerySelections

/**
 * The MyScheduleQuery query. Its data classes follow MyScheduleQuery_ResponseAdapter, which reads them.
 */
data class MyScheduleQuery(
  val eventId: String,
) : Query<MyScheduleQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyScheduleQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyScheduleQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyScheduleQuerySelections.__root)
      .build()

  data class Agenda(
    val __typename: String,
    val programBasicInfo: com.dravono.apps.android.coreapi.fragment.ProgramBasicInfo?,
    val userMeetingBooked: com.dravono.apps.android.coreapi.fragment.UserMeetingBooked?,
    val exhibitorMeetingBooked: com.dravono.apps.android.coreapi.fragment.ExhibitorMeetingBooked?,
  )

  data class Data(
    val agenda: List<MyScheduleQuery.Agenda>,
  ) : Query.Data

  companion object {
    const val OPERATION_ID: String = "251b811c80bd4cc40bc7f436e736cfcd5bc4fa1d3745fe81aa997c75e49e655b"

    val OPERATION_DOCUMENT: String
      get() = "query MyScheduleQuery(${'$'}eventId: String!) { agenda(eventId: ${'$'}eventId) { __typename } }"

    const val OPERATION_NAME: String = "MyScheduleQuery"
  }
}
