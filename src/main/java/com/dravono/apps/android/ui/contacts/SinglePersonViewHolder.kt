/*
 * Shows one person profile row by reusing PersonViewHolder, passing the click callback straight to
 * it.
 */
package com.dravono.apps.android.ui.contacts

import android.view.ViewGroup
import app.contacts.PersonProfile
import people.PersonViewHolder

class SinglePersonViewHolder(
    parent: ViewGroup,
    onSinglePersonClicked: (PersonProfile) -> Unit,
) : PersonViewHolder<PersonProfile>(parent, onSinglePersonClicked)
