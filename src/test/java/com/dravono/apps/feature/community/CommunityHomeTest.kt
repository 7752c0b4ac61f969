package com.dravono.apps.feature.community

import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.feature.community.list.CommunityListFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.TestKeyStore

/** The home tab of the main screen: the community list and a community's home. */
@RunWith(RobolectricTestRunner::class)
class CommunityHomeTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun homeTab_showsTheUsersCommunities() {
        val main = signInAndOpenMain()
        waitUntil("community list") { main.currentFragment() is CommunityListFragment }
        val list = main.currentFragment()!!.requireView()
        waitUntil("community c1 shown") { list.hasText("Harbour Tech Community") }
        assertTrue(backend!!.operations.contains("CommunityListQuery"))
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass
        @JvmStatic
        fun startBackend() {
            TestKeyStore.install()
            backend = BackendServer().startAndPointApp()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend?.close()
        }
    }
}
