/*
 * Binds one participant row through a real MeetingAdapter under Robolectric with a plain
 * Application, then reads its views through UserRowBinding. A fixed ColoringStorage and a
 * callbacks object that records only the more tap are the adapter's dependencies; every other
 * callback goes to a Proxy that does nothing. bindRow builds a new adapter on each call, so the
 * second bind in the test shares no state with the first.
 */
package com.dravono.apps.feature.meetings.adapter

import android.app.Application
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.event.PersonData
import com.dravono.apps.core.ui.base.recycler.ColoringStorage
import com.dravono.apps.core.ui.model.meetings.AcceptanceStyle
import com.dravono.apps.feature.meetings.MeetingListItem
import com.dravono.apps.feature.meetings.UserParticipant
import databinding.UserRowBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import theme.Coloring

/**
 * The meeting screen's participant row, as MeetingAdapter binds it: the person's
 * full name, the "more" menu hidden on the signed-in user's own row, and a tap on "more" reporting
 * that participant.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class MeetingParticipantRowTest {
    private val context = ApplicationProvider.getApplicationContext<Application>()
    private val coloring = Coloring(0xFF112233.toInt(), 0xFF445566.toInt(), 0xFF000000.toInt())
    /**
     * Always returns the same coloring and ignores listeners, so no color change can reach the row
     * during the test.
     */
    private val storage = object : ColoringStorage {
        override fun getCurrentColoring() = coloring
        override fun registerForColorChange(listener: Function1<in Coloring, Unit>) = Unit
        override fun unregisterForColorChange(listener: Function1<in Coloring, Unit>) = Unit
    }
    private var moreClicked: UserParticipant? = null
    /**
     * Kotlin's by delegates every method to the no-op proxy except onUserMoreClickListener, which
     * stores the participant for assertSame.
     */
    private val callbacks = object : MeetingAdapterCallbacks by noCallbacks() {
        override fun onUserMoreClickListener(participant: UserParticipant) {
            moreClicked = participant
        }
    }

    /**
     * Only the first and last name vary; the test expects the row to show them joined by a space,
     * e.g. Jo and Doe as "Jo Doe".
     */
    private fun person(first: String, last: String) = PersonData(
        "ep1", "u1", "e1", first, last, "Buyer", "Acme", null, null, false, null, null
    )

    private fun bindRow(participant: UserParticipant): UserRowBinding {
        // The first list an AsyncListDiffer gets is applied at once, so row 0 can be bound here.
        val adapter = MeetingAdapter(storage, callbacks)
        adapter.items = listOf<MeetingListItem>(participant)
        // createViewHolder and bindViewHolder are the same public entry points RecyclerView calls;
        // the FrameLayout only serves as the parent for inflation.
        val holder: RecyclerView.ViewHolder = adapter.createViewHolder(FrameLayout(context), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return UserRowBinding.bind(holder.itemView)
    }

    @Test
    fun otherParticipantRowShowsNameAndReportsMoreTap() {
        val participant = UserParticipant(person("Jo", "Doe"), organizer = false, isMe = false, status = AcceptanceStyle.CONFIRMED)
        val row = bindRow(participant)

        // Exactly one view must show the full name, so a name shown twice fails as well.
        val nameViewCount = row.userData.userDataRenderer.countViewsWithText("Jo Doe")
        assertEquals(1, nameViewCount)
        assertEquals(View.VISIBLE, row.moreButton.visibility)
        row.moreButton.performClick()
        assertSame(participant, moreClicked)

        // copy changes only isMe, so hiding the more button follows from that flag alone.
        val own = bindRow(participant.copy(isMe = true))
        assertEquals(View.GONE, own.moreButton.visibility)
    }

    /**
     * findViewsWithText with FIND_VIEWS_WITH_TEXT searches this view and its descendants for views
     * whose text contains the given text, ignoring case.
     */
    private fun View.countViewsWithText(text: String): Int {
        val found = ArrayList<View>()
        findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
        return found.size
    }

    private companion object {
        /**
         * The proxy's handler answers every call with null, so a Unit callback that is not
         * overridden does nothing.
         */
        fun noCallbacks(): MeetingAdapterCallbacks = java.lang.reflect.Proxy.newProxyInstance(
            MeetingAdapterCallbacks::class.java.classLoader,
            arrayOf(MeetingAdapterCallbacks::class.java),
        ) { _, _, _ -> null } as MeetingAdapterCallbacks
    }
}
