/*
 * Runs a video or audio call screen driven by a VonageVideoViewModel built from the
 * VonageVideoConfig carried in the launching intent. onCreate sets up the toolbar, colors, button
 * listeners and a renderer fragment chosen by call type. onStart connects the view model and
 * requests camera, microphone and phone-state permissions, and the session starts only if every
 * one is granted. Each VonageVideoState passed to render updates the buttons, the reconnecting
 * banner and the chat menu item, then goes to the renderer, while a TERMINATED status finishes the
 * activity. Back presses and leaving the app try picture-in-picture first, and PiP changes are
 * reported back to the view model.
 */
package com.dravono.apps.feature.chat.video

import android.Manifest
import android.app.PictureInPictureParams
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.os.Bundle
import android.util.Rational
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.commit
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import theme.Coloring
import com.dravono.apps.core.data.model.general.Discussion
import com.dravono.apps.core.ui.base.ActivityViewBindingDelegate
import com.dravono.apps.core.ui.model.video.VonageCallType
import com.dravono.apps.core.ui.model.video.VonageVideoConfig
import com.dravono.apps.core.ui.utils.fadeOut
import com.dravono.apps.core.ui.utils.getColorCompat
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.updateStatusBarIcons
import com.dravono.apps.feature.chat.R
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.chat.video.render.AudioRoundtableRendererFragment
import com.dravono.apps.feature.chat.video.render.RoundtableStateRenderer
import com.dravono.apps.feature.chat.video.render.VideoRoundtableRendererFragment
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.chat.model.CallRoomVonage as CallRoom2
import io.reactivex.rxjava3.kotlin.subscribeBy

@AndroidEntryPoint
class VonageVideoActivity : Hilt_VonageVideoActivity<VonageVideoState, VonageVideoViewModel>() {

	@Inject
	lateinit var vonageViewModelFactory: VonageVideoViewModel.VonageVideoViewModelFactory

	@Inject
	lateinit var communicator: VideoCommunicator

	/**
	 * The binding is supplied by the delegate through VonageBindingInflater.
	 */
	private val binding by ActivityViewBindingDelegate(this, VonageBindingInflater)

	/**
	 * Assigned in showRenderer from onCreate; reading it before that throws, because it is
	 * lateinit.
	 */
	private lateinit var renderer: RoundtableStateRenderer

	/**
	 * Latest discussion from state; it decides whether the open-chat menu item shows and which
	 * room openChatRoom opens.
	 */
	private var discussion: Discussion? = null

	/**
	 * Registered while the activity is constructed, since the activity result API requires
	 * registration before the activity starts; the callback gets a permission-to-granted map.
	 */
	private val permissionLauncher =
		registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
			onPermissionsResult(it)
		}

	/**
	 * Read from the intent on every access; the cast throws if the extra is missing or of another
	 * type.
	 */
	private val config: VonageVideoConfig get() = intent.getSerializableExtra(KEY_CONFIG) as VonageVideoConfig

	private val eventId: String? get() = intent.getStringExtra(KEY_EVENT_ID)

	/**
	 * The factory ignores key, class and SavedStateHandle and builds the view model from config;
	 * ViewModelProvider reuses a stored instance across configuration changes, so create runs only
	 * when none exists.
	 */
	override fun createViewModel(): VonageVideoViewModel {
		return ViewModelProvider(
			this,
			object : AbstractSavedStateViewModelFactory(this@VonageVideoActivity, null) {
				override fun <T : ViewModel> create(
					key: String,
					modelClass: Class<T>,
					handle: SavedStateHandle
				): T {
					return vonageViewModelFactory.create(config) as T
				}
			})[VonageVideoViewModel::class.java]
	}

	/**
	 * The banner fades out after ten seconds; the timer goes through addDisposable, and
	 * DismissErrorHandler logs any error.
	 */
	private fun showNotSupportedMessage() {
		binding.notSupportedMessage.root.visibility = View.VISIBLE
		addDisposable(
			io.reactivex.rxjava3.core.Completable.timer(10L, TimeUnit.SECONDS)
				.observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
				.subscribeBy(DismissErrorHandler) {
					binding.notSupportedMessage.root.fadeOut()
				}
		)
	}

	private fun enterPictureInPicture(): Boolean {
		// A 1:1 aspect ratio gives a square picture-in-picture window.
		val params = PictureInPictureParams.Builder().setAspectRatio(Rational(1, 1)).build()
		// Returns false when the system does not enter PiP, so callers fall back to default
		// handling.
		return enterPictureInPictureMode(params)
	}

	private fun setupToolbar() {
		val toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
		setSupportActionBar(toolbar)
		// requireNotNull throws if setSupportActionBar left no action bar.
		requireNotNull(supportActionBar).run {
			setDisplayHomeAsUpEnabled(true)
			title = config.title
		}
	}

	/**
	 * Called from onStart, so connect and the permission request repeat each time the activity
	 * becomes visible; the session itself starts only from onPermissionsResult.
	 */
	private fun startCall() {
		viewModel.connect(communicator, eventId)
		permissionLauncher.launch(permissions)
		if (config.isNotSupported) showNotSupportedMessage()
	}

	private fun showRenderer() {
		// The when is exhaustive over VonageCallType, and both video types share the video
		// renderer.
		renderer = when (config.callType) {
			VonageCallType.VIDEO_CALL, VonageCallType.ROUNDTABLE -> VideoRoundtableRendererFragment.create()

			VonageCallType.ROUNDTABLE_AUDIO -> AudioRoundtableRendererFragment.create()
		}.also {
			// replace removes any renderer already in the container, such as one restored after
			// recreation.
			supportFragmentManager.commit {
				replace(R.id.renderer_container, it, null)
			}
		}
	}

	private fun onEndButtonClicked(view: View) {
		viewModel.endCall()
	}

	private fun onDeviceButtonClicked(view: View) {
		viewModel.toggleVideo()
	}

	private fun onMuteButtonClicked(view: View) {
		viewModel.toggleAudio()
	}

	private fun onParticipantsButtonClicked(view: View) {
		VideoParticipantsFragment.newInstance().show(supportFragmentManager, null)
	}

	private fun onMoreButtonClicked(view: View) {
		viewModel.switchCamera()
	}

	private fun finishActivity() = finish()

	private fun startSession() {
		viewModel.startSession()
	}

	private fun onPermissionsResult(permissions: Map<String, Boolean>) {
		// all is true for an empty map, so a result with no entries also starts the session.
		val areAllPermissionsGranted = permissions.values.all { isGranted -> isGranted }
		if (areAllPermissionsGranted) {
			startSession()
		} else {
			finishActivity()
		}
	}

	private fun openChatRoom() {
		// Does nothing until a state has supplied a discussion.
		discussion?.let {
			startActivity(ChatRoomActivity.createIntent(this, it.id, it.name, true))
		}
	}

	private fun applyThemeColors() {
		val accentColor = getColorCompat(this, R.color.color_accent)

		binding.container.setBackgroundColor(accentColor)

		val toolbar = binding.appBarLayoutIncluded.toolbarIncluded.toolbarView
		toolbar.run {
			setBackgroundColor(accentColor)
			setTitleTextColor(Color.WHITE)
			// mutate keeps the white tint from changing other users of the same drawable.
			navigationIcon = navigationIcon?.mutate()?.apply { setTint(Color.WHITE) }
		}
		setMenuIconColor(Color.WHITE)
		window.setStatusBarColor(accentColor)
		updateStatusBarIcons()
	}

	override fun render(state: VonageVideoState) {
		// Returning early leaves views and renderer untouched for an ended call.
		if (state.connectionStatus == ConnectionStatus.TERMINATED) {
			finish()
			return
		}

		discussion = state.discussion
		// Triggers onPrepareOptionsMenu so the chat item follows the current discussion.
		invalidateOptionsMenu()

		val isInPip = isInPictureInPictureMode

		binding.separator.visibility = if (!isInPip) View.VISIBLE else View.GONE
		binding.appBarLayoutIncluded.toolbarIncluded.toolbarView.visibility =
			if (!isInPip) View.VISIBLE else View.GONE

		// Camera switching is enabled only while video is on; the device button shows as activated
		// when video is off.
		binding.moreOptionsButton.isEnabled = state.isVideoEnabled
		binding.deviceButton.isActivated = !state.isVideoEnabled

		// Any participant in the state counts as another user being present.
		val isOtherUserPresent = state.participants.isNotEmpty()

		binding.muteButton.isActivated = !state.isAudioEnabled

		binding.endButton.visibility = if (isInPip) View.GONE else View.VISIBLE
		// Mute needs another user present, no PiP and a non-spectator; a spectator outside PiP
		// with two participants still sees no mute button.
		binding.muteButton.visibility =
			if (isOtherUserPresent && !isInPip && !state.isSpectator) View.VISIBLE else View.GONE
		binding.moreButton.visibility =
			if (isOtherUserPresent && !isInPip) View.VISIBLE else View.GONE

		// Any one of these conditions hides both device buttons: audio-only roundtable, no other
		// user, PiP, or spectator.
		val hideDeviceButtons =
			config.callType == VonageCallType.ROUNDTABLE_AUDIO || !isOtherUserPresent ||
				isInPip || state.isSpectator
		listOf(binding.deviceButton, binding.moreOptionsButton).forEach {
			it.visibility = if (hideDeviceButtons) View.GONE else View.VISIBLE
		}

		binding.reconnectingMessage.root.visibility =
			if (state.connectionStatus == ConnectionStatus.RECONNECTING) View.VISIBLE else View.GONE

		// The renderer draws the call content after the surrounding controls are updated.
		renderer.render(state)
	}

	override fun onBackPressed() {
		// Default back handling runs only when the system refuses PiP.
		if (!enterPictureInPicture()) {
			super.onBackPressed()
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// Keeps the screen on for as long as this window is shown.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

		setupToolbar()

		// Audio roundtables keep the default colors; other call types get an accent-colored
		// background, toolbar and status bar.
		if (config.callType != VonageCallType.ROUNDTABLE_AUDIO) {
			applyThemeColors()
		}

		binding.endButton.setOnClickListener(::onEndButtonClicked)
		binding.deviceButton.setOnClickListener(::onDeviceButtonClicked)
		binding.muteButton.setOnClickListener(::onMuteButtonClicked)
		binding.moreButton.setOnClickListener(::onParticipantsButtonClicked)
		binding.moreOptionsButton.setOnClickListener(::onMoreButtonClicked)

		binding.backgroundImage.loadImage(config.backgroundImageUrl)

		showRenderer()
	}

	override fun onCreateOptionsMenu(menu: Menu?): Boolean {
		menuInflater.inflate(R.menu.menu_chat_video, menu)
		return super.onCreateOptionsMenu(menu)
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		// config still reads the original intent here because setIntent is not called; an unequal
		// config means another call, so the activity finishes and relaunches with the new intent,
		// while an equal one keeps the current call.
		val newConfig = intent.getSerializableExtra(KEY_CONFIG)
		if (newConfig != config) {
			finish()
			startActivity(intent)
		}
	}

	override fun onOptionsItemSelected(item: MenuItem): Boolean {
		val consumed = if (item.itemId == R.id.action_open_chat) {
			openChatRoom()
			true
		} else {
			super.onOptionsItemSelected(item)
		}
		return consumed
	}

	override fun onPictureInPictureModeChanged(
		isInPictureInPictureMode: Boolean,
		newConfig: Configuration
	) {
		super.onPictureInPictureModeChanged(isInPictureInPictureMode, newConfig)
		viewModel.setPictureInPictureMode(isInPictureInPictureMode)
	}

	override fun onPrepareOptionsMenu(menu: Menu): Boolean {
		super.onPrepareOptionsMenu(menu)
		// The chat item shows only once a discussion is known; findItem relies on menu_chat_video
		// having been inflated.
		menu.findItem(R.id.action_open_chat).isVisible = discussion != null
		return true
	}

	override fun onStart() {
		super.onStart()
		startCall()
	}

	override fun onStop() {
		// The view model is told before super.onStop runs.
		viewModel.onStopped()
		super.onStop()
	}

	override fun onUserLeaveHint() {
		// super runs only when the view model asks for PiP and the system refuses it.
		if (viewModel.shouldEnterPictureInPicture() && !enterPictureInPicture()) {
			super.onUserLeaveHint()
		}
	}

	override fun applyColoring(coloring: Coloring) {
		super.applyColoring(coloring)
		// The status bar is animated to black after the base coloring is applied.
		animateStatusBarColor(Color.BLACK)
	}

	companion object {

		private const val KEY_CONFIG = "key_config"
		private const val KEY_EVENT_ID = "key_event_id"

		/**
		 * Each of these must be granted for the session to start.
		 */
		private val permissions = arrayOf(
			Manifest.permission.CAMERA,
			Manifest.permission.RECORD_AUDIO,
			Manifest.permission.READ_PHONE_STATE
		)

		/**
		 * Wraps the call room's session id, token, API key and name in a VIDEO_CALL config, with
		 * the remaining arguments null, null and false.
		 */
		fun createIntent(context: Context, callRoom: CallRoom2, eventId: String?): Intent {
			val config = VonageVideoConfig(
				callRoom.sessionId,
				callRoom.token,
				callRoom.apiKey,
				callRoom.name,
				VonageCallType.VIDEO_CALL,
				null,
				null,
				false
			)
			return createIntentWithConfig(context, config, eventId)
		}

		fun createIntentWithConfig(
			context: Context,
			config: VonageVideoConfig,
			eventId: String?
		): Intent {
			// The config travels as a Serializable extra and is read back by the config property,
			// whose cast requires it to be there.
			return Intent(context, VonageVideoActivity::class.java).apply {
				putExtra(KEY_CONFIG, config)
				putExtra(KEY_EVENT_ID, eventId)
			}
		}
	}
}
