package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.visits.places.PlaceListAdapter
import com.dravono.apps.core.ui.base.TempToolbarTitleListener
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.AndroidEntryPoint
import dateformat.DateFormatter2
import javax.inject.Inject

/**
 * The place step of booking a meeting: shows who the request goes to and the chosen slot, read
 * from the "requestParams" argument (the selected slot, or the first available one), and lists the
 * slot's places by group; a place opens the booking step with the slot and that place.
 */
@AndroidEntryPoint
class SelectPlaceFragment : Hilt_SelectPlaceFragment() {

    @Inject
    lateinit var countGenerator: CountGenerator

    @Inject
    lateinit var dateFormatter: DateFormatter2

    private val requestParams: MeetingRequestParams by lazy {
        requireNotNull(requireArguments().getParcelable(ARG_REQUEST_PARAMS)) { "Missing $ARG_REQUEST_PARAMS" }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_select_place, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? TempToolbarTitleListener)?.updateTitle(getString(R.string.meeting_select_place_title))
        val target = requestParams.requestTarget
        val slot = requestParams.selectedSlot ?: requestParams.firstAvailableSlot
        view.findViewById<TextView>(R.id.participantsText)!!.text =
            countGenerator.formatCount(target.people.size, target.exhibitorCount)
        view.findViewById<TextView>(R.id.slotText)!!.text = dateFormatter.formatPeriod(slot.beginsAt, slot.endsAt)
        val adapter = PlaceListAdapter { place -> openBooking(slot, place) }
        adapter.coloring = currentColoring
        adapter.items = slot.places.groupBy { it.group }.flatMap { (group, places) ->
            listOfNotNull(group?.let { PlaceListItem.Title(it) }) + places.map { PlaceListItem.PlaceRow(it) }
        }
        view.findViewById<RecyclerView>(R.id.placeList)!!.adapter = adapter
    }

    /** The booking step pops back to the step the booking started from ("onSuccessPopUpTo") once booked. */
    private fun openBooking(slot: Slot, place: Place) {
        val target = requestParams.requestTarget
        val args = BookMeetingArgs(
            requestTarget = target,
            slot = BookMeetingArgs.BookedSlot(slot.id, target.eventId, slot.beginsAt, slot.endsAt),
            place = place,
            onSuccessPopUpTo = requireArguments().getInt(ARG_ON_SUCCESS_POP_UP_TO, 0),
        )
        findNavController().navigate(R.id.bookMeetingFragment, args.toBundle())
    }

    companion object {
        const val ARG_REQUEST_PARAMS = "requestParams"
        const val ARG_ON_SUCCESS_POP_UP_TO = "onSuccessPopUpTo"
    }
}
