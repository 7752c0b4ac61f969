/*
 * Holds the Apollo ObjectType that names Core_ExhibitorWithEvent in selections.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_ExhibitorWithEvent {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_ExhibitorWithEvent").build()
  }
}
