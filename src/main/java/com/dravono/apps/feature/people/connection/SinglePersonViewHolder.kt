/*
 * Shows a SimpleUser row through the shared PersonViewHolder and passes clicks to the given
 * callback, with no behavior of its own.
 */
package com.dravono.apps.feature.people.connection

import android.view.ViewGroup
import app.ui.model.SimpleUser
import people.PersonViewHolder

class SinglePersonViewHolder(
  parent: ViewGroup,
  onSinglePersonClicked: (SimpleUser) -> Unit
) :
  PersonViewHolder<SimpleUser>(parent, onSinglePersonClicked) {

}
