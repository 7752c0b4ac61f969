/*
 * Sends a mutation that passes one Core_CompanyInput and reads back only the id of the affected
 * company. The input property is named data, which is separate from the nested Data class holding
 * the parsed reply. Apollo writes the input through the variables adapter and parses the reply
 * through the response adapter.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.UpdateCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.UpdateCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.UpdateCompanyMutationSelections
import com.dravono.apps.android.coreapi.type.Core_CompanyInput

/**
 * The UpdateCompanyMutation mutation. Its data classes follow UpdateCompanyMutation_ResponseAdapter, which reads them.
 */
data class UpdateCompanyMutation(
  val data: Core_CompanyInput,
) : Mutation<UpdateCompanyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The data property is written as the $data variable; customScalarAdapters is passed on so
    // that any custom scalar inside Core_CompanyInput can be written.
    UpdateCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = UpdateCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(UpdateCompanyMutationSelections.__root)
      .build()

  /**
   * Declared before Data but used as the type of Data.company; it holds the one field the document
   * selects, id.
   */
  data class Company(
    val id: String,
  )

  /**
   * company is non-null, so a parsed reply always carries an id that the caller can use to locate
   * the company.
   */
  data class Data(
    val company: UpdateCompanyMutation.Company,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "8e9f31777922919a51d93ad0f8c182e2a3f4fd3335f9068a5f40d6e4b4b8b0b3"

    val OPERATION_DOCUMENT: String
      get() = "mutation UpdateCompanyMutation(${'$'}data: Core_CompanyInput!) { company(data: ${'$'}data) { id } }"

    const val OPERATION_NAME: String = "UpdateCompanyMutation"
  }
}
