/*
 * Main people list adapter that mixes shimmer placeholders, section headers, person rows and two
 * horizontal carousels, each mapped to its own view type. gridEnabled picks between grid and
 * single-row layouts for person rows and placeholders. Every person tap, in a row or a carousel,
 * is turned into one flat list of all shown people plus the tapped index before it reaches
 * Callbacks. Carousel taps are also forwarded with their PeopleType.
 */
package com.dravono.apps.feature.people.list.list.adapter

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.core.ui.utils.getLayoutInflater
import com.dravono.apps.core.ui.utils.resolveColor
import databinding.ShimmerGridBinding
import app.binding.ShimmerLoadingBinding
import app.ui.model.Person as SimpleEventPerson
import app.ui.model.TextSize
import people.PersonItemViewHolder
import people.SinglePersonViewHolder
import app.ui.ShimmerViewHolder
import res.ColorRes
import app.res.Drawables
import res.StringRes
import app.sticky.HeaderViewHolder
import app.sticky.StickyHeaderAdapter

class PeopleRecyclerAdapter(
    private val callbacks: Callbacks
) : StickyHeaderAdapter<AdapterItem, RecyclerView.ViewHolder>(), PeopleHorizontalListViewHolder.Callbacks {

    /**
     * Switching this changes the view type of every person row and the shimmer layout, so all
     * items are rebound; setting the same value does nothing.
     */
    var gridEnabled: Boolean = false
        set(value) {
            if (field != value) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The grid shimmer has no header view and passes null in its place.
     */
    private fun createShimmerViewHolder(parent: ViewGroup, grid : Boolean) : ShimmerViewHolder {
        return if (grid) {
            val b = ShimmerGridBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(b.root, b.shimmer, null)
        } else {
            val b = ShimmerLoadingBinding.inflate(parent.getLayoutInflater(), parent, false)
            ShimmerViewHolder(b.root, b.shimmer, b.header.content)
        }
    }

    /**
     * The order is recommended, then online, then list rows. For example, with 2 recommended, 3
     * online and a tap on the second list row, the index is 6. indexOf returns the first equal
     * entry, or -1 if the person is in none of them.
     */
    private fun onSinglePersonClicked(person: SimpleEventPerson) {
        val observablePersons = items.filterIsInstance<PeopleHorizontalList>()
        val recommendedPersons = observablePersons.find { it.peopleType == PeopleType.RECOMMENDED }?.people ?: emptyList()
        val onlinePersons = observablePersons.find { it.peopleType == PeopleType.ONLINE }?.people ?: emptyList()
        val listPersons = items.filterIsInstance<PersonItemRow>().map { it.simplePersonProfile }
        val persons = buildList<SimpleEventPerson> {
            addAll(recommendedPersons)
            addAll(onlinePersons)
            addAll(listPersons)
        }

        callbacks.onPersonClicked(person, persons, persons.indexOf(person))
    }

    /**
     * There is no else branch, so a new AdapterItem subtype or PeopleType value needs a code here
     * and in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = items[position]) {
            is PlaceholderRow -> 0
            is PersonItemRow -> if(gridEnabled) 1 else 2
            is Header -> Int.MAX_VALUE
            is PeopleHorizontalList -> {
                when (item.peopleType) {
                    PeopleType.RECOMMENDED -> 3
                    PeopleType.ONLINE -> 4
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        when (val item = items[position]) {
            is PlaceholderRow -> (holder as ShimmerViewHolder).applyColoring(coloring)
            is PersonItemRow -> {
                if (gridEnabled) {
                    (holder as PersonItemViewHolder).bind(item.simplePersonProfile, coloring)
                } else {
                    val simpleHolder = holder as SinglePersonViewHolder
                    simpleHolder.bind(item.simplePersonProfile, coloring)

                    // The separator is hidden on the last item and on a row directly before a
                    // header, e.g. a row at 4 with a header at 5.
                    val hasNext = position + 1 < this.itemCount && (items[position + 1] is Header).not()
                    simpleHolder.binding.separatorIncluded.root.isVisible = hasNext
                }
            }
            is Header -> (holder as HeaderViewHolder).bind(item, coloring)
            is PeopleHorizontalList -> (holder as PeopleHorizontalListViewHolder).bind(item, coloring)
        }
    }

    /**
     * Codes mirror getItemViewType; gridEnabled is read again for placeholders when the holder is
     * created.
     */
    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder = when (type) {
        0 -> createShimmerViewHolder(parent, gridEnabled)
        1 -> PersonItemViewHolder.create(parent, ::onSinglePersonClicked)
        2 -> SinglePersonViewHolder(parent, ::onSinglePersonClicked)
        // Header text, color and icon are baked into the holder, which is why each carousel type
        // has its own code.
        3 -> PeopleHorizontalListViewHolder.create(parent, this, parent.context.getString(StringRes.first_matchmaking_header), parent.context.resolveColor(ColorRes.recommended), Drawables.ic_recommended, PeopleType.RECOMMENDED)
        4 -> PeopleHorizontalListViewHolder.create(parent, this, parent.context.getString(StringRes.common_online_people), parent.context.resolveColor(ColorRes.online), Drawables.ic_online, PeopleType.ONLINE)
        Int.MAX_VALUE -> HeaderViewHolder.create(parent, TextSize.REGULAR)
        else -> throw IllegalArgumentException("Not supported view type: $type")
    }

    override fun onCustomActionClicked(peopleType: PeopleType) = callbacks.onCustomActionClicked(peopleType)

    /**
     * Sends the flat-list callback first, then the raw click with its type.
     */
    override fun onPersonClickedInHorizontalList(person: SimpleEventPerson, peopleType : PeopleType) {
        onSinglePersonClicked(person)
        callbacks.onPersonClickedInHorizontalList(person, peopleType)
    }

    interface Callbacks : PeopleHorizontalListViewHolder.Callbacks {
        fun onPersonClicked(person: SimpleEventPerson, people: List<SimpleEventPerson>, index: Int)
    }

    private companion object
}
