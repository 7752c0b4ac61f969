/*
 * Sends an image URL to the server and reads back a contact. The contact comes with names, job
 * title, organization, email, website and phone numbers. serializeVariables writes the one
 * `$imageUrl` variable, and adapter() reads the reply into Data, where a non-null Contact exposes
 * those fields through its oCRPersonInfoFragment model.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.CreateOCRContactMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.CreateOCRContactMutationSelections

/**
 * The CreateOCRContactMutation mutation. Its data classes follow CreateOCRContactMutation_ResponseAdapter, which reads them.
 */
data class CreateOCRContactMutation(
  val imageUrl: String,
) : Mutation<CreateOCRContactMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    CreateOCRContactMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = CreateOCRContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(CreateOCRContactMutationSelections.__root)
      .build()

  /**
   * oCRPersonInfoFragment is filled from the same JSON object as __typename, because the document
   * spreads the fragment directly into `contact`.
   */
  data class Contact(
    val __typename: String,
    val oCRPersonInfoFragment: com.dravono.apps.android.coreapi.fragment.OCRPersonInfoFragment,
  )

  /**
   * contact is nullable, so a caller must handle a null reply before reading the fragment.
   */
  data class Data(
    val contact: CreateOCRContactMutation.Contact?,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "02789e2ce264f2e2ba4dd6230aae36606b4fa42ad375dd5f4e9bdcbf17ba9139"

    /**
     * Each phone number is selected with type, number, formattedNumber and countryCode, so the
     * fragment model carries all four for every entry.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation CreateOCRContactMutation(${'$'}imageUrl: String!) { contact(imageUrl: ${'$'}imageUrl) { __typename ...OCRPersonInfoFragment } }  fragment OCRPersonInfoFragment on Contact { firstName lastName jobTitle organization email websiteUrl phoneNumbers { type number formattedNumber countryCode } }"

    const val OPERATION_NAME: String = "CreateOCRContactMutation"
  }
}
