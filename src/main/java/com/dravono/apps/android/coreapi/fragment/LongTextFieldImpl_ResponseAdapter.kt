/*
 * Converts LongTextField and its nested Value and Definition between JSON and data classes using
 * Apollo's streaming JsonReader and JsonWriter. Each fromJson loop matches keys against its own
 * RESPONSE_NAMES, fills nullable locals, and then asserts the required ones with !!. Definition
 * reads its three keys, then rewinds and passes the same object to the FieldDefinition adapter, so
 * both come from one JSON object. toJson writes the same keys in the same order.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableIntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LongTextFieldImpl_ResponseAdapter {
  object LongTextField : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LongTextField {
      // Keys absent from the JSON leave these locals null, and the constructor call below decides
      // whether that is allowed.
      var _value: com.dravono.apps.android.coreapi.fragment.LongTextField.Value? = null
      var _definition: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // The value object may be JSON null, so nullable() lets it map to a null Value.
          0 -> _value =
              Value.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> _definition =
              Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return com.dravono.apps.android.coreapi.fragment.LongTextField(
        value = _value,
        definition = _definition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField
    ) {
      writer.name("value")
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }

    /**
     * The list order fixes the indexes that selectName returns: "value" is 0 and "definition" is
     * 1, matching the branches above.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "value",
      "definition"
    )
  }

  object Value : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField.Value> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LongTextField.Value {
      var _longText: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _longText = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // longText is required, so a missing or null "longText" key fails here with a
      // NullPointerException.
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Value(
        longText = _longText!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField.Value
    ) {
      writer.name("longText")
      StringAdapter.toJson(writer, customScalarAdapters, value.longText)
    }

    val RESPONSE_NAMES: List<String> = listOf(
      "longText"
    )
  }

  object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.LongTextField.Definition> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.LongTextField.Definition {
      var _typename: String? = null
      var _placeholder: String? = null
      var _maxCharacters: Int? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> _placeholder = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          2 -> _maxCharacters = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // The FieldDefinition fragment is read again from the start of the same object
      reader.rewind()
      // The rewind above works only because the parent adapter reads this object through
      // obj(true). Without that, FieldDefinition would have no keys left to read.
      val _fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition
          .fromJson(reader, customScalarAdapters)
      // Only __typename is asserted, while placeholder and maxCharacters may stay null when their
      // keys are missing.
      return com.dravono.apps.android.coreapi.fragment.LongTextField.Definition(
        __typename = _typename!!,
        placeholder = _placeholder,
        maxCharacters = _maxCharacters,
        fieldDefinition = _fieldDefinition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      value: com.dravono.apps.android.coreapi.fragment.LongTextField.Definition
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("placeholder")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder)
      writer.name("maxCharacters")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.maxCharacters)
      // No name is written first, so FieldDefinition's keys go into the same JSON object as the
      // three above.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }

    /**
     * fieldDefinition has no key here because its data is read from the same object after the
     * rewind. Indexes 0 to 2 match the branches in fromJson.
     */
    val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "placeholder",
      "maxCharacters"
    )
  }
}
