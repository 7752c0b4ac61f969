package com.dravono.apps.android.coreapi

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import com.dravono.apps.android.coreapi.adapter.ProductQuery_ResponseAdapter
import com.dravono.apps.android.coreapi.adapter.ProductQuery_VariablesAdapter
import com.dravono.apps.android.coreapi.selections.ProductQuerySelections

/**
 * The ProductQuery query. Its data classes follow ProductQuery_ResponseAdapter, which reads them.
 */
data class ProductQuery(
  val productId: String,
  val eventId: String,
  val eventIdExist: Boolean,
) : Query<ProductQuery.Data> {
  override fun id(): String = OPERATION_ID

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = OPERATION_NAME

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    ProductQuery_VariablesAdapter.toJson(writer, customScalarAdapters, this)
  }

  override fun adapter(): Adapter<Data> = ProductQuery_ResponseAdapter.Data.obj()

  override fun rootField(): CompiledField = CompiledField.Builder("data", com.dravono.apps.android.coreapi.type.Query.type)
      .selections(ProductQuerySelections.__root)
      .build()

  companion object {
    const val OPERATION_ID: String = "3a4abd4ad9b6223d70131417b63673ab3b7e7fedf23f01bd7ea7b08513b3e35e"

    val OPERATION_DOCUMENT: String
      get() = "query ProductQuery(${'$'}productId: String!, ${'$'}eventId: String!, ${'$'}eventIdExist: Boolean!) {  }"

    const val OPERATION_NAME: String = "ProductQuery"
  }
}
