package testing

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.ui.splash.SplashActivity
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/** Signs alice in through the app's own access repository (the first screen's). The splash, created signed
 *  out, opens Welcome 400 ms later: that start is let happen and dropped, so a test's started screens are its own. */
fun signIn() {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
    splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
    ShadowLooper.idleMainLooper(400, TimeUnit.MILLISECONDS)
    shadowOf(splash).clearNextStartedActivities()
}

private val opened = mutableListOf<ActivityController<*>>()

/** Opens [type] as far as shown and resumed; [closeScreens] ends it. */
fun <T : Activity> openActivity(type: Class<T>, intent: Intent? = null): T =
    Robolectric.buildActivity(type, intent).setup().also { opened += it }.get()

/** Ends the activities that [openActivity] opened and takes their windows away, so that answers arriving after a test lay
 *  out none of their views while the next test sets up (there is no application then: the layout fails that test);
 *  drops the test's WorkManager. */
fun closeScreens() {
    opened.forEach { it.close() }
    opened.clear()
    WorkManagerImpl.setDelegate(null)
}

/** [v] and every view below it. */
fun views(v: View): List<View> = listOf(v) + ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { views(g.getChildAt(it)) } } ?: emptyList())

/** The texts of the text views below [view], shown or not. */
fun texts(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}

@JvmName("textsOf")
fun View.texts(): List<String> = texts(this)

fun View.hasText(text: String) = texts().any { it.contains(text) }

/** The texts of the shown text views below [v]. */
fun shownTexts(v: View): List<String> = views(v).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }

/** The first text view below [view] whose text contains [text]. */
fun findText(view: View, text: String): View? = when (view) {
    is TextView -> view.takeIf { it.text.contains(text) }
    is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findText(view.getChildAt(it), text) }
    else -> null
}

/** [view] or the nearest view around it that takes clicks. */
fun clickable(view: View?): View? = if (view == null || view.hasOnClickListeners()) view else clickable(view.parent as? View)

/** The innermost clickable view showing [text] (a list row or card), or null. */
fun View.clickableWith(text: String): View? {
    if (!hasText(text)) return null
    val inner = (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).clickableWith(text) } }
    return inner ?: takeIf { it.hasOnClickListeners() }
}

fun fragments(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

fun <T : Fragment> find(fm: FragmentManager, type: Class<T>): T? = fm.fragments.firstNotNullOfOrNull {
    type.cast(it.takeIf(type::isInstance)) ?: find(it.childFragmentManager, type)
}

/** Idles the main looper until [get] gives a value other than false (the backend answers on other threads); fails
 *  after [seconds]. */
fun <T> waitFor(seconds: Int = 15, get: () -> T?): T {
    repeat(seconds * 20) {
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS)
        get()?.takeIf { it != false }?.let { return it }
        Thread.sleep(50)
    }
    throw AssertionError("timed out")
}

/** Idles the main looper until [done] holds; fails naming [what] and what is [shown]. */
fun waitUntil(what: String, shown: () -> Any? = { null }, done: () -> Boolean) {
    repeat(200) {
        ShadowLooper.idleMainLooper()
        if (done()) return
        Thread.sleep(50)
    }
    fail("timed out waiting for $what; shown: ${shown()}")
}

/** Idles and lays out [root]'s window until [until] holds; whether it does. */
fun waitUntil(root: View, until: () -> Boolean): Boolean {
    repeat(100) {
        if (until()) return true
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        root.rootView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        root.rootView.layout(0, 0, 1080, 4000)
    }
    return until()
}

fun waitUntil(activity: Activity, until: () -> Boolean) = waitUntil(activity.window.decorView, until)

/** The texts below [root] once [until] holds for them (or the last ones read), idling and laying it out meanwhile. */
fun waitForTexts(root: View, until: (List<String>) -> Boolean): List<String> {
    var t = texts(root)
    repeat(100) {
        if (until(t)) return t
        Thread.sleep(50)
        ShadowLooper.idleMainLooper()
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        t = texts(root)
    }
    return t
}

/** Advances the main looper in 16 ms steps until [condition] holds or [seconds] pass; whether it holds. */
fun idleUntil(seconds: Int = 15, condition: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + seconds * 1000L
    while (!condition() && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS); Thread.sleep(5)
    }
    ShadowLooper.idleMainLooper()
    return condition()
}

/** The first web view below [view]. */
fun findWebView(view: View): WebView? = views(view).filterIsInstance<WebView>().firstOrNull()

/** The device has (or has lost) its internet connection. */
fun setOnline(online: Boolean) {
    val connectivity = ApplicationProvider.getApplicationContext<Context>().getSystemService(ConnectivityManager::class.java)!!
    shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
        .also { if (online) shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
}
