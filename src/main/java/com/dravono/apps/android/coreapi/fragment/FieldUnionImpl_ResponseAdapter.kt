/*
 * Decodes FieldUnion by reading __typename, then checking it against each of three concrete field
 * types. On a match, it rewinds the reader and lets that type's fragment adapter parse the whole
 * object. Fragments whose type does not match stay null. Writing emits __typename followed by the
 * fields of every non-null fragment into one object.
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
import com.dravono.apps.android.coreapi.fragment.LongTextFieldImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.MediaFieldImpl_ResponseAdapter
import com.dravono.apps.android.coreapi.fragment.SelectFieldImpl_ResponseAdapter

object FieldUnionImpl_ResponseAdapter {
  object FieldUnion : Adapter<com.dravono.apps.android.coreapi.fragment.FieldUnion> {
    val RESPONSE_NAMES: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): com.dravono.apps.android.coreapi.fragment.FieldUnion {
      var __typename: String? = null

      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A missing __typename fails here with an IllegalStateException whose message names the
      // problem, before any fragment is tried.
      check(__typename != null) { "__typename was not found" }

      var selectField: com.dravono.apps.android.coreapi.fragment.SelectField? = null
      // evaluate is true when __typename is among the listed names. For "Core_LongTextField", this
      // branch is skipped, the next one runs, and the media branch is skipped too.
      if (possibleTypes("Core_SelectField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        // Each branch rewinds because the loop, or an earlier fragment, has already advanced the
        // reader.
        reader.rewind()
        selectField = SelectFieldImpl_ResponseAdapter.SelectField.fromJson(reader, customScalarAdapters)
      }

      var longTextField: com.dravono.apps.android.coreapi.fragment.LongTextField? = null
      if (possibleTypes("Core_LongTextField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        longTextField = LongTextFieldImpl_ResponseAdapter.LongTextField.fromJson(reader, customScalarAdapters)
      }

      var mediaField: com.dravono.apps.android.coreapi.fragment.MediaField? = null
      if (possibleTypes("Core_MediaField").evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
        reader.rewind()
        mediaField = MediaFieldImpl_ResponseAdapter.MediaField.fromJson(reader, customScalarAdapters)
      }

      // A type name matching none of the three, say "Core_OtherField", gives a FieldUnion with all
      // three fragments null.
      return com.dravono.apps.android.coreapi.fragment.FieldUnion(
        __typename = __typename,
        selectField = selectField,
        longTextField = longTextField,
        mediaField = mediaField
      )
    }

    /**
     * Null fragments write nothing, so the output holds __typename plus only the fragments that
     * were read.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: com.dravono.apps.android.coreapi.fragment.FieldUnion) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Fragments are written in select, long text, media order, the same order in which they are
      // read.
      value.selectField?.let { SelectFieldImpl_ResponseAdapter.SelectField.toJson(writer, customScalarAdapters, it) }
      value.longTextField?.let { LongTextFieldImpl_ResponseAdapter.LongTextField.toJson(writer, customScalarAdapters, it) }
      value.mediaField?.let { MediaFieldImpl_ResponseAdapter.MediaField.toJson(writer, customScalarAdapters, it) }
    }
  }
}
