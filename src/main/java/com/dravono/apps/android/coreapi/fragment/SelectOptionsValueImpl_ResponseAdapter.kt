/*
 * Reads and writes the JSON of the select options value fragment as a SelectOptionsValue holding a
 * text string and a value string. fromJson gathers both keys in any order and requires each of
 * them, and toJson writes them back as text and then value.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object SelectOptionsValueImpl_ResponseAdapter {
   object SelectOptionsValue : Adapter<com.dravono.apps.android.coreapi.fragment.SelectOptionsValue> {
      val RESPONSE_NAMES = listOf("text", "value")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectOptionsValue {
         var text: String? = null
         var value: String? = null

         // The loop ends when selectName returns an index other than 0 or 1. For
         // {"value":"red","text":"Red"} it yields 1, then 0, and then ends.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> text =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> value =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // Both keys are required, so a missing one leaves its local null and !! throws
         // NullPointerException.
         return com.dravono.apps.android.coreapi.fragment.SelectOptionsValue(
            text = text!!,
            value = value!!
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectOptionsValue
      ) {
         writer.name("text")
         StringAdapter.toJson(writer, customScalarAdapters, value.text)
         writer.name("value")
         StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
   }
}
