/*
 * Puts a PlayerView in a bare AppCompatActivity under the plain Application and loads a YouTube
 * video into it. The test reads the HTML handed to the inner WebView through loadDataWithBaseURL
 * to check the video id. It then fires a "playing" event through the JavaScript interface
 * registered as PlayerProxy and expects the player to report that playback has started.
 */
package com.dravono.apps.feature.videos.base

import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import com.dravono.apps.android.seamless.R
import com.dravono.apps.feature.videos.proxy.PlayerProxy
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import video.YouTubeVideo

/** Playing a session's video: the player page for the stream is loaded and its events reach the player. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PlayerViewTest {

    @Test
    fun youTubeStreamIsLoadedAndPlayingIsReportedByThePage() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // The theme is set before PlayerView is built, so its views resolve the app theme's
        // attributes.
        activity.setTheme(R.style.AppTheme)
        val player = PlayerView(activity)
        activity.setContentView(player)

        player.loadVideo(YouTubeVideo("dQw4w9WgXcQ"))

        val webView = findWebView(player)
        val page = shadowOf(webView).lastLoadDataWithBaseURL
        assertTrue(page.data.contains("dQw4w9WgXcQ"))
        assertFalse(player.videoPlayingOrStarted())

        // The page reports through the object it reaches as "PlayerProxy".
        val proxy = shadowOf(webView).getJavascriptInterface("PlayerProxy") as PlayerProxy
        proxy.postEvent("playing", 0, 0)
        // Idles the main looper so work posted by the event runs before the check.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(player.videoPlayingOrStarted())
    }

    /**
     * Returns the view if it is a WebView and otherwise recurses into child ViewGroups and
     * WebViews, skipping other leaves. runCatching drops branches where first() throws because
     * they hold no WebView. The function throws when no WebView exists at all.
     */
    private fun findWebView(view: View): WebView =
        view as? WebView ?: (0 until (view as ViewGroup).childCount)
            .mapNotNull { i -> (view.getChildAt(i) as? ViewGroup ?: view.getChildAt(i) as? WebView)?.let { runCatching { findWebView(it) }.getOrNull() } }
            .first()
}
