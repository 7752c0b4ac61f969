/*
 * Each PersonListItem variant is mapped to a view type, a matching holder is built for it, and the
 * holder is bound with the adapter's coloring. Person holders call back into
 * onSinglePersonClicked. It rebuilds the person-only list from the current items at click time, so
 * headers and placeholders do not shift the reported index.
 */
package personlist

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ShimmerLoadingBinding
import app.sticky.HeaderViewHolder
import app.ui.BaseRecyclerAdapter
import app.ui.ShimmerViewHolder
import app.ui.model.Person
import com.dravono.apps.core.ui.base.recycler.header.Header
import com.dravono.apps.core.ui.utils.layoutInflater
import people.PersonViewHolder

/**
 * Lists people with their group headers and loading placeholders. A click on a person reports
 * every person of the list and the index of the clicked one among them.
 */
class PersonListAdapter(
    private val onPersonClicked: (List<Person>, Int) -> Unit
) : BaseRecyclerAdapter<PersonListItem, RecyclerView.ViewHolder>() {

    /**
     * View type codes. getItemViewType and onCreateViewHolder must agree on them, and any other
     * code reaching onCreateViewHolder throws.
     */
    private companion object {
        const val TYPE_PERSON = 0
        const val TYPE_HEADER = 1
        const val TYPE_LOADING = 2
    }

    /**
     * This when is an expression over a sealed class, so it must cover every item kind; a new kind
     * fails to compile here until it gets a type.
     */
    override fun getItemViewType(position: Int): Int = when (items[position]) {
        is PersonListItem.PersonItem -> TYPE_PERSON
        is PersonListItem.HeaderItem -> TYPE_HEADER
        PersonListItem.LoadingItem -> TYPE_LOADING
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        TYPE_PERSON -> PersonViewHolder<Person>(parent, ::onSinglePersonClicked)
        TYPE_HEADER -> HeaderViewHolder.create(parent)
        TYPE_LOADING -> {
            val binding = ShimmerLoadingBinding.inflate(parent.layoutInflater, parent, false)
            ShimmerViewHolder(binding.root, binding.shimmer, binding.header.root)
        }
        else -> throw IllegalArgumentException("Not known view type: $viewType")
    }

    /**
     * The safe casts skip binding silently when a holder's class does not match its item, rather
     * than throwing.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = items[position]) {
            is PersonListItem.PersonItem -> (holder as? PersonViewHolder<Person>)?.bind(item.person, coloring)
            is PersonListItem.HeaderItem -> (holder as? HeaderViewHolder)?.bind(GroupHeader(item.title), coloring)
            // The placeholder carries no data, so only the coloring is applied to it.
            PersonListItem.LoadingItem -> (holder as? ShimmerViewHolder)?.applyColoring(coloring)
        }
    }

    private fun onSinglePersonClicked(person: Person) {
        // With items [Header, Ann, Header, Bob], a click on Bob gives people [Ann, Bob] and index
        // 1, not adapter position 3.
        val people = items.filterIsInstance<PersonListItem.PersonItem>().map { it.person }
        val index = people.indexOfFirst { it.id == person.id }
        // Matching is by id, so the first person with that id wins; if the clicked person is no
        // longer in items, index is -1 and nothing is reported.
        if (index >= 0) {
            onPersonClicked(people, index)
        }
    }

    /**
     * Wraps a header title as a Header so HeaderViewHolder can bind it; as a data class it
     * compares by text.
     */
    private data class GroupHeader(override val text: String) : Header
}
