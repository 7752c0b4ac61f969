/*
 * Turns the JSON result of the remove-reaction mutation into RemoveReactionMutation.Data and back.
 * Data reads the single removeReaction key and hands its object to RemoveReaction through a
 * buffered obj(true) wrapper. RemoveReaction picks out __typename, then rewinds that same object
 * so MessageFragmentImpl_ResponseAdapter can read the message fields from the start. Writing
 * follows the same nesting in reverse, with the fragment's fields written into the same object
 * after __typename.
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
import com.dravono.apps.android.chatapi.RemoveReactionMutation
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

object RemoveReactionMutation_ResponseAdapter {
  object RemoveReaction : Adapter<RemoveReactionMutation.RemoveReaction> {
    /**
     * Only __typename is matched here. Every message field is left to the fragment adapter, which
     * reads it on the second pass after the rewind.
     */
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveReactionMutation.RemoveReaction {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding needs a reader that can go back to the start of the object, which is why Data
      // wraps this adapter with obj(true) rather than plain obj().
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      // A missing __typename leaves the local null, so the !! throws NullPointerException and no
      // partial result is returned.
      return RemoveReactionMutation.RemoveReaction(
        __typename = __typename!!,
        messageFragment = messageFragment
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveReactionMutation.RemoveReaction) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }

  object Data : Adapter<RemoveReactionMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("removeReaction")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RemoveReactionMutation.Data {
      var removeReaction: RemoveReactionMutation.RemoveReaction? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // A repeated removeReaction key overwrites the earlier value. A missing key leaves the
          // local null, so the !! below throws.
          0 -> removeReaction = RemoveReaction.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return RemoveReactionMutation.Data(
        removeReaction = removeReaction!!
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RemoveReactionMutation.Data) {
      writer.name("removeReaction")
      RemoveReaction.obj(true).toJson(writer, customScalarAdapters, value.removeReaction)
    }
  }
}
