/*
 * Sends a mutation with no variables and reads back the id of a company. The class has no
 * properties, so equals() and hashCode() depend only on the class. Any two instances therefore
 * compare equal and hash the same.
 */
package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.LeaveCompanyMutation_ResponseAdapter
import com.dravono.apps.android.coreapi.selections.LeaveCompanyMutationSelections

/**
 * The LeaveCompanyMutation mutation. Its data classes follow LeaveCompanyMutation_ResponseAdapter, which reads them.
 */
class LeaveCompanyMutation : Mutation<LeaveCompanyMutation.Data> {
  /**
   * Equal to any other LeaveCompanyMutation and to nothing else; for example,
   * LeaveCompanyMutation() == LeaveCompanyMutation() is true, and hashCode() below follows the
   * same rule.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  override fun hashCode(): Int = this::class.hashCode()

  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  /**
   * The document declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
  }

  override fun adapter(): Adapter<Data> = LeaveCompanyMutation_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Mutation.type)
      .selections(LeaveCompanyMutationSelections.__root)
      .build()

  data class Company(
    val id: String,
  )

  /**
   * company is non-null and holds only id.
   */
  data class Data(
    val company: LeaveCompanyMutation.Company,
  ) : Mutation.Data

  companion object {
    const val OPERATION_ID: String = "25c29e81d9fd50c9691087e8513f78b04b7efa88fc274f8dfb417d6f05859410"

    /**
     * The whole document is one selection with no fragments and no variable list.
     */
    val OPERATION_DOCUMENT: String
      get() = "mutation LeaveCompanyMutation { company { id } }"

    const val OPERATION_NAME: String = "LeaveCompanyMutation"
  }
}
