/*
 * Converts the declareLatestMessageSeen mutation's JSON response to
 * DeclareLatestMessageSeenMutation objects and back. Data reads the single top-level field and
 * passes its object to DeclareLatestMessageSeen. That adapter reads __typename, rewinds, and has
 * ChannelUserFragmentImpl_ResponseAdapter read the channel-user fields from the same object.
 * toJson follows the same path: Data writes the field name, then the inner adapter writes
 * __typename and then the fragment's fields into one object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

/**
 * @see [com.dravono.apps.android.chatapi.DeclareLatestMessageSeenMutation]
 */
object DeclareLatestMessageSeenMutation_ResponseAdapter {
  object Data : Adapter<DeclareLatestMessageSeenMutation.Data> {
    /**
     * Position 0 here is what selectName returns for "declareLatestMessageSeen".
     */
    val RESPONSE_NAMES: List<String> = listOf(
        "declareLatestMessageSeen"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclareLatestMessageSeenMutation.Data {
      var declareLatestMessageSeen: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen? = null
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the nested object so that DeclareLatestMessageSeen.fromJson can
          // rewind over it.
          0 -> declareLatestMessageSeen = DeclareLatestMessageSeen.obj(true).fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // If the response lacked declareLatestMessageSeen, the value is still null and the !! throws
      // a NullPointerException.
      return DeclareLatestMessageSeenMutation.Data(
          declareLatestMessageSeen!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclareLatestMessageSeenMutation.Data) {
      writer.name("declareLatestMessageSeen")
      DeclareLatestMessageSeen.obj(true).toJson(writer, customScalarAdapters, value.declareLatestMessageSeen)
    }
  }

  object DeclareLatestMessageSeen : Adapter<DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen> {
    val RESPONSE_NAMES: List<String> = listOf(
        "__typename"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen {
      var __typename: String? = null
      // Only __typename is taken in this loop. It stops at the first result outside
      // RESPONSE_NAMES, and the fragment reads the remaining fields after the rewind.
      loop@ while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // The fragment is read from the same object, so the reader goes back to its start
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)
      // A missing __typename makes this !! throw.
      return DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen(
          __typename!!,
          channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeclareLatestMessageSeenMutation.DeclareLatestMessageSeen) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields go into the same object right after __typename, matching how
      // fromJson reads them.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }
}
