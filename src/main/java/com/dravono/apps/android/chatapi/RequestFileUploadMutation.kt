/*
 * Asks the server to prepare a file upload for a user from a file name, content type and size. For
 * each prepared upload it returns an id and a target url with a size limit and a list of
 * name/value fields. The four constructor values are written as variables by
 * RequestFileUploadMutation_VariablesAdapter, and the reply is decoded by the response adapter
 * into Data.
 */
package com.dravono.apps.android.chatapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_ResponseAdapter
import com.dravono.apps.android.chatapi.adapter.RequestFileUploadMutation_VariablesAdapter
import com.dravono.apps.android.chatapi.selections.RequestFileUploadMutationSelections

data class RequestFileUploadMutation(
  val asUserId: String,
  val fileName: String,
  val contentType: String,
  val size: Int,
) : Mutation<RequestFileUploadMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * size is a Kotlin Int mapped to GraphQL Int!, so it cannot exceed 2147483647; a file larger
   * than that has no valid value here.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    RequestFileUploadMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = RequestFileUploadMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.chatapi.type.Mutation.type)
      .selections(RequestFileUploadMutationSelections.__root)
      .build()

  /**
   * requestFileUpload is a list, so a reply may hold several entries or none.
   */
  data class Data(
    val requestFileUpload: List<RequestFileUpload>,
  ) : Mutation.Data

  data class RequestFileUpload(
    val id: String,
    val postUploadUrl: PostUploadUrl,
  )

  /**
   * No fragments are selected anywhere in this mutation, so none of these classes carries
   * __typename. maxSizeInBytes is an Int, like size.
   */
  data class PostUploadUrl(
    val url: String,
    val maxSizeInBytes: Int,
    val fields: List<Field>,
  )

  /**
   * Each Field is one name/value pair, kept in the order the server returned it.
   */
  data class Field(
    val name: String,
    val value: String,
  )

  companion object {
    const val OPERATION_ID: String = "0ac7de65943d8efd6dd801f35b5fff96b5625e8ef01be4a779aacceb8d19a8b2"

    val OPERATION_DOCUMENT: String
      get() = "mutation RequestFileUploadMutation(${'$'}asUserId: String!, ${'$'}fileName: String!, ${'$'}contentType: String!, ${'$'}size: Int!) { requestFileUpload(asUserId: ${'$'}asUserId, fileName: ${'$'}fileName, contentType: ${'$'}contentType, size: ${'$'}size) { id postUploadUrl { url maxSizeInBytes fields { name value } } } }"

    const val OPERATION_NAME: String = "RequestFileUploadMutation"
  }
}
