/*
 * Creates a company from a Core_CompanyCreateInput and reads back only the new company's id.
 * Apollo asks serializeVariables to write the single `data` variable, sends the document text or
 * its id, and then decodes the reply with adapter() into Data. Data.company is non-null and holds
 * just the id string that the document selects.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateCompanyMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CompanyCreateInput

/**
 * The CreateCompanyMutation mutation. Its data classes follow CreateCompanyMutation_ResponseAdapter, which reads them.
 */
data class CreateCompanyMutation(
  val data: Core_CompanyCreateInput,
) : Mutation<CreateCompanyMutation.Data> {
  /**
   * Returns the fixed OPERATION_ID, which Apollo can send in place of the full document text when
   * operations are sent by id.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes this instance's `data` property as the `$data` variable. The document declares that
    // variable as `Core_CompanyCreateInput!`, which matches the non-nullable Kotlin type.
    CreateCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(CreateCompanyMutationSelections.__root)
      .build()

  data class Data(
    val company: CreateCompanyMutation.Company,
  ) : Mutation.Data

  data class Company(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "6ed5aae1657e3853ada24175c43b697bafec134bee224c8fa3cf8e448a5cf360"

    /**
     * `${'$'}` puts a literal dollar sign into the text, so `$data` reaches the server as a
     * GraphQL variable and Kotlin does not read it as a string template.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateCompanyMutation(${'$'}data: Core_CompanyCreateInput!) { company(data: ${'$'}data) { id } }"

    const val OPERATION_NAME: String = "CreateCompanyMutation"
  }
}
