/*
 * Drives MapIndoorsActivity under Robolectric against a backend served by a class-wide
 * BackendRule. Each test opens the map through openMap, which sets the notification permission
 * state, builds MapParameters for event e1 and waits for loading to end. The tests then check the
 * toolbar, the place sheet, search results, error views, back handling or the positioning
 * permission steps. All tests share the backend's mutable event record: openMapDuringEvent
 * rewrites its dates and reset restores them, along with the SDK level that the Android 11 test
 * lowers. signIn runs before each test, so every map opens for a signed-in user.
 */
package com.dravono.apps.maps

import android.Manifest
import android.app.Application
import android.app.NotificationManager
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.SearchView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.map.FocusPlace
import app.map.MapParameters
import com.dravono.apps.core.ui.widget.LottieEmptyView
import com.dravono.apps.feature.community.openEventView
import com.dravono.apps.privileges.LocationAndBluetoothStatusFragment
import com.dravono.apps.privileges.StepOneLocationFragment
import com.quadarix.core.MapControl
import java.time.OffsetDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.util.ReflectionHelpers
import org.junit.ClassRule
import testing.BackendRule
import testing.idleUntil
import testing.openActivity

/**
 * The venue map (the intent ExhibitorFragment builds through the navigator): the notification
 * permission is asked first, the map layer loads the key's venues, floors and places from the map
 * service, a booth is shown on its floor and found by search; the location and Bluetooth
 * permission flow of positioning while the event runs.
 */
@RunWith(RobolectricTestRunner::class)
class MapIndoorsActivityTest {

    /**
     * A getter, so each access asks ApplicationProvider again and gets the application Robolectric
     * created for the running test.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Captured when the test instance is built, before any test changes SDK_INT, so reset can put
     * the runner's level back.
     */
    private val sdk = Build.VERSION.SDK_INT

    @Before
    fun signIn() = testing.signIn()

    /**
     * Closes the screens the test opened, restores SDK_INT and copies the saved beginsAt and
     * endsAt back into the shared event record; without it, a test that lowered the SDK or moved
     * the event's dates would change the next test's outcome.
     */
    @After
    fun reset() {
        testing.closeScreens()
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        event.putAll(eventDates)
    }

    /**
     * With notifications true, POST_NOTIFICATIONS is granted and the call waits until the progress
     * bar hides. With false, notifications are disabled on the NotificationManager and the call
     * returns after one looper idle, so the caller sees what the activity shows before loading.
     */
    private fun openMap(
        focus: FocusPlace? = FocusPlace.ExhibitorLocation("b-b03", "x2"),
        key: String = "map-key",
        venue: String = "venue-harbour",
        notifications: Boolean = true,
    ): MapIndoorsActivity {
        if (notifications) shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        else shadowOf(app.getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // The third argument is the map key and the last the venue; "Exhibitors" is the title the
        // toolbar is expected to show.
        val parameters = MapParameters("e1", focus, key, null, "Exhibitors", venue)
        val activity = openActivity(MapIndoorsActivity::class.java, MapIndoorsActivity.createIntent(app, parameters))
        // Runs posted main-thread work once, so the first layout and any dialog are in place
        // before the wait or the caller's checks.
        ShadowLooper.idleMainLooper()
        if (notifications) idleUntil { !activity.requireViewById<View>(R.id.progressBar).isShown }
        return activity
    }

    /**
     * Waits until the place details sheet is shown with a non-empty name, then returns the name
     * and the additional text in that order; for booth B03 that is B03 and then the floor label
     * followed by Level 1.
     */
    private fun MapIndoorsActivity.sheetTexts(): List<String> {
        val place = requireViewById<View>(R.id.standardPlaceDetailsIncluded)
        idleUntil { place.isShown && place.requireViewById<TextView>(R.id.nameText).text.isNotEmpty() }
        return listOf(R.id.nameText, R.id.additionalText).map { place.requireViewById<TextView>(it).text.toString() }
    }

    /**
     * Opens the toolbar's search action and types the query without submitting it (false). It then
     * waits for the results container to show; callers read either its recycler list or its
     * no-results view.
     */
    private fun MapIndoorsActivity.search(text: String): View {
        toolbar.menu.performIdentifierAction(R.id.searchMenuAction, 0)
        (toolbar.menu.findItem(R.id.searchMenuAction).actionView as SearchView).setQuery(text, false)
        val results = requireViewById<View>(R.id.searchResultsContainer)
        idleUntil { results.isShown }
        return results
    }

    @Test
    fun openOnBooth_notificationsOff_asksNotificationPermissionFirst() {
        // Notifications are off, so the activity must show its permission info dialog, found by
        // tag, while the toolbar already carries the title from MapParameters.
        val activity = openMap(notifications = false)

        assertEquals("Exhibitors", activity.toolbar.title.toString())
        assertNotNull(activity.supportFragmentManager.findFragmentByTag("PERMISSION_INFO_DIALOG_TAG"))
    }

    @Test
    fun openOnBooth_showsTheVenueMapWithTheBoothOnItsFloor() {
        // One open checks three things: the backend was asked for map-key's content, no message
        // overlay covers the map, and the sheet shows booth B03 with its floor.
        val activity = openMap()

        assertTrue("QuadaRix content map-key" in backend!!.operations)
        assertFalse(activity.requireViewById<View>(R.id.messageContainer).isShown)
        assertEquals(listOf("B03", "${activity.getString(R.string.map_floor_label)} Level 1"), activity.sheetTexts())
    }

    @Test
    fun search_findsTheExhibitorsBooth_andShowsIt() {
        // No focus, so the sheet only shows what the search picks; lighthouse matches a single row
        // with the booth as primary text and the exhibitor as secondary, and tapping it opens
        // B03's sheet.
        val activity = openMap(focus = null)

        val list = activity.search("lighthouse").requireViewById<RecyclerView>(R.id.recyclerView)
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("B03", row.requireViewById<TextView>(R.id.primaryText).text.toString())
        assertEquals("Lighthouse Analytics", row.requireViewById<TextView>(R.id.secondaryText).text.toString())
        row.performClick()
        assertEquals("B03", activity.sheetTexts()[0])
    }

    /** From the app's start: the event's Venue map, search B03 (on Level 1) and pick it: the map shows its floor. */
    @Test
    fun search_placeOnAnotherFloor_fromTheEventsVenueMap_showsItsFloor() {
        // Granted first so loading is not held at the notification step; the intent comes from
        // openEventView with the Venue map label instead of openMap's parameters.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val activity = openActivity(MapIndoorsActivity::class.java, openEventView("Venue map"))
        idleUntil { !activity.requireViewById<View>(R.id.progressBar).isShown }

        val list = activity.search("B03").requireViewById<RecyclerView>(R.id.recyclerView)
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(listOf("B03", "${activity.getString(R.string.map_floor_label)} Level 1"), activity.sheetTexts())
        // Level 1 is the map's floor 10
        assertEquals(10, ReflectionHelpers.getField<MapControl>(activity, "mapControl").currentFloorIndex)
    }

    @Test
    fun search_noMatch_showsNoResults() {
        val activity = openMap(focus = null)

        // A query with no match shows the no-results view and hides the list.
        val results = activity.search("zeppelin")
        assertTrue(results.requireViewById<View>(R.id.noResultsIncluded).isShown)
        assertFalse(results.requireViewById<View>(R.id.recyclerView).isShown)
    }

    @Test
    fun venueNotInMapContent_showsNoMapMessage() {
        // The key is the usual map-key but the venue is not in its content, so the error view
        // shows no_map_uuid; with an unknown key, as below, the message is no_venue instead.
        val activity = openMap(venue = "venue-unknown")

        val error = activity.requireViewById<LottieEmptyView>(R.id.errorView)
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.no_map_uuid), error.message)
    }

    @Test
    fun unknownMapKey_showsNoVenueMessage() {
        val activity = openMap(key = "other-key")

        val error = activity.requireViewById<LottieEmptyView>(R.id.errorView)
        assertTrue(error.isShown)
        assertEquals(activity.getString(R.string.no_venue), error.message)
    }

    @Test
    fun backWithoutRoute_closesMap() {
        // With no route drawn, back finishes the activity; MapRouteAndPositionTest checks that
        // back during a route only leaves the route.
        val activity = openMap()

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertTrue(activity.isFinishing)
    }

    /** While the event runs, positioning starts: without location access its first step opens. */
    private fun openMapDuringEvent(): Pair<MapIndoorsActivity, StepOneLocationFragment> {
        // The dates are moved to two hours on either side of now, so the event counts as running;
        // withNano(0) keeps fractions of a second out of the stored strings.
        val now = OffsetDateTime.now().withNano(0)
        event["beginsAt"] = now.minusHours(2).toString()
        event["endsAt"] = now.plusHours(2).toString()
        val activity = openMap()
        // Waits for the first positioning step to be added; single() fails the test if there are
        // none or several.
        idleUntil { activity.supportFragmentManager.fragments.any { it is StepOneLocationFragment } }
        val step = activity.supportFragmentManager.fragments.filterIsInstance<StepOneLocationFragment>().single()
        return activity to step
    }

    /** Tapping the first step's button asks for the permissions; the last request's permissions. */
    private fun MapIndoorsActivity.enable(step: StepOneLocationFragment): Pair<Int, Array<String>> {
        // Robolectric's activity shadow keeps the request code and permissions of the last
        // permission request, which the tests pass back into onRequestPermissionsResult.
        step.requireView().requireViewById<View>(R.id.actionButton).performClick()
        ShadowLooper.idleMainLooper()
        val request = shadowOf(this).lastRequestedPermission
        return request.requestCode to request.requestedPermissions
    }

    @Test
    fun android12_enable_asksLocationAndBluetooth_deniedForGood_showsBlockedDialog() {
        // Runs at the runner's own SDK level: the request must hold both location and both
        // Bluetooth permissions, and once all are denied the dialog's message must name both
        // location and Bluetooth.
        val (activity, step) = openMapDuringEvent()

        val (code, asked) = activity.enable(step)
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT), asked.toSet())
        // Results are handed straight to the activity, all denied, and nothing is granted on the
        // shadow app, unlike the Android 11 test below.
        activity.onRequestPermissionsResult(code, asked, IntArray(asked.size) { PackageManager.PERMISSION_DENIED })
        ShadowLooper.idleMainLooper()

        val message = ShadowDialog.getLatestDialog().requireViewById<TextView>(android.R.id.message).text.toString()
        assertTrue(message, message.contains(activity.getString(MapStrings.locationName)) &&
            message.contains(activity.getString(MapStrings.bluetoothName)))
    }

    @Test
    fun android11_enable_asksLocationOnly_granted_opensLocationAndBluetoothStatus() {
        val (activity, step) = openMapDuringEvent()
        // SDK_INT is lowered to R only after the map has opened, so only the step's request is
        // built for Android 11: location without the Bluetooth permissions; reset restores the
        // level.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.R)

        val (code, asked) = activity.enable(step)
        assertEquals(setOf(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION), asked.toSet())
        // Granting on the shadow app as well as passing PERMISSION_GRANTED keeps later permission
        // checks in line with the result, so the flow can reach the status fragment.
        shadowOf(app).grantPermissions(*asked)
        activity.onRequestPermissionsResult(code, asked, IntArray(asked.size) { PackageManager.PERMISSION_GRANTED })
        ShadowLooper.idleMainLooper()

        assertTrue(activity.supportFragmentManager.fragments.any { it is LocationAndBluetoothStatusFragment })
    }

    companion object {
        /**
         * A ClassRule, so one backend and its data serve every test in the class; this is why the
         * event dates are saved once and restored after each test.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
        /**
         * The backend's own record for e1, changed in place by the tests.
         */
        private lateinit var event: MutableMap<String, Any?>
        /**
         * A separate map holding only the two date keys, as they were before any test ran.
         */
        private lateinit var eventDates: Map<String, Any?>

        @BeforeClass
        @JvmStatic
        fun keepEventDates() {
            // The cast only checks that the record is a map; its key and value types are not
            // checked.
            @Suppress("UNCHECKED_CAST")
            event = backend!!.data.get("e1") as MutableMap<String, Any?>
            eventDates = event.filterKeys { it == "beginsAt" || it == "endsAt" }
        }
    }
}
