package com.dravono.apps.feature.scan.offline.details

import android.widget.TextView
import androidx.work.impl.WorkManagerImpl
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import com.dravono.apps.feature.scan.R
import entities.ScanEntity
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore
import java.time.ZonedDateTime

/** An offline scan opened from the list: its details show the note kept with it. */
@RunWith(RobolectricTestRunner::class)
class OfflineScansActivityTest {

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun offlineScan_showsItsNote() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
        val scan = ScanEntity(
            id = 1, content = "https://dravono.com/c/u2", timestamp = ZonedDateTime.now(), eventId = "e1",
            eventName = "Harbour", note = "Met at booth 4", tags = listOf("lead"), isValid = true,
            isSynchronized = false, userId = null, errorCode = null, rating = 4.0
        )
        val activity = Robolectric.buildActivity(
            OfflineScansActivity::class.java, OfflineScansActivity.createIntent(splash, scan)
        ).setup().get()
        ShadowLooper.idleMainLooper()
        assertEquals("Met at booth 4", activity.findViewById<TextView>(R.id.noteText)!!.text.toString())
    }

    companion object {
        private var backend: BackendServer? = null

        @BeforeClass @JvmStatic
        fun startBackend() { TestKeyStore.install(); backend = BackendServer().startAndPointApp() }

        @AfterClass @JvmStatic
        fun stopBackend() { backend?.close() }
    }
}
