/*
 * Converts between response JSON and MediaField, with one adapter for each nested object. The
 * top-level adapter reads value through obj() and definition through obj(true). The buffered form
 * is required for definition because its adapter rewinds the reader so that FieldDefinition's
 * adapter can read the same object again. Writing mirrors reading: each nested adapter writes only
 * keys, while obj() opens and closes the object.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object MediaFieldImpl_ResponseAdapter {
  public object MediaField : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField> {
    /**
     * The position of each key is what selectName returns: "value" is 0 and "definition" is 1,
     * while -1 ends the loop.
     */
    public val RESPONSE_NAMES: List<String> = listOf("value", "definition")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MediaField {
      var value: com.dravono.apps.android.coreapi.fragment.MediaField.Value? = null
      var definition: com.dravono.apps.android.coreapi.fragment.MediaField.Definition? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // JSON null or a missing value key leaves value null; no buffering is needed here
          // because Value never rewinds.
          0 -> value = Value.obj().nullable().fromJson(reader, customScalarAdapters)
          1 -> definition = Definition.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // definition is required, so a response without it throws NullPointerException at the !!.
      return com.dravono.apps.android.coreapi.fragment.MediaField(
        value = value,
        definition = definition!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MediaField,
    ) {
      writer.name("value")
      // A null value is written as JSON null rather than left out.
      Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)

      writer.name("definition")
      Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
    }
  }

  /**
   * Reads the single url key; url is required, so a missing key throws at the !! below.
   */
  public object Value : Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Value> {
    public val RESPONSE_NAMES: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MediaField.Value {
      var url: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> url = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      return com.dravono.apps.android.coreapi.fragment.MediaField.Value(
        url = url!!
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MediaField.Value,
    ) {
      writer.name("url")
      StringAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  public object Definition :
      Adapter<com.dravono.apps.android.coreapi.fragment.MediaField.Definition> {
    public val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        com.dravono.apps.android.coreapi.fragment.MediaField.Definition {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Rewinding works only because the parent read this object through obj(true). After the
      // rewind, FieldDefinition's adapter sees the whole object, including __typename.
      reader.rewind()
      val fieldDefinition =
          FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader,
          customScalarAdapters)

      return com.dravono.apps.android.coreapi.fragment.MediaField.Definition(
        __typename = __typename!!,
        fieldDefinition = fieldDefinition
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: com.dravono.apps.android.coreapi.fragment.MediaField.Definition,
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      // FieldDefinition's keys are added to the same object after __typename.
      FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters,
          value.fieldDefinition)
    }
  }
}
