package com.dravono.apps.feature.briledor.meet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.dravono.apps.feature.briledor.R
import dagger.hilt.android.AndroidEntryPoint
import dateformat.DateFormatter2
import javax.inject.Inject

/**
 * The place step of booking a meeting: shows who the request goes to and the chosen slot, read
 * from the "requestParams" argument (the selected slot, or the first available one).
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
        val target = requestParams.requestTarget
        val slot = requestParams.selectedSlot ?: requestParams.firstAvailableSlot
        view.findViewById<TextView>(R.id.participantsText)!!.text =
            countGenerator.formatCount(target.people.size, target.exhibitorCount)
        view.findViewById<TextView>(R.id.slotText)!!.text = dateFormatter.formatPeriod(slot.beginsAt, slot.endsAt)
    }

    companion object {
        const val ARG_REQUEST_PARAMS = "requestParams"
    }
}
