/*
 * Describes a query without variables that fetches, in one request, the config object's colour,
 * domain and URL settings, the ids of events and communities, and the community count. Because
 * there are no variables, serializeVariables() writes nothing and equality depends only on the
 * class. adapter() reads the response into Data, with Config, Events, Node, Communities and Node1
 * beneath it.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ApplicationConfigQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ApplicationConfigQuerySelections

/**
 * The ApplicationConfigQuery query. Its data classes follow ApplicationConfigQuery_ResponseAdapter, which reads them.
 */
class ApplicationConfigQuery : Query<ApplicationConfigQuery.Data> {
  /**
   * The query carries no state, so any two ApplicationConfigQuery instances are equal and share
   * the class's hash.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ApplicationConfigQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ApplicationConfigQuerySelections.__root)
      .build()

  data class Data(
    val config: ApplicationConfigQuery.Config,
    val events: ApplicationConfigQuery.Events?,
    val communities: ApplicationConfigQuery.Communities,
  ) : Query.Data

  /**
   * Only id is non-null; every colour, domain and URL setting is a nullable String.
   */
  data class Config(
    val id: String,
    val primaryColor: String?,
    val secondaryColor: String?,
    val textColor: String?,
    val teamWebDomain: String?,
    val appWebDomain: String?,
    val resourceCenterUrl: String?,
    val appSupportUrl: String?,
    val legalNoticeUrl: String?,
    val termsOfUseUrl: String?,
    val privacyPolicyUrl: String?,
    val cookiePolicyUrl: String?,
  )

  /**
   * events is nullable, its nodes list is nullable, and each entry may be null, so reading any _id
   * takes three null checks.
   */
  data class Events(
    val nodes: List<ApplicationConfigQuery.Node?>?,
  )

  data class Node(
    val _id: String,
  )

  /**
   * Communities.nodes is a non-null list of non-null Node1, each holding id. totalCount is a
   * separate non-null Int read from the response, not nodes.size.
   */
  data class Communities(
    val nodes: List<ApplicationConfigQuery.Node1>,
    val totalCount: Int,
  )

  data class Node1(
    val id: String,
  )

  companion object {
    const val OPERATION_ID: String = "8097331bbaf527f0b7b226a1bc910787873b20994f404f6877fe59d72e2404bf"

    val OPERATION_DOCUMENT: String
      get() = "query ApplicationConfigQuery { config { id primaryColor secondaryColor textColor teamWebDomain appWebDomain resourceCenterUrl appSupportUrl legalNoticeUrl termsOfUseUrl privacyPolicyUrl cookiePolicyUrl } events { nodes { _id } } communities { nodes { id } totalCount } }"

    const val OPERATION_NAME: String = "ApplicationConfigQuery"
  }
}
