/*
 * Fixes the generic person card holder to the Person model.
 */
package people

import android.view.ViewGroup
import app.ui.model.Person

class SinglePersonViewHolder(
    parent: ViewGroup,
    onSinglePersonClicked: (Person) -> Unit
) : PersonViewHolder<Person>(parent, onSinglePersonClicked)
