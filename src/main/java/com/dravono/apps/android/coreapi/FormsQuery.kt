/*
 * Describes one GraphQL query that fetches a page of forms for a planning, along with the types
 * its response is read into. A client writes planningId and cursor through serializeVariables,
 * sends document() or id(), and decodes the reply through adapter() into Data. Data nests as
 * Planning, then Forms, then PageInfo and Node, in the same order as the selection in
 * OPERATION_DOCUMENT. rootField() gives that same selection tree as a CompiledField. An instance
 * holds only its two variables and no other state.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.FormsQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.FormsQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.FormsQuerySelections
import com.dravono.apps.android.coreapi.type.Core_CursorPaginationInput

/**
 * The FormsQuery query. Its data classes follow FormsQuery_ResponseAdapter, which reads them.
 */
data class FormsQuery(
  val planningId: String,
  val cursor: Optional<Core_CursorPaginationInput?> = Optional.Absent,
) : Query<FormsQuery.Data> {
  /**
   * Returns the fixed OPERATION_ID string, which is paired with this exact document text.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Passes this instance to the variables adapter. The document declares $planningId as String!
   * and $cursor without !, which is why cursor defaults to Optional.Absent (not supplied), a
   * different state from Optional.Present(null).
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    FormsQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * obj() wraps the Data response adapter so it reads the top-level JSON object; that adapter
   * decides how each nested field is parsed.
   */
  override fun adapter(): Adapter<Data> = FormsQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed on the schema's Query type.
   * FormsQuerySelections.__root and OPERATION_DOCUMENT describe the same fields, so a change to
   * one has to be mirrored in the other.
   */
  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(FormsQuerySelections.__root)
      .build()

  data class Data(
    val planning: FormsQuery.Planning,
  ) : Query.Data

  data class Planning(
    val forms: FormsQuery.Forms,
  )

  /**
   * All three fields are non-nullable, so a Forms cannot be built without a count, page info and a
   * node list.
   */
  data class Forms(
    val totalCount: Int,
    val pageInfo: FormsQuery.PageInfo,
    val nodes: List<FormsQuery.Node>,
  )

  /**
   * __typename is kept beside the fragment because the selection asks for __typename before
   * spreading ...PageInfoBis, which supplies startCursor, endCursor, hasNextPage and
   * hasPreviousPage.
   */
  data class PageInfo(
    val __typename: String,
    val pageInfoBis: com.dravono.apps.android.coreapi.fragment.PageInfoBis,
  )

  /**
   * Each form is read through FormFragment, which selects id, name, type, dates, the creator,
   * replies with their field definitions, and form fields.
   */
  data class Node(
    val __typename: String,
    val formFragment: com.dravono.apps.android.coreapi.fragment.FormFragment,
  )

  companion object {
    const val OPERATION_ID: String = "a9f71be7296ddd67b70fb9e2a4c6157a2cecf1b04433e07e027525ee0f3c1d71"

    /**
     * A getter rather than a const. Each ${'$'} writes a literal dollar sign, so ${'$'}planningId
     * becomes $planningId in the sent text. Every fragment the query spreads follows the operation
     * in the same string.
     */
    val OPERATION_DOCUMENT: String
      get() = "query FormsQuery(${'$'}planningId: String!, ${'$'}cursor: Core_CursorPaginationInput) { planning(planningId: ${'$'}planningId, cursor: ${'$'}cursor) { forms { totalCount pageInfo { __typename ...PageInfoBis } nodes { __typename ...FormFragment } } } }  fragment FormFragment on FormFragment { id name type createdAt isAllowedToManage creator { __typename ... on Core_SelfUser { _id } } replies { definition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } uniqueUserReplyCount replies { totalCount isCorrectAnswer value { __typename ... on Core_SelectFieldValue { text } } isMyOwnReply } } availableFrom availableUntil uniqueUserRepliesCount formFields { __typename ... on Core_FormField { fieldDefinition { __typename ...SelectFieldDefinition ...MultipleSelectFieldDefinition } } } }  fragment PageInfoBis on PageInfoBis { startCursor endCursor hasNextPage hasPreviousPage }  fragment MultipleSelectFieldDefinition on MultipleSelectFieldDefinition { options { id value } }  fragment SelectFieldDefinition on SelectFieldDefinition { isMultiple options { id value } }"

    const val OPERATION_NAME: String = "FormsQuery"
  }
}
