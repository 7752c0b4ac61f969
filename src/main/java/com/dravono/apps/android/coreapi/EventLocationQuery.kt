/*
 * Looks up one location of an event by eventId and locationId, and reads back the event id with a
 * list of location entries. serializeVariables writes both ids as required strings. adapter()
 * decodes Data.event into Event, whose Locations.nodes each hold a LocationFragment with id, name,
 * category and the exhibitors on that booth.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventLocationQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.EventLocationQuerySelections

/**
 * The EventLocationQuery query. Its data classes follow EventLocationQuery_ResponseAdapter, which reads them.
 */
data class EventLocationQuery(
  val eventId: String,
  val locationId: String,
) : Query<EventLocationQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    EventLocationQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = EventLocationQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(EventLocationQuerySelections.__root)
      .build()

  data class Data(
    val event: EventLocationQuery.Event,
  ) : Query.Data

  /**
   * id is selected directly on the event next to locations, so a caller can tie the locations back
   * to the event without reading the fragments.
   */
  data class Event(
    val id: String,
    val locations: EventLocationQuery.Locations,
  )

  /**
   * nodes is a non-null list that can still be empty.
   */
  data class Locations(
    val nodes: List<EventLocationQuery.Node>,
  )

  /**
   * locationFragment is read from the same JSON object as __typename. Its boothOfExhibitors
   * entries carry BasicEventExhibitorInfo, whose withEvent part adds isBookmarked and booth
   * id/name pairs.
   */
  data class Node(
    val __typename: String,
    val locationFragment: com.dravono.apps.android.coreapi.fragment.LocationFragment,
  )

  companion object {
    const val OPERATION_ID: String = "9f58924832df23870e47f5cc8e72161ce797ee97d5cefe3204c0238a8148ccd3"

    val OPERATION_DOCUMENT: String
      get() = "query EventLocationQuery(${'$'}eventId: String!, ${'$'}locationId: String!) { event(eventId: ${'$'}eventId, locationId: ${'$'}locationId) { id locations { nodes { __typename ...LocationFragment } } } }  fragment LocationFragment on LocationFragment { id name category boothOfExhibitors { __typename ...BasicEventExhibitorInfo } }  fragment BasicEventExhibitorInfo on BasicEventExhibitorInfo { __typename withEvent { __typename ...BasicExhibitorWithEvent } ...BasicExhibitorInfo }  fragment BasicExhibitorInfo on BasicExhibitorInfo { id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "EventLocationQuery"
  }
}
