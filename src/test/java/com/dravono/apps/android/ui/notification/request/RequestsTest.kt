package com.dravono.apps.android.ui.notification.request

import android.view.View
import com.dravono.apps.android.seamless.R
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule

/** The requests on the Notifications tab: a received connection request is accepted, a meeting request declined; the answers reach the
 *  backend and both leave the list. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    @After
    fun closeScreens() = testing.closeScreens()

    /** The request card on the Notifications tab that shows [message]. */
    private fun card(root: View, message: String): View =
        generateSequence(testing.findText(root, message)) { it.parent as? View }.first { it.findViewById<View>(R.id.acceptButton) != null }

    @Test
    fun notificationsTab_acceptingOneRequestAndDecliningAnother_removesBoth() {
        val main = signInAndOpenMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionNotifications
        val root = main.window.decorView
        waitUntil("both requests", { root.texts() + backend!!.operations }) { root.texts().containsAll(listOf("Shall we connect?", "Meet at table 12?")) }
        card(root, "Shall we connect?").findViewById<View>(R.id.acceptButton)!!.performClick()
        card(root, "Meet at table 12?").findViewById<View>(R.id.declineButton)!!.performClick()
        waitUntil("both removed", { root.texts() }) { root.texts().none { it == "Shall we connect?" || it == "Meet at table 12?" } }
        assertEquals(listOf("ACCEPTED", "DECLINED"), listOf("crr1", "mrr1").map { backend!!.data.get(it)!!["status"] })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
