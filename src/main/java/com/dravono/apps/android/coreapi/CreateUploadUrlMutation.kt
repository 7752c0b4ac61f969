/*
 * Asks the server, through a Core_CreateUploadUrlInput, for an upload target. serializeVariables
 * writes the single `$input` variable, and adapter() decodes the reply into Data. Data.result is
 * non-null and holds url, fileUrl and a list of name/value fields.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateUploadUrlMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateUploadUrlMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CreateUploadUrlInput

/**
 * The CreateUploadUrlMutation mutation. Its data classes follow CreateUploadUrlMutation_ResponseAdapter, which reads them.
 */
data class CreateUploadUrlMutation(
  val input: Core_CreateUploadUrlInput,
) : Mutation<CreateUploadUrlMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateUploadUrlMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateUploadUrlMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(CreateUploadUrlMutationSelections.__root)
      .build()

  /**
   * result is non-null in the model, so callers read url, fileUrl and fields without a null check.
   */
  data class Data(
    val result: CreateUploadUrlMutation.Result,
  ) : Mutation.Data

  /**
   * Holds one name/value pair from the `fields` list; both strings are non-null.
   */
  data class Field(
    val name: String,
    val value: String,
  )

  /**
   * fields is a non-null list that may still be empty, and each Field in it needs both of its
   * strings.
   */
  data class Result(
    val url: String,
    val fileUrl: String,
    val fields: List<CreateUploadUrlMutation.Field>,
  )

  companion object {
    const val OPERATION_ID: String = "4ce921a49827c40140441f5a09368f86eb9a0df8612c45eef74bc1e3bfccd1b6"

    val OPERATION_DOCUMENT: String
      get() = "mutation CreateUploadUrlMutation(${'$'}input: Core_CreateUploadUrlInput!) { result(input: ${'$'}input) { url fileUrl fields { name value } } }"

    const val OPERATION_NAME: String = "CreateUploadUrlMutation"
  }
}
