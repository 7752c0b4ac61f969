/*
 * Shows the live participant list of a call in a full-screen immersive dialog. Once the view
 * exists, it binds a vertical list to a ParticipantAdapter and subscribes to the communicator's
 * participants stream on the main thread. Each emission replaces the adapter's items, and the
 * subscription is handed to addDisposable. Clicks on a participant are ignored.
 */
package com.dravono.apps.feature.chat.video

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.databinding.ParticipantsBinding
import com.dravono.apps.feature.chat.video.render.ParticipantAdapter
import com.dravono.apps.feature.chat.video.render.VideoParticipantViewHolder
import com.dravono.apps.feature.chat.video.VideoItem as VideoParticipant
import dagger.hilt.android.AndroidEntryPoint
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject

@AndroidEntryPoint
class VideoParticipantsFragment : Hilt_VideoParticipantsFragment(), VideoParticipantViewHolder.Callbacks {

	companion object {
		fun newInstance() = VideoParticipantsFragment()
	}

	@Inject
	lateinit var communicator: VideoCommunicator
	/**
	 * Created with the fragment itself as its Callbacks, so row clicks reach onParticipantClicked.
	 */
	private val adapter = ParticipantAdapter(this)

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Always full screen dialog with immersive mode
		return super.onCreateDialog(savedInstanceState).apply {
			// The flags are combined with bitwise or; sticky immersive mode hides the system bars
			// and lets them reappear only briefly after a swipe.
			window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or
				View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
				View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
				View.SYSTEM_UI_FLAG_FULLSCREEN
		}
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.participants, container, false)
	}

	override fun onParticipantClicked(participant: VideoParticipant) {
		// Do nothing
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		with(ParticipantsBinding.bind(view)) {
			recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
			recyclerView.adapter = adapter
		}
		// Emissions are moved to the main thread because setItems updates the RecyclerView
		// adapter.
		val participants = communicator.participants().observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
		addDisposable(participants.subscribeBy { adapter.setItems(it) })
	}
}
