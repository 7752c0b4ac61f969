/*
 * Converts the payload of NewMessageSubscription between JSON and its data classes. Data holds a
 * single required newMessage, and NewMessage pairs its __typename with a MessageFragment read from
 * the same JSON object. Data wraps NewMessage in obj(true), which buffers the object so
 * NewMessage.fromJson can rewind and pass it again to the fragment adapter. A missing newMessage
 * or __typename makes the `!!` throw.
 */
package com.dravono.apps.android.chatapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.NewMessageSubscription
import com.dravono.apps.android.chatapi.fragment.MessageFragmentImpl_ResponseAdapter

public object NewMessageSubscription_ResponseAdapter {
  public object Data : Adapter<NewMessageSubscription.Data> {
    public val RESPONSE_NAMES: List<String> = listOf("newMessage")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.Data {
      var _newMessage: NewMessageSubscription.NewMessage? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // This must stay buffered, because the rewind in NewMessage.fromJson depends on the
          // buffering that obj(true) provides.
          0 -> _newMessage = NewMessage.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NewMessageSubscription.Data(
        newMessage = _newMessage!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewMessageSubscription.Data
    ) {
      writer.name("newMessage")
      NewMessage.obj(true).toJson(writer, customScalarAdapters, value.newMessage)
    }
  }

  public object NewMessage : Adapter<NewMessageSubscription.NewMessage> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        NewMessageSubscription.NewMessage {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Goes back to the start of the newMessage object after __typename has been read, so the
      // fragment adapter sees every field and not just those after the point where the loop
      // stopped.
      reader.rewind()
      val messageFragment = MessageFragmentImpl_ResponseAdapter.MessageFragment.fromJson(reader, customScalarAdapters)

      return NewMessageSubscription.NewMessage(
        __typename = __typename!!,

        messageFragment
      ) 
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: NewMessageSubscription.NewMessage
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // Writes the fragment's output into the same open object, after __typename.
      MessageFragmentImpl_ResponseAdapter.MessageFragment.toJson(writer, customScalarAdapters, value.messageFragment)
    }
  }
}
