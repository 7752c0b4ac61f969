/*
 * Shows roundtable participants for audio calls as a three-column grid. The host passes each
 * VonageVideoState to render, which hands state.roundtableParticipants to the adapter. The adapter
 * is created with the fragment rather than with its view, so render never touches the view.
 * onViewCreated binds the inflated layout and connects that same adapter to the RecyclerView.
 */
package com.dravono.apps.feature.chat.video.render

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.video.VonageVideoState
import dagger.hilt.android.AndroidEntryPoint
import com.dravono.apps.feature.chat.databinding.FragmentAudioRoundtableRendererBinding
import chat.video.ui.ParticipantsAdapter as AudioParticipantAdapter

@AndroidEntryPoint
class AudioRoundtableRendererFragment : Hilt_AudioRoundtableRendererFragment(), RoundtableStateRenderer {

    private val adapter = AudioParticipantAdapter()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This declares an options menu, but onViewCreated hides it again with
        // setMenuVisibility(false).
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_audio_roundtable_renderer, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentAudioRoundtableRendererBinding.bind(view).recyclerView.run {
            // With three columns, seven participants fill two full rows and one cell of a third
            // row.
            layoutManager = GridLayoutManager(view.context, 3)
            adapter = this@AudioRoundtableRendererFragment.adapter
        }
        setMenuVisibility(false)
    }

    override fun render(state: VonageVideoState) {
        adapter.setItems(state.roundtableParticipants)
    }

    companion object Factory {

        fun create() = AudioRoundtableRendererFragment()
    }
}
