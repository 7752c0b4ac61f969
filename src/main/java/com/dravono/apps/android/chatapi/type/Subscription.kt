/*
 * Declares the root Subscription object type by name, with no other properties.
 */
package com.dravono.apps.android.chatapi.type

import com.apollographql.apollo3.api.ObjectType

class Subscription {
  companion object {
    val type: ObjectType = ObjectType.Builder(name = "Subscription").build()
  }
}
