/*
 * Binds exhibitor items into recycler rows. Each row is created through the view holder's factory,
 * and each bind receives the adapter's current coloring.
 */
package app.exhibitor2

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter

class ExhibitorAdapter : BaseRecyclerAdapter<Exhibitor, ExhibitorViewHolder>() {

    override fun onBindViewHolder(holder: ExhibitorViewHolder, position: Int) {
        holder.bind(items[position], coloring)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ExhibitorViewHolder =
        ExhibitorViewHolder.create(parent)
}
