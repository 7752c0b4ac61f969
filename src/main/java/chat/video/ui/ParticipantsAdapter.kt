/*
 * Feeds ParticipantItem rows into ParticipantViewHolder2 with a single view type, reading the
 * items list and coloring held by BaseRecyclerAdapter.
 */
package chat.video.ui

import android.view.ViewGroup
import app.ui.BaseRecyclerAdapter
import com.dravono.apps.feature.chat.video.ParticipantItem

class ParticipantsAdapter : BaseRecyclerAdapter<ParticipantItem, ParticipantViewHolder2>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ParticipantViewHolder2 {
        return ParticipantViewHolder2.create(parent)
    }

    override fun onBindViewHolder(holder: ParticipantViewHolder2, position: Int) {
        holder.bind(items[position], coloring)
    }
}
