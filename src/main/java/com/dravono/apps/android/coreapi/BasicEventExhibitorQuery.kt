/*
 * Describes one GraphQL query that fetches a single exhibitor together with its data for one
 * event, for the Apollo runtime to send and parse. Apollo asks the instance for its id, document
 * and name, writes exhibitorId and eventId through the variables adapter, and turns the JSON reply
 * into Data with the response adapter. rootField hands the same selections to the normalized
 * cache. Data wraps a nullable Exhibitor whose fields come from the BasicEventExhibitorInfo
 * fragment.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.BasicEventExhibitorQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.BasicEventExhibitorQuerySelections

data class BasicEventExhibitorQuery(
  val exhibitorId: String,
  val eventId: String,
) : Query<BasicEventExhibitorQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Both variables are declared String! in the document, so both are always written. eventId
    // feeds the exhibitor argument and also the withEvent field inside the fragment.
    BasicEventExhibitorQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = BasicEventExhibitorQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(BasicEventExhibitorQuerySelections.__root)
      .build()

  data class Data(
    val exhibitor: Exhibitor?,
  ) : Query.Data

  data class Exhibitor(
    val __typename: String,
    val basicEventExhibitorInfo: com.dravono.apps.android.coreapi.fragment.BasicEventExhibitorInfo,
  )

  companion object {
    const val OPERATION_ID: String = "e3df8935fedae4828c02ec95a7a2dd0b0afc23c44ab326ed48829086fcee9874"

    val OPERATION_DOCUMENT: String
      get() = "query BasicEventExhibitorQuery(${'$'}exhibitorId: String!, ${'$'}eventId: String!) { exhibitor(id: ${'$'}exhibitorId, eventId: ${'$'}eventId) { __typename ...BasicEventExhibitorInfo } }  fragment BasicEventExhibitorInfo on Core_Exhibitor { __typename ...BasicExhibitorInfo withEvent(eventId: ${'$'}eventId) { __typename ...BasicExhibitorWithEvent } }  fragment BasicExhibitorInfo on Core_Exhibitor { id: _id name description logoUrl type groupBy { name } banner { imageUrl } community { id } isBookmarkedOnCommunityLevel: isBookmarked }  fragment BasicExhibitorWithEvent on BasicExhibitorWithEvent { isBookmarked booths { id name } }"

    const val OPERATION_NAME: String = "BasicEventExhibitorQuery"
  }
}
