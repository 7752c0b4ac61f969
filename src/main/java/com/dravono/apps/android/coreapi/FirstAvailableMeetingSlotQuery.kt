/*
 * Describes a GraphQL query with no variables that fetches the current event's available meeting
 * slots, each with its meeting place, and tells the Apollo runtime how to send and read it. Data
 * holds a non-null Event whose availableMeetingSlots may be null. When it is present, it gives
 * totalCount and a list of nodes, each wrapping the MeetingSlot fragment. It has no properties, so
 * equals and hashCode are written by hand and serializeVariables writes nothing.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FirstAvailableMeetingSlotQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.FirstAvailableMeetingSlotQuerySelections

/**
 * The FirstAvailableMeetingSlotQuery query. Its data classes follow FirstAvailableMeetingSlotQuery_ResponseAdapter, which reads them.
 */
class FirstAvailableMeetingSlotQuery : Query<FirstAvailableMeetingSlotQuery.Data> {
  /**
   * With no properties to compare, every instance equals every other, and the class check still
   * rejects objects of other types.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class so equal instances share a hash code.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Empty because the document declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = FirstAvailableMeetingSlotQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FirstAvailableMeetingSlotQuerySelections.__root)
      .build()

  /**
   * totalCount comes from the server beside nodes, and nodes may be empty.
   */
  data class AvailableMeetingSlots(
    val nodes: List<FirstAvailableMeetingSlotQuery.Node>,
    val totalCount: Int,
  )

  data class Data(
    val event: FirstAvailableMeetingSlotQuery.Event,
  ) : Query.Data

  /**
   * availableMeetingSlots is nullable, so receiving no slot data and receiving an empty slot list
   * are two separate cases to handle.
   */
  data class Event(
    val availableMeetingSlots: FirstAvailableMeetingSlotQuery.AvailableMeetingSlots?,
  )

  /**
   * meetingSlot carries id, beginsAt and endsAt, plus a MeetingPlace with name, group, capacity
   * and isVirtual.
   */
  data class Node(
    val __typename: String,
    val meetingSlot: com.dravono.apps.android.coreapi.fragment.MeetingSlot,
  )

  companion object {
    const val OPERATION_ID: String = "5c8829348347b399496b87f5b136e62129a5b1cb8a0bcd75ab7f718975998301"

    /**
     * Includes MeetingSlot and the MeetingPlace fragment that it spreads.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FirstAvailableMeetingSlotQuery { event { availableMeetingSlots { nodes { __typename ...MeetingSlot } totalCount } } }  fragment MeetingSlot on MeetingSlot { id beginsAt endsAt meetingPlace { __typename ...MeetingPlace } }  fragment MeetingPlace on MeetingPlace { id name group capacity isVirtual }"

    const val OPERATION_NAME: String = "FirstAvailableMeetingSlotQuery"
  }
}
