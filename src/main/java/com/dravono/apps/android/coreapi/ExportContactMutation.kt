/*
 * Describes a GraphQL mutation with no variables that returns a URL for a contact export, and
 * tells the Apollo runtime how to send it and read the result. Because it has no properties, it is
 * a plain class with equals and hashCode written by hand, not a data class.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ExportContactMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.ExportContactMutationSelections

/**
 * The ExportContactMutation mutation. Its data classes follow ExportContactMutation_ResponseAdapter, which reads them.
 */
class ExportContactMutation : Mutation<ExportContactMutation.Data> {
  /**
   * With no state to compare, any two instances are equal, and the class check keeps objects of
   * other types from matching.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  /**
   * Hashes by class alone, so equal instances share a hash code, as the equals contract requires.
   */
  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * Left empty because the operation declares no variables.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = ExportContactMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(ExportContactMutationSelections.__root)
      .build()

  /**
   * contactUrl is non-null, unlike the url fields of the other export operations, so a response
   * without it cannot be read into this class.
   */
  data class Data(
    val contactUrl: String,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "99cf1e05f2b3081b73eb1b34ea981727226ffb4b9d6ac321358290b29059b2db"

    val OPERATION_DOCUMENT: String
      get() = "mutation ExportContactMutation { contactUrl }"

    const val OPERATION_NAME: String = "ExportContactMutation"
  }
}
