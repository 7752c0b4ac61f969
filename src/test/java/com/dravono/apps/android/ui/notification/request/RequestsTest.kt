package com.dravono.apps.android.ui.notification.request

import android.view.View
import com.dravono.apps.android.seamless.R
import com.dravono.apps.feature.community.navHost
import com.dravono.apps.feature.community.signInAndOpenMain
import testing.texts
import testing.waitUntil
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.junit.ClassRule
import testing.BackendRule

/** The requests screens: a received connection request is accepted, a meeting request declined; the answer reaches the backend. */
@RunWith(RobolectricTestRunner::class)
class RequestsTest {

    @After
    fun closeScreens() = testing.closeScreens()

    private fun answer(screen: Int, button: Int, requestId: String, status: String) {
        val main = signInAndOpenMain()
        main.navHost().navController.navigate(R.id.nav_notifications)
        main.navHost().navController.navigate(screen)
        ShadowLooper.idleMainLooper()
        val root = main.window.decorView
        waitUntil("the request's buttons", { root.texts() + backend!!.operations }) { root.findViewById<View>(button)?.isShown == true }
        root.findViewById<View>(button)!!.performClick()
        waitUntil("the answer at the backend", { backend!!.data.get(requestId) }) { backend!!.data.get(requestId)?.get("status") == status }
    }

    @Test
    fun acceptConnectionRequest_reachesTheBackend() =
        answer(R.id.connectionRequestsFragment, R.id.acceptButton, "crr1", "ACCEPTED")

    @Test
    fun declineMeetingRequest_reachesTheBackend() =
        answer(R.id.meetingRequestsFragment, R.id.declineButton, "mrr1", "DECLINED")

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
