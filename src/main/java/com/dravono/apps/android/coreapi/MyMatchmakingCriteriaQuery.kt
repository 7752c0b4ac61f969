/*
 * Describes a GraphQL query that reads the lookingForTags of one user, given userId.
 * MyMatchmakingCriteriaQuery_VariablesAdapter writes the variable. adapter() reads the reply along
 * Data, then Criteria, then OnCore_SelfUser. The document asks for criteria's __typename and uses
 * an inline fragment on Core_SelfUser, so tags are requested only when the result has that type.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.MyMatchmakingCriteriaQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.MyMatchmakingCriteriaQuerySelections

/**
 * The MyMatchmakingCriteriaQuery query. Its data classes follow MyMatchmakingCriteriaQuery_ResponseAdapter, which reads them.
 */
data class MyMatchmakingCriteriaQuery(
  val userId: String,
) : Query<MyMatchmakingCriteriaQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    MyMatchmakingCriteriaQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = MyMatchmakingCriteriaQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(MyMatchmakingCriteriaQuerySelections.__root)
      .build()

  /**
   * criteria is nullable, so a reply can carry no criteria object at all; readers check this level
   * before going deeper.
   */
  data class Data(
    val criteria: MyMatchmakingCriteriaQuery.Criteria?,
  ) : Query.Data

  /**
   * onCore_SelfUser is filled only when __typename is Core_SelfUser. For any other type it is
   * null, while __typename still records what the server returned. lookingForTags therefore takes
   * two null checks to reach.
   */
  data class Criteria(
    val __typename: String,
    val onCore_SelfUser: MyMatchmakingCriteriaQuery.OnCore_SelfUser?,
  )

  data class OnCore_SelfUser(
    val lookingForTags: List<String>,
  )

  companion object {
    const val OPERATION_ID: String = "dbe8b61c097d334362ce44c981aa05b18c0d013b584624c54879b05157c05ec5"

    val OPERATION_DOCUMENT: String
      get() = "query MyMatchmakingCriteriaQuery(${'$'}userId: String!) { criteria(userId: ${'$'}userId) { __typename ... on Core_SelfUser { lookingForTags } } }"

    const val OPERATION_NAME: String = "MyMatchmakingCriteriaQuery"
  }
}
