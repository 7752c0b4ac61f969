/*
 * Binds ScannedPerson items through the shared person view holder and passes clicks to the given
 * callback.
 */
package com.dravono.apps.android.ui.scan.offline

import android.view.ViewGroup
import people.PersonViewHolder

class ScannedPersonViewHolder(parent: ViewGroup, onSinglePersonClicked: (ScannedPerson) -> Unit) :
    PersonViewHolder<ScannedPerson>(parent, onSinglePersonClicked)
