/*
 * Describes the GraphQL query that loads one exhibitor by id, without any event data, as an Apollo
 * Query. Apollo reads id, document and name from the instance and writes exhibitorId through the
 * variables adapter. It then decodes the reply into Data through the response adapter, and
 * rootField exposes the same object shape to the normalized cache.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BasicExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BasicExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BasicExhibitorQuerySelections

data class BasicExhibitorQuery(
  val exhibitorId: String,
) : Query<BasicExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    BasicExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BasicExhibitorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BasicExhibitorQuerySelections.__root)
      .build()

  data class Data(
    val exhibitor: Exhibitor?,
  ) : Query.Data

  data class Exhibitor(
    val __typename: String,
    val basicExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicExhibitorInfo,
  )

  companion object {
    const val OPERATION_ID: String = "ab258370e214161d0eb2d626882cedafec0fef82c18ec358f2756eb29ce127c0"

    val OPERATION_DOCUMENT: String
      get() = "query BasicExhibitorQuery(${'$'}exhibitorId: String!) { exhibitor(id: ${'$'}exhibitorId) { __typename ...BasicExhibitorInfo } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }"

    const val OPERATION_NAME: String = "BasicExhibitorQuery"
  }
}
