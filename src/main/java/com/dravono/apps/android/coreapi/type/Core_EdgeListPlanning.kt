/*
 * Holds the Apollo ObjectType that names Core_EdgeListPlanning in selections.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EdgeListPlanning {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_EdgeListPlanning").build()
  }
}
