/*
 * Provides the only way to build a navigation action to the connection request destination; the
 * action carries no arguments.
 */
package com.dravono.apps.feature.people.connection

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.dravono.apps.feature.people.PeopleViewIds

class ConnectionRequestFragmentDirections private constructor() {
  companion object {
    fun actionToConnectionRequest(): NavDirections =
        ActionOnlyNavDirections(PeopleViewIds.connectionRequestAction)
  }
}
