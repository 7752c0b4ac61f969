/*
 * Shows one Person in a list row. Binding hands the name, company, image, position and online flag
 * to the user-info renderer and then applies the theme colouring. Row clicks pass the bound person
 * to the callback given to create, which inflates the layout without attaching it to the parent.
 */
package people

import android.view.ViewGroup
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.getLayoutInflater
import databinding.PersonItemBinding
import app.ui.model.Person
import theme.Coloring

/**
 * Custom view holder using [PersonItemBinding] to display person details and handle click events.
 */
class PersonItemViewHolder(
    private val binding: PersonItemBinding,
    private val onSinglePersonClicked: (Person) -> Unit
) : BaseViewHolder<Person>(binding.root) {

    override fun bind(item: Person, coloring: Coloring) {
        super.bind(item, coloring)
        // The listener is replaced on every bind, so a recycled row reports the person it
        // currently shows rather than an earlier one.
        itemView.setOnClickListener {
            onSinglePersonClicked.invoke(item)
        }

        val userRenderer = binding.userInfo.userDataRenderer
        userRenderer.render(
            item.data.fullName,
            item.data.company,
            item.data.image,
            item.data.position,
            item.isOnline
        )
        userRenderer.applyColoring(coloring)
    }

    companion object {
        fun create(parent: ViewGroup, onSinglePersonClicked: (Person) -> Unit): PersonItemViewHolder {
            return PersonItemViewHolder(
                PersonItemBinding.inflate(parent.getLayoutInflater(), parent, false),
                onSinglePersonClicked
            )
        }

    }
}
