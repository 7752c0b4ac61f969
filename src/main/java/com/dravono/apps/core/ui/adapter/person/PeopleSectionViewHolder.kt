/*
 * Binds a PeopleCard to a card with a title, a nested list of person rows and text headers, and a
 * see-more button. bind passes the card's members and coloring to the private adapter. A row click
 * is mapped back to the card's person entries, so the callback gets the clicked person, every
 * person in the card (headers left out) and that person's index.
 */
package com.dravono.apps.core.ui.adapter.person

import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.BaseRecyclerAdapter
import app.ui.BaseViewHolder
import app.ui.model.Person
import com.dravono.apps.core.ui.model.SimplePersonProfile
import com.dravono.apps.core.ui.utils.layoutInflater
import databinding.ButtonListBinding
import databinding.PersonItemBinding
import people.PeopleCard
import theme.Coloring

/** The card of people of a session or an exhibitor: [PeopleSectionViewHolder] over [Person]s. */
typealias PeopleListViewHolder = PeopleSectionViewHolder<Person>

/**
 * A card of people: its title, a row for each person (under their group headers) and a button
 * to see everyone when the card holds only some of them.
 */
class PeopleSectionViewHolder<T : SimplePersonProfile> private constructor(
    binding: ButtonListBinding,
    private val callbacks: Callbacks<T>
) : BaseViewHolder<PeopleCard<T>>(binding.root) {

    // Inflates the layout without attaching it to parent, since the RecyclerView attaches item
    // views itself.
    constructor(parent: ViewGroup, callbacks: Callbacks<T>) :
        this(ButtonListBinding.inflate(parent.layoutInflater, parent, false), callbacks)

    private val title = binding.title
    private val seeMoreButton = binding.seeMoreButton
    // currentItem is read at click time, so the list comes from the card bound last. Headers are
    // filtered out, so the index counts persons only: with members [header, A, B], a click on B
    // gives index 1. If the person is no longer in the card, indexOf gives -1.
    private val adapter = PersonRowsAdapter<T> { person ->
        val people = currentItem?.members.orEmpty()
            .filterIsInstance<PersonItem.PersonEntry<T>>()
            .map { it.person }
        callbacks.onPersonClicked(person, people, people.indexOf(person))
    }

    init {
        binding.list.layoutManager = LinearLayoutManager(itemView.context)
        binding.list.adapter = adapter
        // Does nothing when no card has been bound yet.
        seeMoreButton.setOnClickListener { currentItem?.let(callbacks::onSeeMorePeopleClicked) }
    }

    override fun bind(item: PeopleCard<T>, coloring: Coloring) {
        super.bind(item, coloring)
        // Hiding the title when the card has none keeps a recycled holder from showing the
        // previous card's title.
        title.isVisible = item.title != null
        item.title?.let(title::setText)
        seeMoreButton.isVisible = item.hasMore
        seeMoreButton.setTextColor(coloring.primaryColor)
        // onBindViewHolder applies this coloring to every person row it binds.
        adapter.setColoring(coloring)
        adapter.setItems(item.members)
    }

    interface Callbacks<T : SimplePersonProfile> {
        fun onPersonClicked(person: T, people: List<T>, index: Int)

        fun onSeeMorePeopleClicked(card: PeopleCard<T>)
    }

    /** Person rows and group headers. */
    private class PersonRowsAdapter<T : SimplePersonProfile>(
        private val onPersonClicked: (T) -> Unit
    ) : BaseRecyclerAdapter<PersonItem<T>, RecyclerView.ViewHolder>() {

        override fun getItemViewType(position: Int): Int =
            if (items[position] is PersonItem.HeaderEntry) HEADER else PERSON

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            if (viewType == HEADER) {
                // Header rows are bare TextViews created in code, with no layout inflated.
                object : RecyclerView.ViewHolder(TextView(parent.context)) {}
            } else {
                object : RecyclerView.ViewHolder(
                    PersonItemBinding.inflate(parent.layoutInflater, parent, false).root
                ) {}
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            when (val item = items[position]) {
                is PersonItem.HeaderEntry -> (holder.itemView as TextView).text = item.title
                is PersonItem.PersonEntry -> {
                    // The row's layout is bound again on each call instead of keeping the binding
                    // in the holder.
                    val renderer = PersonItemBinding.bind(holder.itemView).userInfo.userDataRenderer
                    val data = item.person.data
                    renderer.render(data.fullName, data.company, data.image, data.position, item.person.isOnline)
                    renderer.applyColoring(coloring)
                    // The listener is set again on every bind, so a recycled row reports the
                    // person it now shows.
                    holder.itemView.setOnClickListener { onPersonClicked(item.person) }
                }
            }
        }

        private companion object {
            const val HEADER = 1
            const val PERSON = 2
        }
    }
}
