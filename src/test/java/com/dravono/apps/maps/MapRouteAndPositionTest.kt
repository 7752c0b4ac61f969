/*
 * Exercises the venue map's routes, its distance matrix and indoor positioning under Robolectric,
 * against a class-wide BackendRule. Tests open MapIndoorsActivity for event e1 with notifications
 * already granted. They drive the directions picker through pickRoute and routeFromA12ToB03, reach
 * into MapControl by reflection to call the route renderer and distance matrix service directly,
 * or feed IndoorAtlas fixes until the Mapbox style's marker source shows them. Positioning tests
 * move the shared event's dates to span now and grant location and Bluetooth, and reset puts the
 * stored dates back after each test.
 */
package com.dravono.apps.maps

import android.Manifest
import android.animation.ValueAnimator
import android.app.Application
import android.bluetooth.BluetoothManager
import android.graphics.Color
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.map.FocusPlace
import app.map.MapParameters
import com.indooratlas.android.sdk.IALocation
import com.indooratlas.android.sdk.IALocationManager
import com.mapbox.geojson.Point
import com.mapbox.maps.MapView
import com.mapbox.maps.extension.style.layers.getLayer
import com.mapbox.maps.extension.style.sources.generated.GeoJsonSource
import com.quadarix.core.MPDistanceMatrixResponse
import com.quadarix.core.MPPoint
import com.quadarix.core.MapControl
import com.quadarix.core.errors.MIError
import com.quadarix.mapbox.services.directions.DirectionsService
import com.quadarix.mapbox.services.distancematrix.DistanceMatrixService
import config.BackendSetting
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
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import org.junit.ClassRule
import testing.BackendRule
import testing.idleUntil
import testing.openActivity

/**
 * The venue map's routes (the directions picker asks the map's directions service, which the
 * backend stand-in answers with straight legs between the two places), its distance matrix, and
 * the user's position from the IndoorAtlas provider while the event runs.
 */
@RunWith(RobolectricTestRunner::class)
class MapRouteAndPositionTest {

    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    @Before
    fun signIn() {
        // Granted before every test so openMap never stops at the notification step and can always
        // wait for the progress bar.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        testing.signIn()
    }

    /**
     * Restores the event dates that openMapWithPositioning moves.
     */
    @After
    fun reset() {
        testing.closeScreens()
        event.putAll(eventDates)
    }

    /**
     * Always waits until the progress bar hides, since the notification permission is granted in
     * signIn.
     */
    private fun openMap(focus: FocusPlace? = FocusPlace.ExhibitorLocation("b-b03", "x2")): MapIndoorsActivity {
        val parameters = MapParameters("e1", focus, "map-key", null, "Exhibitors", "venue-harbour")
        val activity = openActivity(MapIndoorsActivity::class.java, MapIndoorsActivity.createIntent(app, parameters))
        idleUntil { !activity.requireViewById<View>(R.id.progressBar).isShown }
        return activity
    }

    /**
     * The GeoJSON text of the named source in the current Mapbox style, or null when there is no
     * style, no such source or the source is not a GeoJsonSource; tests read null as the source
     * having been removed.
     */
    private fun MapIndoorsActivity.source(id: String): String? =
        (requireViewById<MapView>(R.id.mapView).getMapboxMap().getStyle()?.getStyleSource(id) as? GeoJsonSource)?.data

    /** Booth B03's directions button opens the picker towards B03; [start] typed as the start. */
    private fun MapIndoorsActivity.pickRoute(start: String): RecyclerView {
        val sheet = requireViewById<View>(R.id.standardPlaceDetailsIncluded)
        idleUntil { sheet.isShown }
        sheet.requireViewById<View>(R.id.directionsButton).performClick()
        ShadowLooper.idleMainLooper()
        val picker = requireViewById<View>(R.id.directionsFragmentContainer)
        // The destination is filled from the sheet's booth, so the picker must already point at
        // B03 before the start is typed.
        assertEquals("B03", picker.requireViewById<EditText>(R.id.secondaryInput).text.toString())
        // The text typed here is the start; the returned list holds the routes the picker finds
        // for it.
        picker.requireViewById<EditText>(R.id.searchInput).setText(start)
        return picker.requireViewById(R.id.recyclerView)
    }

    /** The route from A12 to B03 found and picked: the map's route card. */
    private fun MapIndoorsActivity.routeFromA12ToB03(): View {
        val list = pickRoute("A12")
        // Waits for the list to show and for its first row to be bound, since
        // findViewHolderForAdapterPosition returns null until the row is laid out.
        idleUntil { list.isShown && list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView
        // The first row's distance is checked before it is picked; the same 148 reappears on the
        // route card's subheading.
        assertEquals("148 ${getString(MapStrings.distanceUnit)}", row.requireViewById<TextView>(R.id.routeDistance).text.toString())
        row.performClick()
        ShadowLooper.idleMainLooper()
        return requireViewById(R.id.directionsIncluded)
    }

    @Test
    fun directions_routeBetweenTwoPlaces_isAskedOfTheMapService_drawnAndDescribed() {
        val activity = openMap()

        val card = activity.routeFromA12ToB03()

        // The backend records the call as a Directions request with the mapbox/walking profile;
        // the card names A12 as start and B03 as end.
        assertTrue("Directions mapbox/walking" in backend.operations)
        assertTrue(card.isShown)
        assertEquals("148 ${activity.getString(MapStrings.distanceUnit)}", card.requireViewById<TextView>(R.id.subheading).text.toString())
        assertTrue(card.requireViewById<TextView>(R.id.subtitle).text.endsWith("A12"))
        assertTrue(card.requireViewById<TextView>(R.id.heading).text.endsWith("B03"))
        // substringBefore drops the properties so only type and geometry are compared; coordinates
        // are [lng, lat], so MPPoint(43.2995, 5.36) appears as [5.36,43.2995].
        assertEquals("""{"type":"Feature","geometry":{"type":"LineString","coordinates":[[5.36,43.2995],[5.3612,43.3005]]}""",
            activity.source("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE")?.substringBefore(",\"properties\""))
    }

    @Test
    fun directions_routeDrawn_withTheRenderersLineWidths() {
        val activity = openMap()
        activity.routeFromA12ToB03()

        val style = activity.requireViewById<MapView>(R.id.mapView).getMapboxMap().getStyle()!!
        // A delta of 0.0 demands the exact widths on the static and animated route layers.
        assertEquals(10.0, style.getLayer("staticRouteLayer")!!.getPropertyValue("line-width")!!.asDouble, 0.0)
        assertEquals(6.0, style.getLayer("animatedRouteLayer")!!.getPropertyValue("line-width")!!.asDouble, 0.0)
    }

    @Test
    fun backDuringRoute_leavesTheRoute_keepsTheMapOpen() {
        // Back while a route is shown only leaves the route: the activity stays, the card hides
        // and the static route source is gone from the style.
        val activity = openMap()
        val card = activity.routeFromA12ToB03()

        activity.onBackPressedDispatcher.onBackPressed()
        ShadowLooper.idleMainLooper()

        assertFalse(activity.isFinishing)
        assertFalse(card.isShown)
        assertEquals(null, activity.source("ROUTE_STATIC_POLYLINE_GEOJSON_SOURCE"))
    }

    /** The map provider's route renderer (its animator is read by reflection). */
    private fun MapIndoorsActivity.routeRenderer() =
        ReflectionHelpers.getField<MapControl>(this, "mapControl").config.mapProvider!!.getRouteRenderer()

    /**
     * A new list on each call, so each apply gets its own; MPPoint takes latitude first, the same
     * two points the route source shows as [lng, lat].
     */
    private fun routeA12ToB03() = mutableListOf(MPPoint(43.2995, 5.36), MPPoint(43.3005, 5.3612))

    @Test
    fun routeAnimation_lastsTheGivenDuration() {
        val renderer = openMap().routeRenderer()

        // Calls the renderer directly with 2000 as the duration; after the looper idles, its
        // private animator must carry that duration.
        renderer.apply(routeA12ToB03(), Color.BLUE, Color.WHITE, 10, 6, true, false, 2000, null, null)
        ShadowLooper.idleMainLooper()

        assertEquals(2000L, ReflectionHelpers.getField<ValueAnimator>(renderer, "animator").duration)
    }

    @Test
    fun routeAnimation_repeatedThenOnce_runsOnce() {
        val renderer = openMap().routeRenderer()
        // A repeating call followed by a one-shot call: the later one must leave repeatCount at 0,
        // so the earlier repeat does not carry over.
        renderer.apply(routeA12ToB03(), Color.BLUE, Color.WHITE, 10, 6, true, true, 500, null, null)
        renderer.apply(routeA12ToB03(), Color.BLUE, Color.WHITE, 10, 6, true, false, 500, null, null)
        ShadowLooper.idleMainLooper()

        assertEquals(0, ReflectionHelpers.getField<ValueAnimator>(renderer, "animator").repeatCount)
    }

    @Test
    fun directions_unknownStartPlace_asksNoRoute() {
        val activity = openMap()
        // The operation log is shared by the whole class, so the check compares counts before and
        // after instead of looking for any Directions entry.
        val asked = { backend.operations.count { it.startsWith("Directions") } }
        val before = asked()

        val list = activity.pickRoute("Zeppelin")
        // There is nothing to show up and wait for, so a fixed half second gives any request time
        // to reach the backend before the count is read.
        Thread.sleep(500); ShadowLooper.idleMainLooper()

        assertEquals(before, asked())
        assertFalse(list.isShown)
    }

    /** The map's directions service can't be reached: the picker says no route joins them instead of waiting. */
    @Test
    fun directions_serviceUnreachable_showsNoRoute() {
        val activity = openMap()
        // Binding port 0 gets a free port, and closing the socket at once leaves nothing listening
        // there; pointing the backend setting at it makes the directions request fail to connect.
        val port = java.net.ServerSocket(0).use { it.localPort }
        System.setProperty(BackendSetting.PROPERTY, "http://127.0.0.1:$port") // nothing answers there
        try {
            val list = activity.pickRoute("A12")
            val noRoute = activity.requireViewById<View>(R.id.directionsFragmentContainer).requireViewById<View>(R.id.userItem)

            // idleUntil's result is asserted, so the test fails if the no-route row never shows.
            assertTrue(idleUntil { noRoute.isShown })
            assertFalse(list.isShown)
        } finally {
            // Restores the backend URL even if an assertion fails, so later tests in the class
            // reach the backend again.
            System.setProperty(BackendSetting.PROPERTY, backend.url)
        }
    }

    @Test
    fun distanceMatrix_ofTheMapsProvider_computedFromThePlaces() {
        val activity = openMap()
        val provider = ReflectionHelpers.getField<MapControl>(activity, "mapControl").config.mapProvider!!
        var response: MPDistanceMatrixResponse? = null

        // Two origins and one destination give one row per origin, each with a single element; the
        // rows follow the origins' order, so the A12 point is 69 m away and the B03 point 148 m.
        provider.getDistanceMatrixService().getMatrix(listOf(MPPoint(43.2995, 5.36), MPPoint(43.3005, 5.3612)),
            listOf(MPPoint(43.3, 5.3595)), { r, _ -> response = r }, false)
        idleUntil { response != null }

        // The matrix is asked with the mapbox/driving profile, while routes use walking.
        assertTrue("Matrix mapbox/driving" in backend.operations)
        assertEquals(listOf(listOf("69 m"), listOf("148 m")),
            response!!.rows.map { row -> row.map { it.distance.text } })
    }

    @Test
    fun mapServices_refusedByTheServer_reportAnError() {
        val refusal = """{"message":"Not Authorized - Invalid Token"}"""
        var matrixError: MIError? = null
        var routeError: MIError? = null

        // Each service's response handler is given a 401 refusal body directly, without any
        // network call; both errors are asserted at once, with no idling, so each callback must
        // run before testHandleResponse returns.
        DistanceMatrixService("map-key").testHandleResponse(refusal, 401) { _, e -> matrixError = e }
        DirectionsService("map-key").testHandleResponse(refusal, 401) { _, e -> routeError = e }

        assertNotNull(matrixError)
        assertNotNull(routeError)
    }

    /** While the event runs, with location and Bluetooth on and allowed, positioning starts. */
    private fun openMapWithPositioning(): MapIndoorsActivity {
        val now = OffsetDateTime.now().withNano(0)
        event["beginsAt"] = now.minusHours(2).toString()
        event["endsAt"] = now.plusHours(2).toString()
        // Grants location and both Bluetooth permissions and turns on location and the Bluetooth
        // adapter in the shadows, so positioning can start without the permission steps
        // MapIndoorsActivityTest goes through.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        shadowOf(app.getSystemService(LocationManager::class.java)).setLocationEnabled(true)
        shadowOf(app.getSystemService(BluetoothManager::class.java)!!.adapter).setEnabled(true)
        return openMap(focus = null)
    }

    /** Fixes fed to the IndoorAtlas stand-in until the map's position marker (its source) stands there. */
    private fun MapIndoorsActivity.feedUntilShown(lat: Double, lng: Double, level: Int? = null) = idleUntil {
        // A fresh fix is delivered on every idleUntil pass, accuracy 3 and timestamped now, with
        // no level unless given. The check looks for the coordinates in [lng,lat] order in the
        // marker source, and idleUntil's result is returned so callers can assert it.
        IALocationManager.deliverLocationToAll(IALocation(lat, lng, 3f, level, System.currentTimeMillis()))
        source("CIRCLE_CENTER_SOURCE_ID")?.contains("[$lng,$lat]") == true
    }

    @Test
    fun position_fromIndoorAtlas_isShownOnTheMap_andLocateCentresOnItsFloor() {
        val activity = openMapWithPositioning()

        assertTrue(activity.feedUntilShown(43.3001, 5.3601, level = 1))
        activity.requireViewById<View>(R.id.locationButton).performClick()
        ShadowLooper.idleMainLooper()

        val map = activity.requireViewById<MapView>(R.id.mapView).getMapboxMap()
        // The camera centre must equal the fed fix exactly, built as Point.fromLngLat(lng, lat).
        assertEquals(Point.fromLngLat(5.3601, 43.3001), map.cameraState.center)
        // IndoorAtlas level 1 is the map's floor 10 (the solution's floor mapping)
        assertEquals(10, ReflectionHelpers.getField<MapControl>(activity, "mapControl").currentFloorIndex)
    }

    /** Fixes come before any heading: the marker claims none (it is not turned to north). */
    @Test
    fun position_beforeAnyHeading_markerShowsNoHeading() {
        val activity = openMapWithPositioning()

        assertTrue(activity.feedUntilShown(43.3001, 5.3601, level = 1))

        val marker = activity.requireViewById<MapView>(R.id.mapView).getMapboxMap().getStyle()!!.getLayer("PositioningPoiLayer")!!
        // A null icon-rotate means no rotation was set on the marker layer.
        assertEquals(null, marker.getPropertyValue("icon-rotate"))
    }

    @Test
    fun positioningOn_noFixYet_locateWarnsTurnedOff() {
        val activity = openMapWithPositioning()
        val locate = activity.requireViewById<View>(R.id.locationButton)
        // The locate button is awaited before the tap; no fix has been fed, so the toast must be
        // the turned-off warning.
        idleUntil { locate.isShown }

        locate.performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.positioning_turned_off_warning), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun position_outsideTheVenue_locateWarns() {
        val activity = openMapWithPositioning()

        // A fix at 43.31, 5.37, away from the places near 43.30, 5.36 and with no level; only the
        // warning is asserted, not whether the marker showed.
        activity.feedUntilShown(43.31, 5.37)
        activity.requireViewById<View>(R.id.locationButton).performClick()
        ShadowLooper.idleMainLooper()

        assertEquals(activity.getString(R.string.positioning_outside_venue_warning), ShadowToast.getTextOfLatestToast())
    }

    companion object {
        /**
         * One backend for the whole class, so the event dates are saved once and restored after
         * each test.
         */
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
        private lateinit var event: MutableMap<String, Any?>
        private lateinit var eventDates: Map<String, Any?>

        @BeforeClass
        @JvmStatic
        fun keepEventDates() {
            // The cast only checks that the record is a map; key and value types are not checked.
            @Suppress("UNCHECKED_CAST")
            event = backend.data.get("e1") as MutableMap<String, Any?>
            eventDates = event.filterKeys { it == "beginsAt" || it == "endsAt" }
        }
    }
}
