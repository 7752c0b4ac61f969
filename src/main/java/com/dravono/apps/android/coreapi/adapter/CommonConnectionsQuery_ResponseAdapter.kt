/*
 * Reads and writes the JSON of the common connections query. Data holds a nullable connections
 * object, and Connections holds a nullable list of nullable nodes plus a nullable pageInfo. Node
 * and PageInfo first scan their object for __typename, then rewind the reader and parse the same
 * object again through a fragment adapter. That second pass is why both are wrapped with
 * obj(true), which buffers the object so it can be rewound. When writing, each adapter emits
 * __typename and then lets the fragment adapter add its own fields to the same object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.coreapi.CommonConnectionsQuery
import com.dravono.apps.android.coreapi.fragment.BasicUserInfo
import com.dravono.apps.android.coreapi.fragment.BasicUserInfoImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.PageInfoImpl_ResponseAdapter

@Suppress("NAME_SHADOWING", "UNUSED_ANONYMOUS_PARAMETER", "LocalVariableName", "RedundantVisibilityModifier")
public object CommonConnectionsQuery_ResponseAdapter {
    
    object Data : Adapter<CommonConnectionsQuery.Data> {
        val RESPONSE_NAMES: List<String> = listOf(
            "connections"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.Data {
            var connections: CommonConnectionsQuery.Connections? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> connections = Connections.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return CommonConnectionsQuery.Data(
                connections = connections
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonConnectionsQuery.Data) {
            writer.name("connections")
            Connections.obj().nullable().toJson(writer, customScalarAdapters, value.connections)
        }
    }

    
    object Connections : Adapter<CommonConnectionsQuery.Connections> {
        val RESPONSE_NAMES: List<String> = listOf(
            "nodes",
            "pageInfo"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.Connections {
            var nodes: List<CommonConnectionsQuery.Node?>? = null
            var pageInfo: CommonConnectionsQuery.PageInfo? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // Nulls are allowed at both levels: "nodes": [null, {...}] gives a two-element
                    // list whose first entry is null, and "nodes": null gives a null list.
                    // obj(true) buffers each element so Node.fromJson can rewind within it.
                    0 -> nodes = Node.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
                    // Buffered for the same reason as nodes: PageInfo.fromJson rewinds after
                    // reading __typename.
                    1 -> pageInfo = PageInfo.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            
            return CommonConnectionsQuery.Connections(
                nodes = nodes,
                pageInfo = pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonConnectionsQuery.Connections) {
            writer.name("nodes")
            Node.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.nodes)
            writer.name("pageInfo")
            PageInfo.obj(true).nullable().toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }

    
    object Node : Adapter<CommonConnectionsQuery.Node> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.Node {
            var __typename: String? = null
            var basicUserInfo: BasicUserInfo? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // __typename decides below whether the fragment applies, so a node without it cannot
            // be resolved and is rejected with an exception.
            if (__typename == null) {
                throw IllegalStateException("__typename was not found")
            }
            // The fragment is only read when the concrete type is one of the user types
            basicUserInfo = if (possibleTypes("Core_ConnectionSpeakerUser", "Core_ConnectionUser", "Core_PublicSpeakerUser", "Core_PublicUser", "Core_SelfSpeakerUser", "Core_SelfUser").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
                // Moves back to the start of the node object so the fragment adapter sees every
                // field, including any the __typename scan already went past.
                reader.rewind()
                BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.fromJson(reader, customScalarAdapters)
            } else null
            
            return CommonConnectionsQuery.Node(
                __typename = __typename,
                basicUserInfo = basicUserInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonConnectionsQuery.Node) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // A node without the fragment is written as just its __typename. Otherwise the
            // fragment's fields go into the same object, not into a nested one.
            if (value.basicUserInfo != null) {
                BasicUserInfoImpl_ResponseAdapter.BasicUserInfo.toJson(writer, customScalarAdapters, value.basicUserInfo)
            }
        }
    }

    
    object PageInfo : Adapter<CommonConnectionsQuery.PageInfo> {
        val RESPONSE_NAMES: List<String> = listOf(
            "__typename"
        )

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CommonConnectionsQuery.PageInfo {
            var __typename: String? = null
            
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Read the same object again for the fragment fields
            reader.rewind()
            // Unlike Node, there is no type condition here, so the PageInfo fragment is parsed for
            // every pageInfo object.
            val pageInfo = PageInfoImpl_ResponseAdapter.PageInfo.fromJson(reader, customScalarAdapters)
            
            return CommonConnectionsQuery.PageInfo(
                __typename = __typename!!,
                pageInfo = pageInfo
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CommonConnectionsQuery.PageInfo) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            // The fragment appends its fields to the object already holding __typename, so callers
            // must have begun that object, as the obj wrapper does.
            PageInfoImpl_ResponseAdapter.PageInfo.toJson(writer, customScalarAdapters, value.pageInfo)
        }
    }
}
