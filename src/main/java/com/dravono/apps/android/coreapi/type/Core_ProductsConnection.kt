/*
 * Holds the schema ObjectType descriptor "Core_ProductsConnection", built once with no further
 * settings.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ProductsConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_ProductsConnection").build()
  }
}
