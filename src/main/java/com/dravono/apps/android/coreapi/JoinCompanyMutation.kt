/*
 * Sends one mutation that takes a companyId and reads back the company through the Company
 * fragment. serializeVariables writes companyId, adapter() turns the reply into Data, and
 * rootField() describes the same selection under the schema's Mutation type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.JoinCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.JoinCompanyMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.JoinCompanyMutationSelections

/**
 * The JoinCompanyMutation mutation. Its data classes follow JoinCompanyMutation_ResponseAdapter, which reads them.
 */
data class JoinCompanyMutation(
  val companyId: String,
) : Mutation<JoinCompanyMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * companyId is non-null here and String! in the document, so there is no optional variable to
   * leave out.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    JoinCompanyMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = JoinCompanyMutation_ResponseAdapter.Data.obj()

  /**
   * Rooted at Mutation.type rather than Query.type, matching the document's leading mutation
   * keyword.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(JoinCompanyMutationSelections.__root)
      .build()

  /**
   * company is nullable, so the reply can come back without one. When present, it carries
   * __typename and the Company fragment: id, name, description, industry, websiteUrl, logoUrl,
   * size, tags and userStatus.
   */
  data class Data(
    val company: JoinCompanyMutation.Company?,
  ) : Mutation.Data

  data class Company(
    val __typename: String,
    val company: com.dravono.apps.android.coreapi.fragment.Company,
  )

  companion object {
    const val OPERATION_ID: String = "cbc5937a18d092f752a19f32012c9049bb9c1d8583b408de2ff44837eb59be1d"

    val OPERATION_DOCUMENT: String
      get() = "mutation JoinCompanyMutation(${'$'}companyId: String!) { company(companyId: ${'$'}companyId) { __typename ...Company } }  fragment Company on Company { id name description industry websiteUrl logoUrl size tags userStatus }"

    const val OPERATION_NAME: String = "JoinCompanyMutation"
  }
}
