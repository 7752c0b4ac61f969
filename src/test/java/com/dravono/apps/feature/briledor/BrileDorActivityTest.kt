package com.dravono.apps.feature.briledor

import android.app.DownloadManager
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.core.data.db.room.model.event.BrileDorConfig
import com.dravono.apps.core.data.db.room.model.event.MyVisitTabType
import com.dravono.apps.feature.briledor.export.ExportBrileDorFragment
import com.dravono.apps.feature.briledor.meet.meeting.MyMeetingsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule
import testing.openActivity

/** My visits: the meetings tab loads the viewer's items from the backend; the agenda is exported to the calendar. */
@RunWith(RobolectricTestRunner::class)
class BrileDorActivityTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun openTab(tab: MyVisitTabType): BrileDorActivity {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val intent = BrileDorActivity.createIntent(splash, "e1", "Event", BrileDorConfig(listOf(tab)), tab)
        return openActivity(BrileDorActivity::class.java, intent)
    }

    private fun listIn(activity: BrileDorActivity, type: Class<out Fragment>): RecyclerView? {
        var list: RecyclerView? = null
        repeat(100) {
            ShadowLooper.idleMainLooper()
            val fragment = activity.supportFragmentManager.fragments.firstOrNull { type.isInstance(it) }
            list = fragment?.view?.findViewById(R.id.recyclerView)
            if ((list?.adapter?.itemCount ?: 0) > 1) return list
            Thread.sleep(50)
        }
        return list
    }

    @Test
    fun myMeetings_listsTheViewersMeetings() {
        val list = listIn(openTab(MyVisitTabType.MEETINGS), MyMeetingsFragment::class.java)
        assertTrue(backend!!.operations.contains("MyMeetingsQuery"))
        assertTrue(list!!.adapter!!.itemCount > 1)
    }

    @Test
    fun exportCalendar_downloadsTheBackendsCalendar() {
        val activity = openTab(MyVisitTabType.MEETINGS)
        shadowOf(activity).clickMenuItem(R.id.action_export)
        ShadowLooper.idleMainLooper()
        val export = activity.supportFragmentManager.fragments.filterIsInstance<ExportBrileDorFragment>().single()
        export.requireView().findViewById<View>(R.id.exportCalendarButton)!!.performClick()
        val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
        for (i in 0 until 100) { ShadowLooper.idleMainLooper(); if (downloads.requestCount > 0) break; Thread.sleep(50) }
        val uris = (0L..downloads.requestCount).mapNotNull { downloads.getRequest(it) }.map { shadowOf(it).uri.toString() }
        assertEquals(listOf("https://files.example.com/export/e1-agenda.ics"), uris)
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
