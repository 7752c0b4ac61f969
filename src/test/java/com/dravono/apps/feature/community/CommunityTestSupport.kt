package com.dravono.apps.feature.community

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.dravono.apps.android.ui.main.MainActivity
import com.dravono.apps.android.ui.splash.SplashActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowLooper

/** Signs alice in through the app's own repository and opens the main screen. */
fun signInAndOpenMain(): MainActivity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
    splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** Idles the main looper until [done] holds (the backend answers on other threads). */
fun waitUntil(what: String, shown: () -> Any? = { null }, done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
    fail("timed out waiting for $what; shown: ${shown()}")
}

fun MainActivity.navHost(): NavHostFragment =
    supportFragmentManager.fragments.filterIsInstance<NavHostFragment>().first()

fun MainActivity.currentFragment(): Fragment? = navHost().childFragmentManager.primaryNavigationFragment

fun View.texts(): List<String> = when (this) {
    is TextView -> listOf(text.toString())
    is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
    else -> emptyList()
}

fun View.hasText(text: String) = texts().any { it.contains(text) }


/** The innermost clickable view showing [text] (a list row or card), or null. */
fun View.clickableWith(text: String): View? {
    if (!hasText(text)) return null
    val inner = (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickableWith(text) } }
    return inner ?: takeIf { it.hasOnClickListeners() }
}
