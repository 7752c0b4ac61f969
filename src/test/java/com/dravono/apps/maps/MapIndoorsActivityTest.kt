package com.dravono.apps.maps

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import app.map.FocusPlace
import app.map.MapParameters
import backend.BackendServer
import com.dravono.apps.android.ui.splash.SplashActivity
import androidx.lifecycle.ViewModelProvider
import com.dravono.apps.core.ui.widget.LottieEmptyView
import com.dravono.apps.privileges.LocationAndBluetoothStatusFragment
import com.dravono.apps.privileges.LocationRequestViewModel
import com.dravono.apps.privileges.StepOneLocationFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import testing.TestKeyStore

/**
 * The venue map opened on an exhibitor's booth (the intent ExhibitorFragment builds through the
 * navigator): the notification permission is asked first, then the map is set up and, for a venue
 * the map layer does not hold, the "no map" message is shown.
 */
@RunWith(RobolectricTestRunner::class)
class MapIndoorsActivityTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).create().get()
        splash.accessRepository.resetAndLogin("alice@example.com", "secret-alice").blockingAwait()
    }

    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    private fun openMapOnBooth(): MapIndoorsActivity {
        val parameters = MapParameters(
            eventId = "e1",
            focusPlace = FocusPlace.ExhibitorLocation("booth-x1", "x1"),
            mapApiKey = "map-key",
            positioningProviderParams = null,
            title = "Exhibitors",
            mapVenueId = "venue-unknown",
        )
        val activity = Robolectric.buildActivity(
            MapIndoorsActivity::class.java,
            MapIndoorsActivity.createIntent(app, parameters),
        ).setup().get()
        ShadowLooper.idleMainLooper()
        return activity
    }

    @Test
    fun openOnBooth_notificationsOff_asksNotificationPermissionFirst() {
        shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        val activity = openMapOnBooth()

        assertEquals("Exhibitors", activity.toolbar.title.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG"))
    }

    @Test
    fun permissionHeld_venueNotInMapLayer_showsNoMapMessage() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openMapOnBooth()

        assertTrue(activity.supportFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG") == null)
        val error = activity.findViewById<LottieEmptyView>(R.id.errorView)!!
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.no_map_uuid), error.message)
        assertFalse(activity.findViewById<android.view.View>(R.id.progressBar)!!.isShown)
    }

    @Test
    fun backWithoutRoute_closesMap() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openMapOnBooth()

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }

    /** The map's location flow: without location and Bluetooth access the first step screen opens. */
    @Test
    fun positioningWithoutAccess_opensFirstLocationStep() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openMapOnBooth()

        ViewModelProvider(activity)[LocationRequestViewModel::class.java].onScreenShown()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.fragments.any { it is StepOneLocationFragment })
    }

    /** With access granted but GPS and Bluetooth off, the status screen for both opens. */
    @Test
    fun positioningWithAccess_servicesOff_opensLocationAndBluetoothStatus() {
        shadowOf(app).grantPermissions(
            Manifest.permission.POST_NOTIFICATIONS, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.BLUETOOTH_SCAN,
            Manifest.permission.BLUETOOTH_CONNECT,
        )
        val activity = openMapOnBooth()

        ViewModelProvider(activity)[LocationRequestViewModel::class.java].onScreenShown()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.fragments.any { it is LocationAndBluetoothStatusFragment })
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
