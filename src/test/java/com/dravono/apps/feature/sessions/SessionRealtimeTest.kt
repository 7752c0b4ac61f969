/*
 * Opens the carousel for session p1 of event e1 and waits until the app has subscribed over the
 * socket to planning updates for p1. The test then rewrites the session's begin and end times in
 * the backend data and sends ToggleBookmarkProgramMutation as a raw GraphQL HTTP POST, signed with
 * the user's access token. It expects that call to push the change over the subscribed socket, and
 * it passes once the details show the new time range.
 */
package com.dravono.apps.feature.sessions

import androidx.test.core.app.ApplicationProvider
import androidx.work.impl.WorkManagerImpl
import com.dravono.apps.android.coreapi.ToggleBookmarkProgramMutation
import testing.signIn
import com.dravono.apps.feature.sessions.SessionsTestSupport.texts
import com.dravono.apps.feature.sessions.SessionsTestSupport.waitFor
import com.dravono.apps.feature.sessions.details.ProgramCarouselActivity
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testing.SignInPage
import org.junit.ClassRule
import testing.BackendRule

/** A session's details follow the session's date change pushed over the app's real-time socket. */
@RunWith(RobolectricTestRunner::class)
class SessionRealtimeTest {

    /**
     * Clears WorkManager's static delegate so the next test does not reuse this test's instance.
     */
    @After
    fun resetWorkManager() = WorkManagerImpl.setDelegate(null)

    @Test
    fun sessionMoved_detailsShowNewTime() {
        signIn()
        val intent = ProgramCarouselActivity.startForProgramId(ApplicationProvider.getApplicationContext(), "p1", "e1")
        val activity = Robolectric.buildActivity(ProgramCarouselActivity::class.java, intent).setup().get()
        // Waiting for the subscription first keeps the push from arriving before the activity
        // listens for it.
        assertTrue(waitFor { backend!!.sockets.requests.any { it == "subscribe_planning_update {planning_id=p1}" } })
        @Suppress("UNCHECKED_CAST")
        val e1 = ((backend!!.data.get("p1")!!["withEvent"] as Map<String, Any?>)["values"] as Map<String, MutableMap<String, Any?>>)["e1"]!!
        e1["beginsAt"] = "2026-12-20T16:05:00+01:00"
        e1["endsAt"] = "2026-12-20T16:50:00+01:00"
        // The request body uses the GraphQL JSON shape of operationName, query and variables.
        val body = JSONObject().put("operationName", "ToggleBookmarkProgramMutation").put("query", ToggleBookmarkProgramMutation.OPERATION_DOCUMENT)
            .put("variables", JSONObject().put("programId", "p1").put("eventId", "e1"))
        // tokens(...).first is the access token. The response is closed unread, and its status is
        // not checked.
        OkHttpClient().newCall(Request.Builder().url(backend!!.url + "/graphql").header("Authorization", "Bearer " + SignInPage.tokens(backend!!).first)
            .post(body.toString().toRequestBody("application/json".toMediaType())).build()).execute().close()
        assertTrue(texts(activity).toString(), waitFor { texts(activity).any { "4:05 PM to 4:50 PM" in it } })
    }

    companion object {
        @get:ClassRule @JvmStatic val backendRule = BackendRule()
        private val backend by backendRule
    }
}
