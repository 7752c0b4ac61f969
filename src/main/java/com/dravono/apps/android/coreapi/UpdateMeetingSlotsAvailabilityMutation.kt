/*
 * Describes one GraphQL mutation that sends an event id, a start time, an end time and an
 * availability flag to the hostMeetings field, and reads back the id and isAvailable of each
 * meeting in the result list. The overrides return the companion constants and pass variable and
 * response handling to the generated adapters. The two times are held as ZonedDateTime here, while
 * the document declares them as the Core_DateTime scalar.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingSlotsAvailabilityMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateMeetingSlotsAvailabilityMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateMeetingSlotsAvailabilityMutationSelections
import java.time.ZonedDateTime

/**
 * Makes every meeting slot of the host that starts from [startsAt] (included) to [endsAt]
 * (excluded) available or not.
 */
data class UpdateMeetingSlotsAvailabilityMutation(
  val eventId: String,
  val startsAt: ZonedDateTime,
  val endsAt: ZonedDateTime,
  val isAvailable: Boolean,
) : Mutation<UpdateMeetingSlotsAvailabilityMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * customScalarAdapters is passed on unchanged. Writing startsAt and endsAt, held as
   * ZonedDateTime, as Core_DateTime variables happens inside the variables adapter.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    UpdateMeetingSlotsAvailabilityMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateMeetingSlotsAvailabilityMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateMeetingSlotsAvailabilityMutationSelections.__root)
      .build()

  /**
   * hostMeetings is a nullable list of non-null HostMeeting. A null field gives null, and a range
   * with no matching meetings can give an empty list.
   */
  data class Data(
    val hostMeetings: List<HostMeeting>?,
  ) : Mutation.Data

  /**
   * Each element reports the availability stored after the change for one meeting in the returned
   * list.
   */
  data class HostMeeting(
    val id: String,
    val isAvailable: Boolean,
  )

  companion object {
    const val OPERATION_ID: String = "785a5a50071c2d852c540728dd7d61a3d7fed0e47005e8f626134db6848be699"

    /**
     * startsAt and endsAt are declared Core_DateTime! in the document, so both must be present.
     * isAvailable is Boolean!.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateMeetingSlotsAvailabilityMutation(${'$'}eventId: String!, ${'$'}startsAt: Core_DateTime!, ${'$'}endsAt: Core_DateTime!, ${'$'}isAvailable: Boolean!) { hostMeetings(eventId: ${'$'}eventId, startsAt: ${'$'}startsAt, endsAt: ${'$'}endsAt, isAvailable: ${'$'}isAvailable) { id isAvailable } }"

    const val OPERATION_NAME: String = "UpdateMeetingSlotsAvailabilityMutation"
  }
}
