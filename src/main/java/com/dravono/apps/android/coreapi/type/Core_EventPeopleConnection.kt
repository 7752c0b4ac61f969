/*
 * Holds the Apollo ObjectType for the Core_EventPeopleConnection type name.
 */
package com.dravono.apps.android.coreapi.type

import com.apollographql.apollo3.api.ObjectType

class Core_EventPeopleConnection {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Core_EventPeopleConnection").build()
  }
}
