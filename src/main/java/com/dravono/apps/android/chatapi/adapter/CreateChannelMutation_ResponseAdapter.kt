/*
 * Turns the create-channel mutation response into CreateChannelMutation.Data and back. Data reads
 * the createChannel field through a buffered object adapter and hands it to CreateChannel.
 * CreateChannel keeps __typename itself and rewinds the object so that
 * ChannelUserFragmentImpl_ResponseAdapter can parse the same fields into a channel user fragment.
 * Writing reverses this: __typename first, then the fragment's fields, all in one flat object.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.BooleanAdapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.DoubleAdapter
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableBooleanAdapter
import com.apollographql.apollo3.api.NullableDoubleAdapter
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.possibleTypes
import com.dravono.apps.android.chatapi.CreateChannelMutation
import com.dravono.apps.android.chatapi.fragment.ChannelUserFragmentImpl_ResponseAdapter

object CreateChannelMutation_ResponseAdapter {
  object CreateChannel : Adapter<CreateChannelMutation.CreateChannel> {
    /**
     * Only __typename is listed, so the loop stops at any other field. The fragment parses the
     * remaining fields after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.CreateChannel {
      var __typename: String? = null

      while (true) {
        // An index of 0 means __typename. Any other value returned by selectName breaks out of the
        // loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The object must have been buffered by the caller, here Data via obj(true), so that the
      // rewind can return to its first field for the fragment.
      reader.rewind()
      val channelUserFragment = ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.fromJson(reader, customScalarAdapters)

      // __typename is required. If the response omits it, the non-null assertion throws a
      // NullPointerException.
      return CreateChannelMutation.CreateChannel(
        __typename = __typename!!,
        channelUserFragment = channelUserFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelMutation.CreateChannel) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment's fields are appended without a field name, so they sit beside __typename in
      // the same JSON object.
      ChannelUserFragmentImpl_ResponseAdapter.ChannelUserFragment.toJson(writer, customScalarAdapters, value.channelUserFragment)
    }
  }

  object Data : Adapter<CreateChannelMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createChannel")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateChannelMutation.Data {
      var createChannel: CreateChannelMutation.CreateChannel? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed because CreateChannel rewinds its object. An unbuffered obj()
          // would not support that second pass.
          0 -> createChannel = CreateChannel.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing createChannel field makes this assertion throw instead of building Data with a
      // null.
      return CreateChannelMutation.Data(
        createChannel = createChannel!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateChannelMutation.Data) {
      writer.name("createChannel")
      CreateChannel.obj(true).toJson(writer, customScalarAdapters, value.createChannel)
    }
  }
}
