/*
 * Maps the FieldDefinition fragment to and from a flat JSON object. Reading collects the four keys
 * in whatever order they arrive. Only id is mandatory; the other three accept both JSON null and a
 * missing key. Writing always emits all four keys in RESPONSE_NAMES order.
 */
package com.dravono.apps.android.coreapi.fragment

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

object FieldDefinitionImpl_ResponseAdapter {
  object FieldDefinition : Adapter<com.dravono.apps.android.coreapi.fragment.FieldDefinition> {
    /**
     * Indexes here match the when branches in fromJson, so reordering this list means renumbering
     * them.
     */
    val RESPONSE_NAMES: List<String> = listOf("id", "name", "isEditable", "isRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldDefinition {
      var id: String? = null
      var name: String? = null
      var isEditable: Boolean? = null
      var isRequired: Boolean? = null

      // Values go into locals first because the object's keys may come in any order.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> isEditable = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          3 -> isRequired = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Example: {"id":"f1","name":null,"isEditable":true} yields id "f1", name null, isEditable
      // true and isRequired null, since the absent key never changed its initial null. Without id,
      // the !! throws NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.FieldDefinition(
        id = id!!,
        name = name,
        isEditable = isEditable,
        isRequired = isRequired
      )
    }

    /**
     * A null flag is written as a JSON null rather than skipped, so all four keys always appear.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldDefinition) {
      writer.name("id")
      StringAdapter.toJson(writer, customScalarAdapters, value.id)
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.name)
      writer.name("isEditable")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isEditable)
      writer.name("isRequired")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isRequired)
    }
  }
}
