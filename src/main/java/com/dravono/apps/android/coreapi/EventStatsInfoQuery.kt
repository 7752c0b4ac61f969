/*
 * Fetches one event by ID, together with its EventStatsInfo fragment, using Apollo.
 * serializeVariables sends the single id variable. The response adapter parses the reply into
 * Data, which holds a non-null Event. The companion object supplies the operation text, identifier
 * and name that document, id and name return.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventStatsInfoQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventStatsInfoQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.EventStatsInfo
import com.dravono.apps.android.coreapi.selections.EventStatsInfoQuerySelections

data class EventStatsInfoQuery(
    val id: String
) : Query<EventStatsInfoQuery.Data> {
    override fun adapter(): Adapter<Data> = EventStatsInfoQuery_ResponseAdapter.Data.obj(false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * This selection tree is what Apollo walks to store this reply in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
            com.dravono.apps.android.coreapi.type.Query.type)
            .selections(EventStatsInfoQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EventStatsInfoQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val event: Event
    ) : Query.Data

    /**
     * The __typename value is read alongside the fragment data, because the document requests it
     * before spreading EventStatsInfo.
     */
    data class Event(
        val __typename: String,
        val eventStatsInfo: EventStatsInfo
    )

    companion object {
        /**
         * Identifies this exact operation text, so it must change whenever OPERATION_DOCUMENT
         * changes.
         */
        const val OPERATION_ID: String =
                "2a0e081546f139478214ffd09f905a95c77c598d806bce7c31de7e8ff4b5b64a"

        /**
         * The $id variable feeds two arguments, Core_event(_id) and withEvent(eventId), so the
         * event person's scoped data refers to the same event that is fetched. Dates come back as
         * ISO 8601 text, and memberOnExhibitors returns at most 100 entries per request.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EventStatsInfoQuery(${'$'}id: ID!) { event: Core_event(_id: ${'$'}id) { __typename ...EventStatsInfo } }  fragment EventStatsInfo on Core_Event { id: _id community { id } slug beginsAt(format: ISO8601) endsAt(format: ISO8601) eventPerson { id withEvent(eventId: ${'$'}id) { memberOnExhibitors(size: 100) { id: _id name } groups { id name } } } }"

        const val OPERATION_NAME: String = "EventStatsInfoQuery"
    }
}
