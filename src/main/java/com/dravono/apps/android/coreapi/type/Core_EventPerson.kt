/*
 * Holds the Apollo ObjectType for the Core_EventPerson type name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventPerson {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_EventPerson").build()
  }
}
