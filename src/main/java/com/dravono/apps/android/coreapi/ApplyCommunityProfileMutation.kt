/*
 * Describes a mutation that sends an optional community id through the user field and reads back
 * the user's basic person info. Its single variable, communityId, defaults to Optional.Absent, and
 * serializeVariables() passes the whole instance to ApplyCommunityProfileMutation_VariablesAdapter
 * to write it. adapter() reads data.user into User, whose BasicPersonInfo fragment includes nested
 * UserInfo flags.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ApplyCommunityProfileMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ApplyCommunityProfileMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ApplyCommunityProfileMutationSelections

/**
 * The ApplyCommunityProfileMutation mutation. Its data classes follow ApplyCommunityProfileMutation_ResponseAdapter, which reads them.
 */
data class ApplyCommunityProfileMutation(
  val communityId: Optional<String?> = Optional.Absent,
) : Mutation<ApplyCommunityProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * communityId has three states: Absent by default, Present(null) and Present(value). The
   * document declares $communityId as a nullable String, so GraphQL accepts any of them.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ApplyCommunityProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ApplyCommunityProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ApplyCommunityProfileMutationSelections.__root)
      .build()

  data class Data(
    val user: ApplyCommunityProfileMutation.User,
  ) : Mutation.Data

  /**
   * basicPersonInfo is non-null and holds the names, job title, organization, photo URL and
   * thumbnail, plus a UserInfo with connection and presence fields.
   */
  data class User(
    val __typename: String,
    val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String = "e097e3f1d45dca7c9f6cdf4cce1ce660e2c390908892a9e97231577545cf5e8e"

    val OPERATION_DOCUMENT: String
      get() = "mutation ApplyCommunityProfileMutation(${'$'}communityId: String) { user(communityId: ${'$'}communityId) { __typename ...BasicPersonInfo } }  fragment BasicPersonInfo on BasicPersonInfo { firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "ApplyCommunityProfileMutation"
  }
}
