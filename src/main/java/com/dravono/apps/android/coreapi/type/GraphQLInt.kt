/*
 * Descriptor binding the GraphQL scalar "Int" to kotlin.Int, a 32-bit signed integer.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
  companion object {
    val type: CustomScalarType = CustomScalarType("Int", "kotlin.Int")
  }
}
