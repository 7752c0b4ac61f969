/*
 * Shows the current chat room's participants in a list and lets a caller narrow the list by name.
 * Participants are read from the injected communicator each time they are needed.
 * filterParticipants stores its filter before doing anything else, so a filter set before
 * injection or before the view exists is replayed in onViewCreated after the full list is loaded.
 * Row taps are forwarded to listener.
 */
package com.dravono.apps.feature.chat.participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.core.ui.base.viewBindingDelegate
import com.dravono.apps.feature.chat.chatroom.ChatRoomCommunicator
import com.dravono.apps.feature.chat.databinding.FragmentParticipantsBinding
import dagger.hilt.android.AndroidEntryPoint
import theme.Coloring
import javax.inject.Inject
import app.chat.model.Participant

@AndroidEntryPoint
class ParticipantsFragment : Hilt_ParticipantsFragment(), ParticipantViewHolder.Callbacks {

    /**
     * The delegate is given AdapterDetacher, which sets the list's adapter to null.
     */
    private var binding by viewBindingDelegate(AdapterDetacher)

    @Inject
    lateinit var communicator: ChatRoomCommunicator

    var listener: ParticipantViewHolder.Callbacks? = null

    /**
     * The adapter is created with the fragment, so it outlives each view and is attached again in
     * onViewCreated.
     */
    private val adapter = ParticipantAdapter(this)

    val participants: List<Participant>
        get() = communicator.chatRoom?.participants ?: listOf()

    private var pendingFilter: CharSequence? = null

    /**
     * Matches names by case-insensitive substring, so "an" keeps "Anna" and "Dan", and an empty
     * filter keeps everyone. Returns whether anything matched, and returns true while the
     * communicator is not yet injected.
     */
    fun filterParticipants(filter: CharSequence): Boolean {
        pendingFilter = filter
        if (!this::communicator.isInitialized) return true
        val correctParticipants = mutableListOf<Participant>()
        participants.forEach {
            if (it.name.contains(filter, true)) {
                correctParticipants += it
            }
        }
        adapter.setItems(correctParticipants)
        return correctParticipants.isNotEmpty()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentParticipantsBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onParticipantClicked(participant: Participant) {
        listener?.onParticipantClicked(participant)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerView.layoutManager = LinearLayoutManager(view.context)
        binding.recyclerView.adapter = adapter
        adapter.setItems(participants)
        pendingFilter?.let { filterParticipants(it) }
    }

    // The adapter's rows are bound with its coloring, so it gets the screen's coloring.
    override fun applyColoring(coloring: Coloring) {
        super.applyColoring(coloring)
        adapter.applyColoring(coloring)
    }

    companion object {
        fun newInstance() = ParticipantsFragment()
    }
}
