/*
 * Serializes the variables of VoteOnMessageMutation as asUserId, messageId and vote, in that
 * order, into an object the caller has already opened. fromJson throws IllegalStateException
 * because these variables are only written.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.chatapi.VoteOnMessageMutation
import com.dravono.apps.android.chatapi.type.adapter.VoteState_ResponseAdapter

object VoteOnMessageMutation_VariablesAdapter : Adapter<VoteOnMessageMutation> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): VoteOnMessageMutation {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: VoteOnMessageMutation) {
    writer.name("asUserId")
    StringAdapter.toJson(writer, customScalarAdapters, value.asUserId)

    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)

    writer.name("vote")
    // The vote value goes through VoteState_ResponseAdapter rather than StringAdapter, so that
    // adapter decides its JSON form.
    VoteState_ResponseAdapter.toJson(writer, customScalarAdapters, value.vote)
  }
}
