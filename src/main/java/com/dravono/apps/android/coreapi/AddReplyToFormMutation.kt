/*
 * Describes a mutation that submits one Core_AddReplyToFormInput and reads back the affected form
 * through the FormFragment fragment. serializeVariables() writes input through
 * AddReplyToFormMutation_VariablesAdapter, adapter() parses the response into Data, Reply and
 * Form, and rootField() builds the selection tree from AddReplyToFormMutationSelections. The
 * result path is data.reply.form.formFragment, and every level on that path is non-null.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.AddReplyToFormMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.AddReplyToFormMutationSelections
import com.dravono.apps.android.coreapi.type.Core_AddReplyToFormInput

/**
 * The AddReplyToFormMutation mutation. Its data classes follow AddReplyToFormMutation_ResponseAdapter, which reads them.
 */
data class AddReplyToFormMutation(
  val input: Core_AddReplyToFormInput,
) : Mutation<AddReplyToFormMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    AddReplyToFormMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * Data.obj() makes the reader enter the top-level JSON object before it reads the fields of
   * Data.
   */
  override fun adapter(): Adapter<Data> = AddReplyToFormMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(AddReplyToFormMutationSelections.__root)
      .build()

  data class Data(
    val reply: AddReplyToFormMutation.Reply,
  ) : Mutation.Data

  data class Reply(
    val form: AddReplyToFormMutation.Form,
  )

  /**
   * Form keeps __typename next to the non-null FormFragment, which carries the form's id, name,
   * type, dates, replies and formFields as listed in the document.
   */
  data class Form(
    val __typename: String,
    val formFragment: com.dravono.apps.android.coreapi.fragment.FormFragment,
  )

  companion object {
    const val OPERATION_ID: String = "25fcc2601f0cb3b9e6b5a69357be39fb4935c9c6ab36622a36444d81983ea356"

    /**
     * Besides FormFragment, the string defines SelectFieldDefinition and
     * MultipleSelectFieldDefinition, which FormFragment spreads inside replies.definition and
     * formFields.fieldDefinition; dropping either definition would leave the document pointing to
     * an undefined fragment.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation AddReplyToFormMutation(${'$'}input: Core_AddReplyToFormInput!) { reply(input: ${'$'}input) { form { __typename ...FormFragment } } }  fragment FormFragment on FormFragment { id name type createdAt isAllowedToManage creator { __typename ... on Core_SelfUser { _id } } replies { definition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } uniqueUserReplyCount replies { totalCount isCorrectAnswer value { __typename ... on Core_SelectFieldValue { text } } isMyOwnReply } } availableFrom availableUntil uniqueUserRepliesCount formFields { __typename ... on Core_FormField { fieldDefinition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } } } }  fragment MultipleSelectFieldDefinition on MultipleSelectFieldDefinition { options { id value } }  fragment SelectFieldDefinition on SelectFieldDefinition { isMultiple options { id value } }"

    const val OPERATION_NAME: String = "AddReplyToFormMutation"
  }
}
