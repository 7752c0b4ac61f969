/*
 * Signs in, opens user u5's profile in PeopleCarouselActivity and waits for its texts to hold the
 * common connections title and Dana Novak but nothing with Keller. Tapping see more must then
 * issue CommonConnectionsQuery and list both Bruno Keller and Dana Novak. WorkManager's delegate
 * is cleared after the test.
 */
package com.dravono.apps.feature.people

import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import testing.signIn
import testing.waitForTexts
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.junit.ClassRule
import testing.BackendRule

/** Common connections: a profile's card of the people both know, and its "see all" screen (CommonConnectionsQuery). */
@RunWith(RobolectricTestRunner::class)
class CommonConnectionsTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun profile_showsCommonConnections_seeAllListsEveryone() {
        signIn()
        val profile = Robolectric.buildActivity(PeopleCarouselActivity::class.java,
            PeopleCarouselActivity.createForUserId(ApplicationProvider.getApplicationContext(), "u5")).setup().get()
        val root = profile.window.decorView
        val title = profile.getString(R.string.common_connections)
        val texts = waitForTexts(root) { it.any { t -> t.contains("Dana Novak") } && title in it }
        // Keller missing from the card but present after see all shows that the card lists fewer
        // people than the full screen.
        assertTrue("$texts", texts.any { it.contains("Dana Novak") } && title in texts && texts.none { it.contains("Keller") })

        root.findViewById<android.view.View>(com.dravono.apps.android.seamless.R.id.seeMoreButton)!!.performClick()
        // Both are awaited: the query name among backend.operations and Keller's name on screen.
        val all = waitForTexts(root) { "CommonConnectionsQuery" in backend!!.operations && it.any { t -> t.contains("Bruno Keller") } }
        assertTrue("$all ${backend!!.operations}", all.any { it.contains("Bruno Keller") } && all.any { it.contains("Dana Novak") })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
