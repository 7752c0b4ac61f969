package com.dravono.apps.android.ui.contacts

import android.os.Looper
import android.view.View
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.seamless.R
import testing.hasText
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitFor
import testing.waitForTexts
import com.dravono.apps.android.ui.main.MainActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule

/** My contacts: the Me tab's contacts button opens the list of the viewer's connections from the backend. */
@RunWith(RobolectricTestRunner::class)
class ContactsTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @After
    fun closeScreens() = testing.closeScreens()

    /** Main's Me tab -> contacts: its window once [name] shows (or after the wait). */
    private fun openContacts(main: MainActivity, name: String): View {
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionSettings
        ShadowLooper.idleMainLooper()
        val root = main.window.decorView
        root.findViewById<View>(R.id.contactsButton)!!.performClick()
        // The list's loader is an endless Compose animation: idling the looper would never end, so due tasks run one by one.
        val looper = shadowOf(Looper.getMainLooper())
        for (i in 0 until 400) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, 1080, 1920)
            if (root.hasText(name)) break
            repeat(50) { if (!looper.isIdle) looper.runOneTask() }
            Thread.sleep(25)
        }
        return root
    }

    @Test
    fun myContacts_listsTheBackendsConnections() {
        val root = openContacts(signInAndOpenMain(), "Keller")
        assertTrue("${root.texts()} ${backend!!.operations}", "MyConnectionsQuery" in backend!!.operations && root.hasText("Keller"))
    }

    /** Notifications -> Farah Petrov's request "Coffee after the demo?" -> Accept: Me -> contacts lists her. */
    @Test
    fun acceptedConnectionRequest_listsTheRequesterAmongContacts() {
        val main = signInAndOpenMain()
        main.requireViewById<BottomNavigationView>(R.id.bottomNavigation).selectedItemId = R.id.actionNotifications
        val notifications = main.window.decorView
        waitForTexts(notifications) { "Coffee after the demo?" in it }
        com.dravono.apps.android.ui.notification.request.RequestsTest.card(notifications, "Coffee after the demo?").findViewById<View>(R.id.acceptButton)!!.performClick()
        waitFor { backend!!.data.get("crr2")!!["status"] == "ACCEPTED" }
        val root = openContacts(main, "Petrov")
        assertTrue(root.texts().toString(), root.hasText("Farah") && root.hasText("Petrov"))
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
