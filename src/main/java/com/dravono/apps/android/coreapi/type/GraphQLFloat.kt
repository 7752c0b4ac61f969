/*
 * Descriptor binding the GraphQL scalar "Float" to kotlin.Double, so schema floats map to 64-bit
 * doubles.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
  companion object {
    val type: CustomScalarType = CustomScalarType("Float", "kotlin.Double")
  }
}
