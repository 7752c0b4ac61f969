/*
 * Describes a paged GraphQL search over companies: the optional search text and cursor are written
 * to JSON by the variables adapter, and the response adapter parses the reply into Data, then
 * Companies, then page info plus a list of nodes. Each node and the page info carry their
 * __typename alongside a reusable fragment. rootField attaches the generated selections to the
 * Query root type so parsing follows the same field tree as the document. The document asks for 50
 * companies per page after the given cursor.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.dravono.apps.android.coreapi.adapter.SearchCompanyQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.SearchCompanyQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.Company
import com.dravono.apps.android.coreapi.fragment.PageInfoBis
import com.dravono.apps.android.coreapi.selections.SearchCompanyQuerySelections

/**
 * With Apollo's Optional, Absent leaves the variable out of the JSON entirely, while Present(null)
 * sends an explicit null, so the defaults send neither search text nor cursor.
 */
data class SearchCompanyQuery(
  val query: Optional<String?> = Optional.Absent,
  val after: Optional<String?> = Optional.Absent
) : Query<SearchCompanyQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters) {
    SearchCompanyQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = SearchCompanyQuery_ResponseAdapter.Data.obj()

  /**
   * The root field is named "data" and typed as the schema's Query type, giving the response
   * adapter and normalizer the selection tree to walk.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder(name = "data",
          type = com.dravono.apps.android.coreapi.type.Query.type)
          .selections(SearchCompanyQuerySelections.__root)
          .build()

  data class Data(
    val companies: Companies
  ) : Query.Data

  data class Companies(
    val pageInfo: PageInfo,
    val nodes: List<Node>
  )

  data class PageInfo(
    val __typename: String,
    val pageInfoBis: PageInfoBis
  )

  /**
   * __typename is kept beside the Company fragment so the fragment's fields can be read from the
   * same JSON object.
   */
  data class Node(
    val __typename: String,
    val company: Company
  )
  companion object {
    const val OPERATION_ID: String =
        "b6db75b4a634d9314065e799da1a53d2acf49baf6386c2b95659b5388ce21d3c"

    /**
     * ${'$'} emits a literal dollar sign, since a bare $ would start a Kotlin string template; the
     * two fragment definitions follow the query in one string.
     */
    val OPERATION_DOCUMENT: String
      get() =
          "query SearchCompanyQuery(${'$'}query: String, ${'$'}after: String) { companies: Core_listCompanies(cursor: { first: 50 after: ${'$'}after } , search: ${'$'}query) { pageInfo { __typename ...PageInfoBis } nodes { __typename ...Company } } }  fragment PageInfoBis on Core_PageInfo { startCursor endCursor hasNextPage hasPreviousPage }  fragment Company on Core_Company { id name description industry websiteUrl logoUrl size tags userStatus }"

    const val OPERATION_NAME: String = "SearchCompanyQuery"
  }
}
