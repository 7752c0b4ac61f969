/*
 * A RecyclerView holder for one event card, built by create from an EventItemBinding inflated
 * without attaching. Each bind records the item in event, loads the banner over a placeholder,
 * sets the title and date range, and routes taps to callbacks.onEventClicked.
 */
package eventitem

import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.BaseViewHolder
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.feature.community.R
import com.dravono.apps.feature.community.databinding.EventItemBinding
import com.dravono.apps.feature.community.details.adapter.EventItemCallbacks
import communitymodel.EventUiModel
import theme.Coloring

/**
 * An event card: banner, title and dates. event is the event last bound.
 */
class EventItemViewHolder private constructor(
    private val binding: EventItemBinding,
    private val callbacks: EventItemCallbacks
) : BaseViewHolder<EventUiModel>(binding.root) {

    lateinit var event: EventUiModel
        private set

    override fun bind(item: EventUiModel, coloring: Coloring) {
        super.bind(item, coloring)
        event = item
        binding.bannerImage.loadImage(item.bannerUrl, R.drawable.event_placeholder)
        binding.title.text = item.title
        // formatDateRange takes epoch milliseconds, so both dates go through their instants; the
        // flags show dates with abbreviated months and no times.
        binding.dates.text = DateUtils.formatDateRange(
            itemView.context,
            item.startDate.toInstant().toEpochMilli(),
            item.endDate.toInstant().toEpochMilli(),
            DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        )
        // The listener is replaced on every bind, so a recycled holder reports the item it now
        // shows.
        itemView.setOnClickListener { callbacks.onEventClicked(item) }
    }

    companion object {
        fun create(parent: ViewGroup, callbacks: EventItemCallbacks): EventItemViewHolder {
            val binding = EventItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return EventItemViewHolder(binding, callbacks)
        }
    }
}
