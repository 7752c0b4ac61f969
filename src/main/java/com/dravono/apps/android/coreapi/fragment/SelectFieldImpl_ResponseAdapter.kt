/*
 * Converts the JSON of a select field fragment to and from SelectField objects, with one nested
 * adapter per object level. SelectField hands its value to Value and its definition to Definition.
 * Definition reads a list of SelectOption, each holding a list of Translation, and then rewinds so
 * the field definition fragment adapter can read the same object. Each fromJson gathers keys in
 * any order into nullable locals and checks the required ones at the end. Each toJson writes the
 * fields in a fixed order without the enclosing braces, which the obj() wrapper supplies.
 */
package com.dravono.apps.android.coreapi.fragment

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.type.Core_LanguageEnum
import com.dravono.apps.android.coreapi.type.adapter.Core_LanguageEnum_ResponseAdapter

object SelectFieldImpl_ResponseAdapter {
   object SelectField : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField> {
      /**
       * Positions here match the branches below: selectName returns 0 for "value" and 1 for
       * "definition".
       */
      val RESPONSE_NAMES = listOf("value", "definition")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectField {
         var value: com.dravono.apps.android.coreapi.fragment.SelectField.Value? = null
         var definition: com.dravono.apps.android.coreapi.fragment.SelectField.Definition? = null

         // Keys may arrive in any order, and a repeated key overwrites the earlier result. The
         // loop ends when selectName returns an index outside this list.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               // A JSON null or an absent key both leave value null, which the SelectField
               // constructor accepts.
               0 -> value =
                  Value.obj().nullable().fromJson(reader, customScalarAdapters)
               // obj(true) buffers this object so that Definition.fromJson can rewind over it.
               1 -> definition =
                  Definition.obj(true).fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // definition is required, so if its key never appeared, !! throws NullPointerException
         // here.
         return com.dravono.apps.android.coreapi.fragment.SelectField(
            value = value,
            definition = definition!!
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectField
      ) {
         // Only the fields are written here; the obj() wrapper around this adapter opens and
         // closes the object.
         writer.name("value")
         Value.obj().nullable().toJson(writer, customScalarAdapters, value.value)
         writer.name("definition")
         Definition.obj(true).toJson(writer, customScalarAdapters, value.definition)
      }
   }

   object Value : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Value> {
      val RESPONSE_NAMES = listOf("id", "text", "value")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectField.Value {
         var id: String? = null
         var text: String? = null
         var value: String? = null

         // For {"id":"1","text":"Red","value":"red"}, selectName yields 0, 1 and 2, fills all
         // three strings, and then ends the loop.
         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> id =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> text =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               2 -> value =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // All three strings are required, so a key absent from the object makes !! throw here.
         return com.dravono.apps.android.coreapi.fragment.SelectField.Value(
            id = id!!,
            text = text!!,
            value = value!!
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectField.Value
      ) {
         writer.name("id")
         StringAdapter.toJson(writer, customScalarAdapters, value.id)
         writer.name("text")
         StringAdapter.toJson(writer, customScalarAdapters, value.text)
         writer.name("value")
         StringAdapter.toJson(writer, customScalarAdapters, value.value)
      }
   }

   object Definition : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Definition> {
      val RESPONSE_NAMES = listOf("__typename", "selectOptions")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectField.Definition {
         var __typename: String? = null
         var selectOptions: List<com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> __typename =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> selectOptions =
                  SelectOption.obj().list().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         // The embedded field definition fragment is read from the same object again
         reader.rewind()
         // The fragment adapter picks its own keys out of the same buffered object, so a key such
         // as __typename may be read both by the loop above and here.
         val fieldDefinition = FieldDefinitionImpl_ResponseAdapter.FieldDefinition.fromJson(reader, customScalarAdapters)
         return com.dravono.apps.android.coreapi.fragment.SelectField.Definition(
            __typename = __typename!!,
            selectOptions = selectOptions!!,
            fieldDefinition = fieldDefinition
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectField.Definition
      ) {
         writer.name("__typename")
         StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
         writer.name("selectOptions")
         SelectOption.obj().list().toJson(writer, customScalarAdapters, value.selectOptions)
         // No name is written first, so the fragment's fields land flat in the same JSON object as
         // __typename and selectOptions.
         FieldDefinitionImpl_ResponseAdapter.FieldDefinition.toJson(writer, customScalarAdapters, value.fieldDefinition)
      }
   }

   object SelectOption : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption> {
      val RESPONSE_NAMES = listOf("text", "value", "translations")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption {
         var text: String? = null
         var value: String? = null
         var translations: List<com.dravono.apps.android.coreapi.fragment.SelectField.Translation>? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> text =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               1 -> value =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               // translations is a required list, and each element of the array becomes one
               // Translation.
               2 -> translations =
                  Translation.obj().list().fromJson(reader, customScalarAdapters)
               else -> break
            }
         }

         return com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption(
            text = text!!,
            value = value!!,
            translations = translations!!
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectField.SelectOption
      ) {
         writer.name("text")
         StringAdapter.toJson(writer, customScalarAdapters, value.text)
         writer.name("value")
         StringAdapter.toJson(writer, customScalarAdapters, value.value)
         writer.name("translations")
         Translation.obj().list().toJson(writer, customScalarAdapters, value.translations)
      }
   }

   object Translation : Adapter<com.dravono.apps.android.coreapi.fragment.SelectField.Translation> {
      val RESPONSE_NAMES = listOf("value", "language")

      override fun fromJson(
         reader: JsonReader,
         customScalarAdapters: CustomScalarAdapters
      ): com.dravono.apps.android.coreapi.fragment.SelectField.Translation {
         var value: String? = null
         var language: Core_LanguageEnum? = null

         while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
               0 -> value =
                  StringAdapter.fromJson(reader, customScalarAdapters)
               // The language value is turned into Core_LanguageEnum by its own adapter, which
               // also writes it back in toJson.
               1 -> language =
                  Core_LanguageEnum_ResponseAdapter.fromJson(reader, customScalarAdapters)

               else -> break
            }
         }

         return com.dravono.apps.android.coreapi.fragment.SelectField.Translation(
            value = value!!,
            language = language!!
         )
      }

      override fun toJson(
         writer: JsonWriter,
         customScalarAdapters: CustomScalarAdapters,
         value: com.dravono.apps.android.coreapi.fragment.SelectField.Translation
      ) {
         writer.name("value")
         StringAdapter.toJson(writer, customScalarAdapters, value.value)
         writer.name("language")
         Core_LanguageEnum_ResponseAdapter.toJson(writer, customScalarAdapters, value.language)
      }
   }
}
