/*
 * Converts the JSON response of the add-reaction mutation into AddReactionMutation.Data and back.
 * Data reads the single addReaction field and passes its object to AddReaction through a buffered
 * object adapter. AddReaction takes only __typename, then rewinds the same object so
 * MessageFragmentImpl_ResponseAdapter can read the message fields from it a second time. On
 * output, the fragment's fields are written into the same JSON object right after __typename. The
 * result is one flat object, not a nested one.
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
import com.dravono.apps.android.chatapi.AddReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object AddReactionMutation_ResponseAdapter {
  object AddReaction : Adapter<AddReactionMutation.AddReaction> {
    /**
     * Only __typename is matched here. Every other field of the object is left for the message
     * fragment adapter to read after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.AddReaction {
      var __typename: String? = null

      while (true) {
        // selectName returns the position of the matched name in RESPONSE_NAMES. Any other result
        // ends the loop.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on Data reading this object through obj(true), which buffers it. The
      // fragment then starts again from the object's first field, so it also sees __typename.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // A response without __typename fails here with a NullPointerException from the non-null
      // assertion.
      return AddReactionMutation.AddReaction(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.AddReaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // The fragment adapter writes no field name of its own, so its fields land in the same
      // object as __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  object Data : Adapter<AddReactionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("addReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReactionMutation.Data {
      var addReaction: AddReactionMutation.AddReaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the addReaction object so that AddReaction can rewind it. Switching
          // to obj() would leave nothing to rewind.
          0 -> addReaction = AddReaction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // addReaction is required. A response that lacks it throws here rather than yielding empty
      // data.
      return AddReactionMutation.Data(
        addReaction = addReaction!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReactionMutation.Data) {
      writer.name("addReaction")
      AddReaction.obj(true).toJson(writer, customScalarAdapters, value.addReaction)
    }
  }
}
