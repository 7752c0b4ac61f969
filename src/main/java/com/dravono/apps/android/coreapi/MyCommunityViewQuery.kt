package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyCommunityViewQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyCommunityViewQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.fragment.MyCommunityView
import com.dravono.apps.android.coreapi.selections.MyCommunityViewQuerySelections

/**
 * Fetch the MyCommunity view for a specific community id
 */
data class MyCommunityViewQuery(
  val communityId: String,
) : Query<MyCommunityViewQuery.Data> {
  /**
   * Returned on every request, so a persisted-query server can resolve this operation from the ID
   * alone. The ID must be kept in step with OPERATION_DOCUMENT.
   */
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The root is named "data" and uses the shared selections, so the parsed response and any cached
   * records follow the same field tree as the document.
   */
  override fun rootField(): CompiledField =
      CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyCommunityViewQuerySelections.__root).build()

  /**
   * Parses the response into Data. A missing community yields a null community rather than an
   * error, so callers must handle null.
   */
  override fun adapter(): Adapter<Data> = MyCommunityViewQuery_ResponseAdapter.Data.obj()

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // Writes communityId as the non-null ID variable that the document declares.
    MyCommunityViewQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  /**
   * The community field in the query document
   */
  data class Community(
    val contents: Contents?,
  )

  /**
   * The contents field in the query document
   */
  data class Contents(
    val views: List<View>,
  )

  /**
   * The `views` field in the query document
   */
  data class View(
    val __typename: String,
    val myCommunityView: MyCommunityView?,
  )

  /**
   * Both community and its contents are nullable, and each view's fragment is null unless its
   * __typename is Core_CommunityViewMyCommunity.
   */
  data class Data(
    val community: Community?,
  ) : Query.Data

  companion object {
    /**
     * The query ID for "MyCommunityViewQuery", that is the ID to use when requesting this query against
     * a persisted query server
     */
    const val OPERATION_ID: String =
        "9f5b13cad9e47f84c74a6e4b97df6c267365b797b3538b182b4207a7ab364cb8"

    /**
     * The query document for "MyCommunityViewQuery"
     */
    val OPERATION_DOCUMENT: String
      get() = "query MyCommunityViewQuery(${'$'}communityId: ID!) { community: Core_community(id: ${'$'}communityId) { contents { views { __typename ...MyCommunityView } } } }  fragment EventView on Core_EventViewInterface { id name color iconUrl backgroundImageUrl }  fragment MyCommunityView on Core_CommunityViewMyCommunity { __typename ...EventView tabs }"

    /**
     * The operation name
     */
    const val OPERATION_NAME: String = "MyCommunityViewQuery"
  }
}
