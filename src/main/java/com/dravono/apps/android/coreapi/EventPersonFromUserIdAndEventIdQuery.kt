/*
 * Fetches the event person that matches one user ID within one event, using Apollo.
 * serializeVariables sends userId and eventId as variables. The response adapter then parses the
 * reply into Data, then People, then a list of Node, each holding its __typename and the
 * BasicEventPersonInfo fragment. The document, id and name methods return the operation text and
 * identity held in the companion object.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdAndEventIdQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.EventPersonFromUserIdAndEventIdQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.BasicEventPersonInfo
import com.dravono.apps.android.coreapi.selections.EventPersonFromUserIdAndEventIdQuerySelections

data class EventPersonFromUserIdAndEventIdQuery(
    val userId: String,
    val eventId: String
) : Query<EventPersonFromUserIdAndEventIdQuery.Data> {
    /**
     * Parses the whole reply into Data. The obj call wraps the Data adapter to read a JSON object,
     * and false tells it not to buffer that object first.
     */
    override fun adapter(): Adapter<Data> = EventPersonFromUserIdAndEventIdQuery_ResponseAdapter.Data.obj(
            false)

    override fun document(): String = OPERATION_DOCUMENT

    override fun id(): String = OPERATION_ID

    override fun name(): String = OPERATION_NAME

    /**
     * This is the root of the selection tree, typed as the schema's Query. Apollo walks it to
     * store and read this reply in its normalized cache.
     */
    override fun rootField(): CompiledField = CompiledField.Builder("data",
            com.dravono.apps.android.coreapi.type.Query.type)
            .selections(EventPersonFromUserIdAndEventIdQuerySelections.__root).build()

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        EventPersonFromUserIdAndEventIdQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
    }

    data class Data(
        val `people`: People
    ) : Query.Data

    /**
     * Core_listEventPeople returns a list even though it is filtered to a single user ID, so nodes
     * may be empty or hold several entries.
     */
    data class People(
        val `nodes`: List<Node>
    )

    data class Node(
        val __typename: String,
        val basicEventPersonInfo: BasicEventPersonInfo
    )

    companion object {
        /**
         * Identifies this exact operation text, so it must change whenever OPERATION_DOCUMENT
         * changes.
         */
        const val OPERATION_ID: String =
                "e1252f23507da28dfd1e61d445c3e096e3c212ccc6754aaea6eefa71e14cf0db"

        /**
         * The ${'$'} form puts a literal dollar sign into the Kotlin string for GraphQL variables.
         * The UserInfo and Aggregation fragments are included because BasicEventPersonInfo spreads
         * them, and every fragment used must be sent in the same document.
         */
        val OPERATION_DOCUMENT: String
            get() = "query EventPersonFromUserIdAndEventIdQuery(${'$'}userId: ID!, ${'$'}eventId: ID!) { people: Core_listEventPeople(eventId: ${'$'}eventId, filters: [{ userIds: [${'$'}userId] } ]) { nodes { __typename ...BasicEventPersonInfo } } }  fragment UserInfo on Core_UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }  fragment Aggregation on Core_Aggregation { aggregationId size value { __typename ... on Core_AggregationDateValue { date } ... on Core_AggregationTextValue { text } } }  fragment BasicEventPersonInfo on Core_EventPerson { id userId firstName lastName jobTitle organization photoUrl userInfo { __typename ...UserInfo } type { value } aggregation { __typename ...Aggregation } community { id } }"

        const val OPERATION_NAME: String = "EventPersonFromUserIdAndEventIdQuery"
    }
}
