/*
 * Runs the `user(communityId:)` mutation and reads back the person's basic profile: names, job
 * title, organization, photos and connection flags. The only variable, communityId, is optional.
 * The default Optional.Absent marks it as not given, Optional.Present(null) marks it as given with
 * a null value, and the variables adapter decides what each case writes. adapter() then reads
 * Data.user, whose BasicPersonInfo fragment comes from the same JSON object as its `__typename`.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.DiscardCommunityProfileMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.DiscardCommunityProfileMutation_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.DiscardCommunityProfileMutationSelections

/**
 * The DiscardCommunityProfileMutation mutation. Its data classes follow DiscardCommunityProfileMutation_ResponseAdapter, which reads them.
 */
data class DiscardCommunityProfileMutation(
  val communityId: Optional<String?> = Optional.Absent,
) : Mutation<DiscardCommunityProfileMutation.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    DiscardCommunityProfileMutation_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = DiscardCommunityProfileMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(DiscardCommunityProfileMutationSelections.__root)
      .build()

  /**
   * user is non-null in the model, so callers read its fragment without a null check.
   */
  data class Data(
    val user: DiscardCommunityProfileMutation.User,
  ) : Mutation.Data

  /**
   * basicPersonInfo nests a UserInfo fragment that carries the request, connection, self, user and
   * presence flags next to the name and photo fields.
   */
  data class User(
    val __typename: String,
    val basicPersonInfo: com.dravono.apps.android.coreapi.fragment.BasicPersonInfo,
  )

  companion object {
    const val OPERATION_ID: String = "86f62be280e53bba51a859a91179c069cca62511134f5d82aa351373f32b4f78"

    /**
     * `$communityId` is declared as plain `String` without `!`, which is what lets the Kotlin
     * property be both Optional and nullable.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation DiscardCommunityProfileMutation(${'$'}communityId: String) { user(communityId: ${'$'}communityId) { __typename ...BasicPersonInfo } }  fragment BasicPersonInfo on BasicPersonInfo { firstName lastName jobTitle organization photoUrl photoThumbnail userInfo { __typename ...UserInfo } }  fragment UserInfo on UserInfo { hasReceivedRequest hasSentRequest isConnected isSelf isUser presenceStatus }"

    const val OPERATION_NAME: String = "DiscardCommunityProfileMutation"
  }
}
