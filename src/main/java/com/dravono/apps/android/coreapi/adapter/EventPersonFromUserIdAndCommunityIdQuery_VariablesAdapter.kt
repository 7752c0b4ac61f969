/*
 * Writes the userId and communityId strings of EventPersonFromUserIdAndCommunityIdQuery, in that
 * order, as fields of a JSON object the caller has already opened. It serves only the request
 * side.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.EventPersonFromUserIdAndCommunityIdQuery

object EventPersonFromUserIdAndCommunityIdQuery_VariablesAdapter : Adapter<EventPersonFromUserIdAndCommunityIdQuery> {
    /**
     * Parsing variables is not supported, so this always throws IllegalStateException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): EventPersonFromUserIdAndCommunityIdQuery = throw IllegalStateException("Input type used in output position")

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: EventPersonFromUserIdAndCommunityIdQuery) {
        writer.name("userId")
        StringAdapter.toJson(writer, customScalarAdapters, value.userId)
        writer.name("communityId")
        StringAdapter.toJson(writer, customScalarAdapters, value.communityId)
    }
}
