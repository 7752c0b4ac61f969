/*
 * Hosts a video player page in a WebView and keeps native overlay controls in step with it.
 * loadVideo builds the page HTML, registers a PlayerProxy JavaScript bridge and a
 * PlayerWebChromeClient, then loads the page. Events from the page (duration, progress, play,
 * pause, end, error) arrive in proxyCallbacks, which update the shared flags playing, duration and
 * lastProgress and switch views on the UI thread. Controls and fullscreen events drive the page by
 * running its global JavaScript functions. loadVideo must run before playStream, requestFullscreen
 * or the control listeners, since webChromeClient is only assigned there.
 */
package com.dravono.apps.feature.videos.base

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Handler
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.webkit.CookieManager
import android.widget.FrameLayout
import android.widget.SeekBar
import androidx.annotation.UiThread
import androidx.annotation.WorkerThread
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import com.dravono.apps.core.ui.utils.dpToPx
import com.dravono.apps.core.ui.utils.findActivity
import com.dravono.apps.core.ui.utils.loadBlurredImage
import com.dravono.apps.core.ui.utils.loadImage
import com.dravono.apps.core.ui.utils.toColorStateList
import com.dravono.apps.core.ui.widget.SimpleOnSeekBarChangeListener
import com.dravono.apps.feature.videos.PlayerCallbacks
import com.dravono.apps.feature.videos.PlayerInterface
import com.dravono.apps.feature.videos.proxy.PlayerProxy
import theme.Coloring
import databinding.ViewPlayerBinding
import formatting.TimeFormatter
import resources.R
import video.DirectVideo
import video.VideoSource
import video.VideoSource as VideoStream
import video.VimeoVideo
import video.YouTubeVideo

/**
 * Plays a video stream inside a [android.webkit.WebView].
 */
@SuppressLint("SetJavaScriptEnabled")
class PlayerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), PlayerInterface {

    /**
     * Inflated with this view as parent and attached at once, so the WebView, thumbnail, loader
     * and both control layouts are children of this layout.
     */
    private val binding = ViewPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Recreated on every loadVideo call, so methods that may run before the first load check
     * isInitialized.
     */
    private lateinit var webChromeClient: PlayerWebChromeClient

    private var callbacks: PlayerCallbacks? = null
    /**
     * Set only by a tap on the play hotspot of a DirectVideo, never by page events.
     */
    var streamStarted = false
    /**
     * Inferred from page events: true on onPlay or when a progress report moves forward, false
     * after setStreamNotPlaying.
     */
    var playing = false
    /**
     * Once set, each later onDuration report starts playback 500 ms after it arrives.
     */
    private var resumed = false
    /**
     * Last progress position, compared with the next report to tell whether playback advanced.
     */
    private var lastProgress = 0
    /**
     * Stays -1 until the page reports a duration, which resumePlayback uses to tell that the page
     * is ready.
     */
    private var duration = -1
    private val timeFormatter = TimeFormatter()
    private lateinit var coloring: Coloring
    /**
     * Kept so that onError can reload the same stream with the same thumbnail.
     */
    private var thumbnailUrl: String? = null
    var videoStream : VideoStream? = null
    private var isLive = false
    /**
     * Replaced with a new Handler each time controls are shown.
     */
    private var hideHandler = Handler()
    /**
     * Starts true, so a page shown without an explicit setting is treated as muted.
     */
    private var muted = true

    /**
     * Receives actions from the fullscreen controls drawn by the chrome client and maps them onto
     * the same page calls that the inline controls use.
     */
    private val chromeCallbacks = object : PlayerWebChromeClient.Callbacks {
        override fun onMute(isMute: Boolean) {
            setMuted(isMute)
            setVolumeIcon(isMute)
        }

        override fun onSeekToEnd() {
            seekToEnd()
        }

        override fun onLiveClicked() {
            seekToEnd()
        }

        // The flag is the state before the click, so true means the stream was playing and must
        // now be paused.
        override fun onPlayPause(isPlaying: Boolean) {
            if (isPlaying) {
                pauseStream()
            } else {
                playStream()
            }
        }

        override fun onExitFullscreenClicked() {
            exitFullscreen()
        }

        override fun onSeekTo(progress: Int) {
            (seekTo(progress))
        }

    }
    /**
     * When true, the full controls overlay and the big play button stay hidden and showControls
     * does nothing.
     */
    private var simpleControls = false
    private var fullscreenAvailable = true

    /**
     * Bridge events from the page; JavaScript interface calls run off the main thread, so view
     * changes here go through the activity's runOnUiThread.
     */
    private val proxyCallbacks = object : PlayerProxy.Callbacks {
        // Live streams show the live badge and hide the seek bar and elapsed time, since they have
        // no fixed end.
        override fun onDuration(duration: Int, isLive: Boolean) {
            this@PlayerView.isLive = isLive
            this@PlayerView.duration = duration
            this@PlayerView.webChromeClient.setDuration(duration)
            this@PlayerView.webChromeClient.setLive(isLive)
            context.findActivity()?.runOnUiThread {
                binding.controlsLayout.liveText.isVisible = isLive
                binding.controlsLayout.seekBar.isVisible = !isLive
                binding.controlsLayout.timeElapsedText.isVisible = !isLive
                binding.playButton.isVisible = !simpleControls
            }
            // The play button only gets its listener after the duration is known, so a click
            // cannot reach the page before it can play.
            binding.playButton.setOnClickListener {
                callbacks?.onPlayClicked()
                binding.playButton.isVisible = false
                binding.loader.isVisible = true
                playStream()
            }
            // With resumed set, for example by loadVideo with autoPlay, playback starts half a
            // second after the duration arrives.
            if(resumed){
                hideHandler.postDelayed({playStream()},500)
            }
        }

        // A zero position or zero duration is skipped; the zero duration check also keeps the
        // ratio below from dividing by zero.
        @SuppressLint("SetTextI18n")
        override fun onProgressChanged(position: Int) {
            if (position != 0 && duration != 0 && !simpleControls) {
                context.findActivity()?.runOnUiThread {
                    // Scales position to the seek bar range, e.g. position 30 of duration 120 with
                    // max 100 gives progress 25.
                    binding.controlsLayout.seekBar.progress =
                        (position.toFloat() / duration * binding.controlsLayout.seekBar.max).toInt()
                    binding.controlsLayout.timeElapsedText.text = timeFormatter.format(position, duration)
                }
                webChromeClient.updateProgress(position)
                // Playing is assumed only while reported positions grow; a repeated position
                // leaves the chrome client state as it was.
                playing = position > lastProgress
                if (playing) {
                    webChromeClient.setPlaying(true)
                }
                lastProgress = position
            }
        }

        // Shows the thumbnail and loader again and reloads the whole stream with the settings from
        // the last loadVideo call.
        override fun onError() {

            context.findActivity()?.runOnUiThread {
                binding.playerThumbnail.isVisible = true
                binding.loader.isVisible = !simpleControls
                binding.playButton.isVisible = !simpleControls
                binding.controlsLayout.playPauseButton.isVisible = true
                videoStream?.let { loadVideo(it, thumbnailUrl, simpleControls, fullscreenAvailable) }
            }
        }

        // Hides the loader, thumbnail and play button and shows the controls overlay once the page
        // reports that playback has started.
        @WorkerThread
        override fun onPlay() {
            playing = true
            context.findActivity()?.runOnUiThread {
                binding.loader.isVisible = false
                binding.playerThumbnail.isVisible = false
                binding.playButton.isVisible = false
                showControls()
            }

        }

        // Only clears the local flags; the page already paused on its own.
        override fun onPause() {
            setStreamNotPlaying()
        }

        // With full controls, resets the view to its start state of thumbnail, play button and
        // empty seek bar; callbacks are told in either mode.
        override fun onEnd() {
            if (!simpleControls) {
                context.findActivity()?.runOnUiThread {
                    binding.playerThumbnail.isVisible = true
                    binding.playButton.isVisible = !simpleControls
                    binding.controlsLayout.seekBar.progress = 0
                }
            }

            callbacks?.streamingEnd()
        }

    }

    /**
     * For a DirectVideo not yet started, a tap on the play hotspot counts as starting the stream,
     * since the page itself draws the play control.
     */
    private val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(event: MotionEvent): Boolean {
            val x = event.getAxisValue(MotionEvent.AXIS_X).toInt()
            val y = event.getAxisValue(MotionEvent.AXIS_Y).toInt()
            val viewCenterX = width / 2
            val viewCenterY = height / 2
            videoStream.let {
                if (it is DirectVideo && !streamStarted) {
                    // A URL containing "vimeo.com" makes the whole view the hotspot, as the
                    // rectangle spans from 0 to the full width and height.
                    val playButtonHotspot = if (it.url().contains("vimeo.com")) {
                        Rect(0, height.times(0), width, height)
                    } else {
                        // Otherwise the hotspot is a square around the center reaching buttonSize
                        // each way, e.g. center (540, 304) and 120 px gives Rect(420, 184, 660,
                        // 424).
                        context.dpToPx(40f).let { buttonSize ->
                            Rect(
                                viewCenterX - buttonSize,
                                viewCenterY - buttonSize,
                                viewCenterX + buttonSize,
                                viewCenterY + buttonSize
                            )
                        }
                    }

                    if (playButtonHotspot.contains(x, y)) {
                        callbacks?.streamingStart()
                        streamStarted = true
                    }
                }
            }

            // Returns false so the tap is not consumed and still reaches the WebView.
            return false
        }
    }


    /**
     * Fed from onInterceptTouchEvent, so it sees taps before the WebView handles them.
     */
    private var gestureDetector = GestureDetectorCompat(context, gestureListener)

    /**
     * Hides the overlay after its fade-out; the fade alone leaves it visible but transparent.
     */
    private val removeControls = Runnable {
        binding.controlsLayout.root.isVisible = false
    }

        /**
         * Shows the full controls overlay and schedules it to fade and hide again after a few
         * seconds.
         */
        @UiThread
        private fun showControls() {
        if(simpleControls){
            return
        }
            // Drops a pending hide so repeated taps restart the timer instead of hiding early.
            hideHandler.removeCallbacks(removeControls)
            // The fade starts after 3 s and lasts 300 ms; alpha is reset to 1 right after, so the
            // overlay is opaque until the fade begins.
            binding.controlsLayout.root.animate()?.alpha(0.0f)?.setDuration(300L)?.setStartDelay(3_000L)
            binding.controlsLayout.root.isVisible = true
            binding.controlsLayout.root.alpha = 1.0f
            hideHandler = Handler()
            // 3 300 ms matches the 3 000 ms delay plus 300 ms fade, so the view is hidden just as
            // it becomes transparent.
            hideHandler.postDelayed(removeControls, 3_300L)
    }


    /**
     * Calls the page's global mute functions through a javascript: URL; local state and icon are
     * left to the caller.
     */
    private fun setMuted(mute: Boolean) {
        if (mute) {
            binding.webView.loadUrl("javascript:mute();")
        } else {
            binding.webView.loadUrl("javascript:unMute();")
        }
    }

    /**
     * Asks the page to pause, then updates the chrome client, the live badge and the play/pause
     * icon to the paused state and tells callbacks that streaming ended.
     */
    private fun pauseStream() {
        val ctx = context ?: return
        binding.webView.evaluateJavascript("pauseVideo();", null)
        if (::webChromeClient.isInitialized) {
            webChromeClient.setPlaying(false)
        }
        binding.controlsLayout.liveText.backgroundTintList =
            ContextCompat.getColor(ctx, R.color.live_inactive).toColorStateList()
        binding.controlsLayout.playPauseButton.setImageResource(HeaderItem.playPauseIcon(false))
        callbacks?.streamingEnd()
    }

    private fun playStream() {
        if(context == null) return
        // Passes 1 to the page's playVideo function in simple controls mode and 0 otherwise.
        val skipInitialPause = if (simpleControls) 1 else 0
        binding.webView.evaluateJavascript("playVideo($skipInitialPause);", null)
        webChromeClient.setPlaying(true)
        binding.controlsLayout.playPauseButton.setImageResource(HeaderItem.playPauseIcon(true))
        callbacks?.streamingStart()
    }

    /**
     * Loads the video file at [videoUrl] with the sound off when [muted], and starts it at once when
     * [autoPlay].
     */
    fun loadVideo(videoUrl: String, autoPlay: Boolean, muted: Boolean) {
        this.muted = muted
        loadVideo(DirectVideo(videoUrl))
        // Set after the load is started; the duration report arrives later from the page, so
        // onDuration still sees it.
        if (autoPlay) resumed = true
    }

    /**
     * Resets the WebView, records the stream settings, wires a new bridge and chrome client, loads
     * the generated HTML and attaches the control listeners; each call replaces the listeners from
     * the previous one.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun loadVideo(videoStream: VideoStream, imageUrl: String? = null, useSimpleControls: Boolean = false, fullscreenAvailable: Boolean = true) {
        this.videoStream = videoStream
        thumbnailUrl = imageUrl
        simpleControls = useSimpleControls
        this.fullscreenAvailable = fullscreenAvailable

        // Clears the previous page's history and cache so the new page does not reuse old state.
        with(binding.webView) {
            clearHistory()
            clearCache(true)
            stopLoading()
            settings.javaScriptEnabled = true
            // Lets the page start playback from script without a user gesture, which playStream
            // and autoplay rely on.
            settings.mediaPlaybackRequiresUserGesture = false
            settings.domStorageEnabled = true
        }

        binding.playerThumbnail.loadImage(imageUrl, R.drawable.placeholder)

        binding.playButton.visibility = View.GONE
        binding.loader.visibility = View.GONE
        // Direct videos hide the overlay layer and thumbnail, since their page draws its own
        // controls and poster.
        val isDirect=videoStream is DirectVideo
        binding.linearLayout.isVisible = !isDirect
        binding.playerThumbnail.isVisible = !isDirect
        binding.controlsLayout.root.visibility = View.INVISIBLE
        binding.simpleControlsLayout.root.isVisible = useSimpleControls && !isDirect
        binding.simpleControlsLayout.fullScreenButton.isVisible = fullscreenAvailable && useSimpleControls && !isDirect
            // A new bridge under the same name "PlayerProxy" replaces the one from any earlier
            // load.
            val playerProxy = PlayerProxy(proxyCallbacks)
        with(binding.webView) {
            addJavascriptInterface(playerProxy, "PlayerProxy")

            this@PlayerView.webChromeClient = PlayerWebChromeClient(chromeCallbacks, useSimpleControls, isDirect)
            setWebChromeClient(this@PlayerView.webChromeClient)
                    }
        // The builder output supplies both the page HTML and the thumbnail and history URLs used
        // below.
        val playerData = VideoHtmlBuilder(context).buildPlayerData(videoStream, useSimpleControls)
        // An explicit image wins; without one, YouTube gets a blurred thumbnail from the player
        // data and Vimeo shows no thumbnail.
        if (imageUrl != null) {
            binding.playerThumbnail.loadImage(imageUrl)
        } else if(videoStream is YouTubeVideo){
            binding.playerThumbnail.loadBlurredImage(playerData.thumbnailUrl())
        } else if(videoStream is VimeoVideo){
            binding.playerThumbnail.isVisible=false
        }
        // The cookie is set before the page loads so its first requests can carry it.
        setCookieForIframeStream(videoStream)
        // The stream's base URL becomes the page origin, so relative URLs and cookies in the HTML
        // resolve against it.
        binding.webView.loadDataWithBaseURL(
            videoStream.baseUrl(),
            playerData.html(),
            "text/html",
            "UTF-8",
            playerData.historyUrl()
        )

        binding.controlsLayout.fullscreenButton.setOnClickListener {
            // Passes the current seek bar value to the chrome client before entering fullscreen.
            webChromeClient.updateProgress(binding.controlsLayout.seekBar.progress)
            requestFullscreen(false)
        }

        binding.controlsLayout.playPauseButton.setOnClickListener {
            if (playing) {
                pauseStream()
            } else {
                playStream()
            }
        }

        binding.controlsLayout.seekBar.setOnSeekBarChangeListener(object : SimpleOnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                if (fromUser) {
                    seekTo(progress)
                }
            }
        })

        binding.controlsLayout.liveText.setOnClickListener {
            // Jumps to the live edge only while the badge shows the inactive tint and the stream
            // is playing; the badge turns active here and in seekToEnd, inactive in pauseStream.
            if (it.backgroundTintList == ContextCompat.getColor(it.context, R.color.live_inactive).toColorStateList() && playing) {
                binding.controlsLayout.liveText.backgroundTintList =
                    ContextCompat.getColor(it.context, R.color.live_active).toColorStateList()
                seekToEnd()
            }
        }

        binding.linearLayout.setOnClickListener {
            // Taps only bring back the controls once the play button is hidden, i.e. after
            // playback has been started.
            if(binding.playButton.isVisible.not()) showControls()
        }

        binding.simpleControlsLayout.fullScreenButton.setOnClickListener {
            // The chrome client receives the current mute state before the page goes fullscreen.
            webChromeClient.setPortraitMuted(muted)
            requestFullscreen(false)
        }

        binding.simpleControlsLayout.muteButton.setOnClickListener {
            muted = !muted
            setMuted(muted)
            setVolumeIcon(muted)
        }
    }

    /**
     * The value is passed to the page unchanged, so seek bar values and fullscreen progress values
     * both reach it as given.
     */
    private fun seekTo(progress: Int) {
        binding.webView.evaluateJavascript("seekTo($progress);", null)
    }

    /**
     * Marks the live badge active and asks the page to jump to the end, which for live streams is
     * the live edge.
     */
    private fun seekToEnd() {
        val ctx = context ?: return
        binding.controlsLayout.liveText.backgroundTintList =
            ContextCompat.getColor(ctx, R.color.live_active).toColorStateList()
        binding.webView.evaluateJavascript("seekToEnd();", null)
    }

    /**
     * Only a DirectVideo with cookie info gets a cookie; third-party cookies are enabled on this
     * WebView so embedded frames can send it, and flush persists it.
     */
    private fun setCookieForIframeStream(videoStream: VideoSource) {
        if (videoStream is DirectVideo) {
            videoStream.cookieInfo()?.let {
                CookieManager.getInstance().run {
                    setAcceptThirdPartyCookies(binding.webView, true)
                    setCookie(it.url(), it.cookie())
                    flush()
                }
            }
        }
    }

    /**
     * Posted through the activity's runOnUiThread so callers on any thread can update the mute
     * icon.
     */
    private fun setVolumeIcon(isMute: Boolean){
        context?.findActivity()?.runOnUiThread {
            binding.simpleControlsLayout.muteButton.setImageResource(HeaderItem.muteIcon(isMute))
        }
    }


    /**
     * Tints the play button, loader, play/pause icon and seek bar thumb with the primary color;
     * the chrome client is only tinted if a video was already loaded.
     */
    override fun colorize(coloring: Coloring) {
        if (::webChromeClient.isInitialized) {
            webChromeClient.applyColoring(coloring)
        }
        binding.playButton.backgroundTintList = ColorStateList.valueOf(coloring.primaryColor)
        binding.loader.indeterminateTintList = ColorStateList.valueOf(coloring.primaryColor)
        binding.controlsLayout.playPauseButton.imageTintList = ColorStateList.valueOf(coloring.primaryColor)
        binding.controlsLayout.seekBar.thumbTintList = ColorStateList.valueOf(coloring.primaryColor)
        this.coloring = coloring
    }

    /**
     * Lifecycle calls are forwarded to the WebView; after onLifecycleDestroy this view must not
     * load another video.
     */
    override fun onLifecycleResume() {
        binding.webView.onResume()
    }

    override fun onLifecyclePause() {
        binding.webView.onPause()
    }

    override fun onLifecycleDestroy() {
        binding.webView.destroy()
    }

    override fun setCallbacks(callbacks: PlayerCallbacks?) {
        this.callbacks = callbacks
    }

    /**
     * True once the page has played or a direct video's play hotspot was tapped.
     */
    override fun videoPlayingOrStarted() = playing || streamStarted

    /**
     * Sets the chrome client's orientation mode before the page enters fullscreen; the controls in
     * this file always pass false.
     */
    override fun requestFullscreen(isPortraitFullscreen: Boolean) {
        webChromeClient.setFullscreen(isPortraitFullscreen)
        binding.webView.loadUrl("javascript:fullscreen();")
    }

    override fun exitFullscreen() {
        binding.webView.loadUrl("javascript:exitFullscreen();")
    }

    /**
     * A direct video started by tap only has its flags cleared, with no page call; other streams
     * are paused through the page when playing.
     */
    override fun stopVideoIfPlaying() {
        if (videoStream is DirectVideo && streamStarted) {
            setStreamNotPlaying()
        } else if (playing) {
            pausePlayback()
        }
    }

    // Lets the gesture detector see taps before the child views handle them.
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        gestureDetector.onTouchEvent(ev) || super.onInterceptTouchEvent(ev)


    /**
     * Resumes playback and pushes the stored mute state to both the page and the mute icon.
     */
    fun restorePlayback(){
        resumePlayback()
        setMuted(muted)
        setVolumeIcon(muted)
    }

    /**
     * Sets resumed so the next duration report autoplays; plays at once only in simple controls
     * mode, when the duration is known and playback is stopped.
     */
    fun resumePlayback(){
        resumed = true
        if(simpleControls && duration != -1 && !playing) {
            playStream()
        }
    }

    fun pausePlayback(){
        pauseStream()
    }

    /**
     * Clears the play flags without calling the page, so the page's own state is left as it is.
     */
    fun setStreamNotPlaying() {
        playing = false
        streamStarted = false
    }

}
