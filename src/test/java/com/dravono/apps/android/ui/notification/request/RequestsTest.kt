/*
 * Robolectric tests of the Notifications tab's request cards, run against the backend shared
 * through the class rule. Both tests sign in and switch the bottom navigation to notifications.
 * They poll the decor view's texts until the request messages appear, then reach each card through
 * card and click its accept or decline button. card climbs from the message text to the nearest
 * ancestor holding an accept button. The first test checks the stored status of two request
 * records. The second follows an accepted request through the event's My visit page, a profile and
 * a chat room, then checks the stored message's channel and the chat tab's list.
 */
package com.dravono.apps.android.ui.notification.request

import android.view.View
import com.dravono.apps.android.seamless.R
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.dravono.apps.feature.chat.ViewIds
import com.dravono.apps.feature.chat.chatroom.ChatRoomActivity
import com.dravono.apps.feature.community.openEvent
import com.dravono.apps.feature.community.openView
import com.dravono.apps.feature.community.signInAndOpenMain
import com.dravono.apps.feature.briledor.BrileDorActivity
import com.dravono.apps.feature.people.PeopleCarouselActivity
import org.robolectric.Shadows.shadowOf
import testing.openActivity
import testing.setOnline
import testing.waitFor
import testing.waitForTexts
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

    @Test
    fun notificationsTab_acceptingOneRequestAndDecliningAnother_removesBoth() {
        val main = signInAndOpenMain()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!.selectedItemId = R.id.actionNotifications
        val root = main.window.decorView
        // The condition needs both messages on screen at the same time; the first lambda hands
        // waitUntil the current texts together with the backend's operations.
        waitUntil("both requests", { root.texts() + backend!!.operations }) { root.texts().containsAll(listOf("Shall we connect?", "Meet at table 12?")) }
        card(root, "Shall we connect?").findViewById<View>(R.id.acceptButton)!!.performClick()
        card(root, "Meet at table 12?").findViewById<View>(R.id.declineButton)!!.performClick()
        // A card only counts as removed once its message text appears nowhere under the decor
        // view.
        waitUntil("both removed", { root.texts() }) { root.texts().none { it == "Shall we connect?" || it == "Meet at table 12?" } }
        // The statuses are read in click order: the connection request record must be accepted and
        // the meeting request record declined.
        assertEquals(listOf("ACCEPTED", "DECLINED"), listOf("crr1", "mrr1").map { backend!!.data.get(it)!!["status"] })
    }

    /** Farah and Emeka ask to connect, both accepted; Emeka, with whom Alice has no chat (and whom the data gives no chat identity), is among
     *  the event's connections (My visit), his profile offers the chat, whose first message goes into a new private channel of the two,
     *  which the chat tab then lists. */
    @Test
    fun acceptedRequest_letsAFirstMessageStartAChat() {
        // The device is marked online before signing in, so everything after it, up to sending the
        // chat message, runs online.
        setOnline(true)
        val main = signInAndOpenMain()
        val tabs = main.findViewById<BottomNavigationView>(R.id.bottomNavigation)!!
        tabs.selectedItemId = R.id.actionNotifications
        val root = main.window.decorView
        waitUntil("the requests", { root.texts() }) { "Coffee after the demo?" in root.texts() }
        card(root, "Coffee after the demo?").findViewById<View>(R.id.acceptButton)!!.performClick() // Farah's: his card comes next
        waitUntil("Emeka's request", { root.texts() }) { "Shall we talk engines?" in root.texts() }
        card(root, "Shall we talk engines?").findViewById<View>(R.id.acceptButton)!!.performClick()
        // The backend record of the second request must be stored as accepted before the tab
        // changes, so the connection exists when My visit loads.
        waitUntil("accepted") { backend!!.data.get("crr3")!!["status"] == "ACCEPTED" }
        tabs.selectedItemId = R.id.actionHome
        // openEvent opens the event by community and event title, and openView opens its My visit
        // view, which must be a BrileDorActivity.
        val visits = openView(openEvent("Harbour Tech Community", "Harbour Tech Summit 2026", main), "My visit", BrileDorActivity::class.java)
        // The connections fragment is matched by simple class name, and polling continues until it
        // has a view.
        val people = waitFor { visits.supportFragmentManager.fragments.firstOrNull { it.javaClass.simpleName == "MyConnectionsFragment" }?.view }
        waitForTexts(people) { "Emeka Okafor" in it }
        testing.clickable(testing.findText(people, "Emeka Okafor"))!!.performClick()
        // waitFor polls until the visit screen has launched another activity; that intent is
        // handed to openActivity as a PeopleCarouselActivity.
        val profile = openActivity(PeopleCarouselActivity::class.java, waitFor { shadowOf(visits).nextStartedActivity })
        waitForTexts(profile.window.decorView) { "Emeka Okafor" in it }
        // The walk goes up the parents from the name text, and the first ancestor containing the
        // small button is used as the profile header.
        val header = generateSequence(testing.findText(profile.window.decorView, "Emeka Okafor")) { it.parent as? View }
            .first { it.findViewById<View>(R.id.smallButton) != null }
        // Both buttons must exist, or the !! fails; the first one shown is clicked, and first
        // throws if neither is visible.
        listOf(R.id.messageButton, R.id.smallButton).map { header.findViewById<View>(it)!! }.first { it.isShown }.performClick()
        val room = openActivity(ChatRoomActivity::class.java, waitFor { shadowOf(profile).nextStartedActivity })
        // waitFor keeps polling until the input exists and OwnedChannelMessagesQuery has reached
        // the backend, so the message is typed only after the room has queried its messages.
        val input = waitFor { room.findViewById<EditText>(ViewIds.textMessage)?.takeIf { "OwnedChannelMessagesQuery" in backend!!.operations } }
        input.setText("Hello Emeka")
        room.findViewById<View>(ViewIds.sendButton)!!.performClick()
        // Waits until the sent text appears in the room's message list.
        waitFor { room.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)!!.takeIf { "Hello Emeka" in it.texts() } }
        // single fails unless exactly one stored Message has this content; its channelId then
        // leads to the channel record.
        val channel = backend!!.data.get(backend!!.data.all("Message").single { it["content"] == "Hello Emeka" }["channelId"] as String)!!
        // The channel must be private and hold exactly the two chat users in this order, compared
        // through the list's string form.
        assertEquals(listOf("PRIVATE", "[{\$ref=cu1}, {\$ref=cu-on2}]"), listOf(channel["type"], channel["users"].toString()))
        tabs.selectedItemId = R.id.actionChat
        waitFor { main.findViewById<RecyclerView>(app.res.ViewIds.recyclerView)?.takeIf { "Emeka" in it.texts() } }
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule

        /** The request card on the Notifications tab that shows [message]. */
        fun card(root: View, message: String): View =
            generateSequence(testing.findText(root, message)) { it.parent as? View }.first { it.findViewById<View>(R.id.acceptButton) != null }
    }
}
