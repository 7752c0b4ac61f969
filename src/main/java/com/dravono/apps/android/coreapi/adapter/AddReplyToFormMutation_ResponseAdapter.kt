/*
 * Converts the add-reply mutation's JSON response to and from typed objects, descending from Data
 * to Reply to Form. Each level wraps the next adapter in obj(), which opens and closes the JSON
 * object around the nested read or write. Form is wrapped in obj(true) because its fromJson reads
 * __typename, rewinds, and then reads the same object again through the form fragment adapter.
 * That second pass needs the object held in a buffer. Required fields end in !!, so a missing key
 * throws an exception rather than producing a half-built object.
 */
package com.dravono.apps.android.coreapi.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.AddReplyToFormMutation
import com.dravono.apps.android.coreapi.fragment.FormFragmentImpl_ResponseAdapter

object AddReplyToFormMutation_ResponseAdapter {
    object Data : Adapter<AddReplyToFormMutation.Data> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Data {
            var reply: AddReplyToFormMutation.Reply? = null
            while (true) {
                // selectName gives the index of the next key within RESPONSE_NAMES, and any other
                // result ends the loop. Keys can therefore arrive in any order.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> reply = Reply.obj().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // reply is non-null in Data, so a response without a reply key throws at reply!!.
            return AddReplyToFormMutation.Data(
                reply = reply!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReplyToFormMutation.Data) {
            writer.name("reply")
            Reply.obj().toJson(writer, customScalarAdapters, value.reply)
        }

        val RESPONSE_NAMES: List<String> = listOf("reply")
    }

    object Reply : Adapter<AddReplyToFormMutation.Reply> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Reply {
            var form: AddReplyToFormMutation.Form? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj(true) buffers the form object so that Form.fromJson can call rewind on
                    // it.
                    0 -> form = Form.obj(true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return AddReplyToFormMutation.Reply(
                form = form!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReplyToFormMutation.Reply) {
            writer.name("form")
            Form.obj(true).toJson(writer, customScalarAdapters, value.form)
        }

        val RESPONSE_NAMES: List<String> = listOf("form")
    }

    object Form : Adapter<AddReplyToFormMutation.Form> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AddReplyToFormMutation.Form {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }

            // Read the same object again for the fragment's fields.
            reader.rewind()

            // The fragment's result is kept beside __typename, so one Form carries both the type
            // name and the fragment's own fields.
            val formFragment = FormFragmentImpl_ResponseAdapter.FormFragment.fromJson(reader, customScalarAdapters)

            return AddReplyToFormMutation.Form(
                __typename = __typename!!,
                formFragment = formFragment
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AddReplyToFormMutation.Form) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

            // The fragment writes its fields into the same JSON object, straight after __typename,
            // with no object of its own. This mirrors fromJson, which reads both from one object.
            FormFragmentImpl_ResponseAdapter.FormFragment.toJson(writer, customScalarAdapters, value.formFragment)
        }

        /**
         * Only __typename is matched in the first pass. Every other key is left for the fragment
         * adapter to read after the rewind.
         */
        val RESPONSE_NAMES: List<String> = listOf("__typename")
    }
}
